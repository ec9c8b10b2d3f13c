/*
 * Decodes images into memory-light bitmaps and encodes bitmaps back to PNG bytes. Both decode
 * methods ask roundToPowerOfTwoSampleSize for inSampleSize, which takes the raw factor from
 * calculateInSampleSize and rounds it up. Both also decode as RGB_565, two bytes per pixel with no
 * alpha channel.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap 操作工具类.
 *
 */
public class BitmapUtils {
	/**
	 * 把Bitmap转成字节数组.
	 * 
	 * @param bm
	 *            Bitmap.
	 * @return 字节数组.
	 */
	public static byte[] bitmapToPngBytes(Bitmap bm) {
		// 将Bitmap压缩成PNG编码，质量参数为10
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality hint does not lower fidelity, and decodeBytes gets the
		// same pixels back.
		bm.compress(Bitmap.CompressFormat.PNG, 10, baos);
		return baos.toByteArray();
	}

	// 计算采样
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		double width = options.outWidth;
		double height = options.outHeight;

		int inSampleSize;
		if (reqHeight == -1) {
			inSampleSize = 1;
		} else {
			// reqHeight acts as a pixel budget: the factor is the square root of the area over it,
			// rounded up. For example, 4000×3000 with 16384 gives ceil(27.06) = 28.
			inSampleSize = (int) Math.ceil(Math.sqrt(width * height / reqHeight));
		}
		int defaultSize;
		if (reqWidth == -1) {
			defaultSize = 128;
		} else {
			defaultSize = (int) Math.min(Math.floor(width / reqWidth), Math.floor(height / reqWidth));
		}
		// With a reqWidth of -1, every path below returns inSampleSize, which is how both decode
		// methods call it.
		if (defaultSize < inSampleSize) {
			return inSampleSize;
		}
		if (reqHeight == -1 && reqWidth == -1) {
			return 1;
		} else if (reqWidth == -1) {
			return inSampleSize;
		} else {
			return defaultSize;
		}
	}

	public static Bitmap decodeBytes(byte[] bytes) {
		// An empty array gives null without calling the decoder; a null array throws
		// NullPointerException here.
		if (bytes.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	@SuppressWarnings("deprecation")
	public static Bitmap decodeResource(Context context, int resource) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inSampleSize = BitmapUtils.roundToPowerOfTwoSampleSize(options, -1, (16 * 1024));
		options.inJustDecodeBounds = false;

		InputStream is = context.getResources().openRawResource(resource);
		try {
			return BitmapFactory.decodeStream(is, null, options);
		} finally {
			try {
				// The stream is closed even if decoding throws; a failure to close is dropped.
				is.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	/**
	 * Decode the file into a bitmap in rgb 565 format.
	 *
	 * @param filename
	 *            The filename of the file to decode the bitmap from
	 * @return A Bitmap in rgb565 colour.
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap decodeFileRgb565(Context context, String filename) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inSampleSize = BitmapUtils.roundToPowerOfTwoSampleSize(options, -1, (16 * 1024));
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filename, options);
	}

	public static int roundToPowerOfTwoSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int roundTo = 8;
		int size = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight);
		int inSampleSize = 0;

		// Factors up to 8 become the next power of two, so 5 becomes 8 and 0 stays 1. Larger ones
		// round up to a multiple of 8, so 28 becomes 32.
		if (size <= roundTo) {
			// round up to a power of two
			inSampleSize = 1;

			while (inSampleSize < size) {
				inSampleSize <<= 1;
			}
		} else {
			// round up to a multiple of roundTo (8)
			inSampleSize = ((size + roundTo - 1) / roundTo) * roundTo;
		}
		return inSampleSize;
	}
}
