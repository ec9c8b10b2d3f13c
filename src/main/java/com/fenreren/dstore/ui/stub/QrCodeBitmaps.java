/*
 * Builds QR code bitmaps for a string with ZXing and draws a logo at the centre. Both methods
 * reject a null or empty string, encode with UTF-8 and error correction level H, and paint set
 * modules black over a transparent background. createQrCode loads the app's logo drawable, while
 * createQrCodeWithLogo takes a logo from the caller and skips it when null. Encoding failures
 * print the stack trace and return null.
 */
package com.fenreren.dstore.ui.stub;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.fenreren.dstore.R;

import java.util.Hashtable;

/**
 * 提供根据传参创建二维码图片的方法
 *
 */
public class QrCodeBitmaps {

	public static Bitmap createQrCode(Resources res, String url, int width, int height) {
		int QR_CODE_WIDTH = width;
		int QR_CODE_HEIGHT = height;
		try {
			// 判断URL合法性
			if (url == null || "".equals(url) || url.length() < 1) {
				return null;
			}
			// UTF-8 lets non-ASCII text be encoded; level H is the strongest QR error correction,
			// which leaves room for a logo covering the centre.
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			// 图像数据转换，使用了矩阵转换
			BitMatrix bitMatrix = new QRCodeWriter().encode(url,
					BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT, hints);
			// Array elements start at 0, a fully transparent pixel, so only set modules are
			// written; rows are indexed with the requested width.
			int[] pixels = new int[QR_CODE_WIDTH * QR_CODE_HEIGHT];
			// 下面这里按照二维码的算法，逐个生成二维码的图片，
			// 两个for循环是图片横列扫描的结果
			for (int y = 0; y < QR_CODE_HEIGHT; y++) {
				for (int x = 0; x < QR_CODE_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * QR_CODE_WIDTH + x] = 0xff000000;
					}

				}
			}

			// 创建空的Bitmap
			Bitmap bitmap = Bitmap.createBitmap(QR_CODE_WIDTH, QR_CODE_HEIGHT,
					Bitmap.Config.ARGB_8888);
			// 将像素全部填入到图片中去
			bitmap.setPixels(pixels, 0, QR_CODE_WIDTH, 0, 0, QR_CODE_WIDTH,
					QR_CODE_HEIGHT);

			
			Bitmap logo = BitmapFactory.decodeResource(res, R.drawable.logo);
			Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Centres the logo: a 400×400 code and an 80×80 logo place it at (160,160).
            canvas.drawBitmap(logo, bitmap.getWidth() / 2 - logo.getWidth() / 2, bitmap.getHeight() / 2 - logo.getHeight() / 2, null);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}

		// Reached only after a WriterException; the empty-string check returns earlier.
		return null;
	}

	/**
	 * Same steps as createQrCode, but the logo comes from the caller and may be null.
	 */
	public static Bitmap createQrCodeWithLogo(String url, int width, int height, Bitmap logo) {
		int QR_CODE_WIDTH = width;
		int QR_CODE_HEIGHT = height;
		try {
			// 判断URL合法性
			if (url == null || "".equals(url) || url.length() < 1) {
				return null;
			}
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			// 图像数据转换，使用了矩阵转换
			BitMatrix bitMatrix = new QRCodeWriter().encode(url,
					BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT, hints);
			int[] pixels = new int[QR_CODE_WIDTH * QR_CODE_HEIGHT];
			// 下面这里按照二维码的算法，逐个生成二维码的图片，
			// 两个for循环是图片横列扫描的结果
			for (int y = 0; y < QR_CODE_HEIGHT; y++) {
				for (int x = 0; x < QR_CODE_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * QR_CODE_WIDTH + x] = 0xff000000;
					}

				}
			}

			// 创建空的Bitmap
			Bitmap bitmap = Bitmap.createBitmap(QR_CODE_WIDTH, QR_CODE_HEIGHT,
					Bitmap.Config.ARGB_8888);
			// 将像素全部填入到图片中去
			bitmap.setPixels(pixels, 0, QR_CODE_WIDTH, 0, 0, QR_CODE_WIDTH,
					QR_CODE_HEIGHT);

			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(bitmap, 0, 0, null);
			if (logo != null) {
				canvas.drawBitmap(logo, bitmap.getWidth() / 2 - logo.getWidth() / 2, bitmap.getHeight() / 2 - logo.getHeight() / 2, null);
			}
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}

		return null;
	}
}
