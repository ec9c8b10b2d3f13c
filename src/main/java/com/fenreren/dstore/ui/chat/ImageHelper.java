/*
 * Image utilities for chat: loading a file as a bitmap that is downsampled and rotated from its
 * EXIF data, choosing a JPEG quality from bitmap size, resolving a content or file Uri to a path,
 * and computing display sizes. The static helpers need no instance. The singleton instance exists
 * for getPathFromUri, which needs a Context for its query, and for a camera path that callers
 * store and read back. loadBitmap calls readRotationDegree, calculateInSampleSize and rotateBitmap
 * in turn. compressBitmap calls getBitmapSize and then getCompressQuality.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.fenreren.dstore.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageHelper {

	private static ImageHelper instance;
	private Context context;

	private String cameraPath = null;

	private ImageHelper(Context context) {
		this.context = context;
	}

	/**
	 * Only the Context from the first call is kept; contexts passed on later calls are ignored.
	 */
	public static synchronized ImageHelper getInstance(Context context) {
		if (instance == null) {
			instance = new ImageHelper(context);
		}
		return instance;
	}

	/**
	 * Returns null for a null, empty or missing path, and also when decoding throws (the error is
	 * logged). An IOException leaves the method only when closing the stream fails.
	 */
	public static Bitmap loadBitmap(String filepath) throws IOException {
		if (filepath == null || TextUtils.isEmpty(filepath)) {
			return null;
		} else if (!new File(filepath).exists()) {
			return null;
		}
		BufferedInputStream is = null;
		try {
			int rotation = readRotationDegree(filepath);
			is = new BufferedInputStream(new FileInputStream(
					new File(filepath)));
			// 从流中得到Bitmap
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(is, null, options);
			// The first pass decoded bounds only, filling outWidth and outHeight without
			// allocating pixels, so the sample size can be chosen toward 400 wide by 600 high
			// before the real decode.
			options.inSampleSize = calculateInSampleSize(options, 400, 600);
			Logger.getLogger(ImageHelper.class).debug(
					"revitionImage inSampleSize %d", options.inSampleSize);
			// The bounds pass consumed the stream, so the file is reopened for the pixel decode.
			is.close();
			is = new BufferedInputStream(
					new FileInputStream(new File(filepath)));
			options.inJustDecodeBounds = false;
			Bitmap sendBitmap = BitmapFactory
					.decodeStream(is, null, options);
			Bitmap rotationBitmap = rotateBitmap(rotation, sendBitmap);
			return rotationBitmap;
		} catch (Exception e) {
			Logger.getLogger(ImageHelper.class).error(
					e.getMessage());
		} finally {
			if (is != null) {
				is.close();
			}
		}
		return null;
	}

	public String getCameraPath() {
		return cameraPath;
	}

	public void setCameraPath(String cameraPath) {
		this.cameraPath = cameraPath;
	}

	public static byte[] compressBitmap(Bitmap resultBitmap) {
		// Larger bitmaps get a lower JPEG quality; see getCompressQuality for the size tiers.
		int compressQuality = getCompressQuality(getBitmapSize(resultBitmap));
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			resultBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality,
					baos);
			byte[] bytes = baos.toByteArray();
			return bytes;
		} catch (Exception e) {
			Logger.getLogger(ImageHelper.class).error(
					e.getMessage());
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException sube) {
				Logger.getLogger(ImageHelper.class).error(
						sube.getMessage());
			}
		}
		return null;
	}

	public Intent createPickImageIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		return intent;
	}

	/**
	 * Byte count of the pixel data; before API 12 it is computed as bytes per row times height.
	 */
	public static int getBitmapSize(Bitmap bitmap) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * Uses the smaller of the two rounded ratios, so one side can still exceed the request.
	 * Example: a 1000 by 700 image against 400 by 600 gives a height ratio of round(1.17)=1 and a
	 * width ratio of round(2.5)=3, so the sample size is 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

				inSampleSize = heightRatio < widthRatio ? heightRatio
						: widthRatio;
		}
		return inSampleSize;
	}

	public String getPathFromUri(Uri uri) {
		// A file Uri already carries the path; any other Uri is looked up through the MediaStore
		// DATA column. The result is null when that column is absent or the cursor has no rows.
		if ("file".equalsIgnoreCase(uri.getScheme())) {// 使用第三方应用打开
			return uri.getPath();
		}
		String[] filePathColumn = { MediaStore.Images.Media.DATA };

		Cursor cursor = context.getContentResolver().query(uri, filePathColumn,
				null, null, null);
		String picturePath = null;
		try {
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			if (columnIndex >= 0 && cursor.moveToFirst()) {
				picturePath = cursor.getString(columnIndex);
			}
		} finally {
			cursor.close();
		}
		return picturePath;
	}

	/**
	 * Only the three plain rotation orientations map to a degree. Any other orientation, including
	 * the flipped ones, and any failure reading the EXIF data give 0.
	 */
	public static int readRotationDegree(String fileName) {
		int rotationDegree = 0;
		try {
			ExifInterface exif = new ExifInterface(fileName);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotationDegree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotationDegree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotationDegree = 270;
				break;
			}
		} catch (IOException e) {
			Logger.getLogger(ImageHelper.class).error(
					e.getMessage());
		}
		return rotationDegree;
	}

	public static Bitmap rotateBitmap(int degree, Bitmap sourceBitmap) {
		// A null bitmap passes through as null, which lets loadBitmap return null when its decode
		// failed.
		if (sourceBitmap == null) {
			return null;
		}
		Matrix mat = new Matrix();
		mat.postRotate(degree);
		Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0,
				sourceBitmap.getWidth(), sourceBitmap.getHeight(), mat, true);
		return bitmap;
	}
	
	// 以宽200按比例计算图片的显示尺寸，返回"宽,高"
		public static String getImageAttribute(String filePath){
			
			// Example: an 800 by 600 image gives 600*200/800 = 150, so the result is "200,150".
			// The integer division truncates any fraction.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;// 设置成了true,不占用内存，只获取bitmap尺寸
			BitmapFactory.decodeFile(filePath, options);
			
			int imageW = options.outWidth;
			int imageH = options.outHeight;

			int maxSideLength = 200;		
			StringBuilder sb = new StringBuilder();
			sb.append(maxSideLength);
			sb.append(",");	
			sb.append(imageH * maxSideLength / imageW);

			String imageAttr = sb.toString(); 
			
			LogUtil.debug("ImageHelper", "filePath:"+filePath+"\nimageAttrribute:"+imageAttr);
			return imageAttr;
		}
		
	/**
	 * Tiers are fractions of 3 MiB (3,145,728 bytes). For example, 1,048,576 bytes lies between
	 * 0.3 and 0.4 of that, so the quality is 50. The quality rises from 20 at 3 MiB or more to 90
	 * for sizes from 90 KiB up to 150 KiB. Anything under 90 KiB gets 100.
	 */
	private static int getCompressQuality(int bitmapSize) {
		int newSize = 20;
		if (bitmapSize >= 3 * 1024 * 1024) {
			return newSize;
		} else if (bitmapSize >= 3 * 1024 * 1024 * 0.5 && bitmapSize < 3 * 1024 * 1024) {
			return newSize + 10;
		} else if (bitmapSize >= 3 * 1024 * 1024 * 0.4 && bitmapSize < 3 * 1024 * 1024 * 0.5) {
			return newSize + 20;
		} else if (bitmapSize >= 3 * 1024 * 1024 * 0.3 && bitmapSize < 3 * 1024 * 1024 * 0.4) {
			return newSize + 30;
		} else if (bitmapSize >= 3 * 1024 * 1024 * 0.2 && bitmapSize < 3 * 1024 * 1024 * 0.3) {
			return newSize + 40;
		} else if (bitmapSize >= 300 * 1024 && bitmapSize < 3 * 1024 * 1024 * 0.2) {
			return newSize + 50;
		} else if (bitmapSize >= 150 * 1024 && bitmapSize < 300 * 1024) {
			return newSize + 60;
		} else if (bitmapSize >= 90 * 1024 && bitmapSize < 150 * 1024) {
			return newSize + 70;
		} else {
			return 100;
		}
	}
}
