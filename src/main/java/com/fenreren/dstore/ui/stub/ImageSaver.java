/*
 * Writes bitmaps as full-quality JPEG files, either to a given path or to a "dstore" folder under
 * the shared Pictures directory, and reads any file back as a Base64 string. The gallery variant
 * builds a timestamped file name, hands the writing to the path variant, and only sends a
 * media-scan broadcast when that write succeeded. Both saveBitmap methods are static, while
 * encodeToString is reached through the instance from getInstance.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.fenreren.dstore.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片保存：保存到指定路径或相册，文件转Base64字符串
 */
public class ImageSaver {

	private static ImageSaver instance;

	private ImageSaver() {
	}

	public static synchronized ImageSaver getInstance() {
		if (instance == null) {
			instance = new ImageSaver();
		}
		return instance;
	}

	/**
	 * 把图片以JPEG保存到指定路径
	 *
	 * @param bitmap   图片
	 * @param filePath 保存路径
	 * @return 是否保存成功
	 */
	public static boolean saveBitmap(Bitmap bitmap, String filePath) {
		// A null bitmap or path returns false before anything on disk is touched.
		if (bitmap == null || filePath == null) {
			return false;
		}
		File file = new File(filePath);
		File dir = file.getParentFile();
		// Missing parent folders are created so that FileOutputStream can open a path in a fresh
		// directory; a bare file name has a null parent and is opened as given.
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100 is the top of the JPEG range; the result of compress is returned as is,
			// and the finally block closes the stream on both the success and the exception path.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 把图片保存到相册（图片目录），并通知媒体库
	 *
	 * @param context   上下文
	 * @param bitmap    图片
	 * @param showToast 是否提示保存结果
	 */
	public static void saveBitmap(Context context, Bitmap bitmap, boolean showToast) {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dstore");
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		boolean saved = saveBitmap(bitmap, file.getAbsolutePath());
		if (saved) {
			// The scan broadcast lets the gallery index the new file; it is skipped when the write
			// failed, so no scan is requested for a file that may not exist.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		}
		if (showToast) {
			ToastUtil.showShortToast(context, saved ? "圖片已保存到相冊" : "圖片保存失敗");
		}
	}

	/**
	 * 读取文件内容并转为Base64字符串
	 *
	 * @param file 文件
	 * @return Base64字符串，读取失败返回空字符串
	 */
	public String encodeToString(File file) {
		// The whole file is buffered in memory before encoding, so memory use grows with the file
		// size.
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// Base64.DEFAULT sets no NO_WRAP flag, so the result contains line breaks.
			return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
