/*
 * Turns a string into a CODE_128 barcode bitmap and, when asked, puts a picture of the same string
 * under it. createBarcodeBitmap has encodeBarcode turn the ZXing bit matrix into black and white
 * pixels, renders the text through an off-screen TextView in createTextBitmap, then draws both
 * onto one new bitmap in combineBitmaps. A failure in any step ends in null, because
 * combineBitmaps returns null when either part is null.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 提供根据传参创建条形码图片的方法
 *
 */
public class BarcodeBitmaps {
	/**
	 * 根据传参创建条形码图片
	 * @param data 需要编码的数据
	 * @param width 编码图片的宽
	 * @param height 编码图片的高
	 * @param addNumeric 是否在条形码下方添加数字编号
	 */
	public static Bitmap createBarcodeBitmap(Context context, String data, int width, int height, boolean addNumeric){
		Bitmap encodeBitmap=null;
		BarcodeFormat format=BarcodeFormat.CODE_128;
		// Is null when encoding throws WriterException; with addNumeric that null also makes
		// combineBitmaps return null.
		encodeBitmap = encodeBarcode(data, format, width, height);
		
		
		// 添加数字编码
		if (addNumeric) {
			// 创建文字编号的bitmap
			Bitmap textBitmap = createTextBitmap(data, width+40, height, context);

			// The text is drawn at the requested height, so it sits right under the barcode when
			// the matrix height matches that request.
			PointF translate = new PointF(0,height);
			encodeBitmap = combineBitmaps(encodeBitmap, textBitmap, translate);
		}
		return encodeBitmap;
	}
	
	/**
	 * 根据data, format, width, height 编码bitmap并返回
	 */
	protected static Bitmap encodeBarcode(String data, BarcodeFormat format,int width, int height) {
		Bitmap barcodeBitmap = null;
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix m = null;
		try {
			m = writer.encode(data, format, width, height, null);
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
		
		
		// The bitmap size follows the matrix, not the arguments, because ZXing may return a matrix
		// larger than requested when the data needs more room.
		int w = m.getWidth();
		int h = m.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			int offset = y * w;
			for (int x = 0; x < w; x++) {
				pixels[offset + x] = m.get(x, y) ? Color.BLACK
						: Color.WHITE;
			}
		}
		
		barcodeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		barcodeBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return barcodeBitmap;
	}
	
	
	/**
	 * 创建文本图片
	 * @param text 文本内容
	 * @param width 图片的宽
	 * @param height 图片的高
	 * @param context 传入当前活动页对象，用来创建文本textView
	 * @return 文本bitmap,返回null说明创建失败
	 */
	protected static Bitmap createTextBitmap(String text, int width, int height, Context context){
		Bitmap textBitmap = null;

		TextView tv = new TextView(context);
		tv.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		tv.setText(text);
		tv.setHeight(height);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setWidth(width);
		tv.setDrawingCacheEnabled(true);
		tv.setTextColor(Color.BLACK);

		tv.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
		// Layout gives the TextView its measured size before the drawing cache is built from it,
		// and the cache is what the method returns.
		tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

		tv.buildDrawingCache();
		textBitmap = tv.getDrawingCache();
		return textBitmap; 
	}
	
	/**
	 * 将两个bitmap合并成一个
	 * @param topBitmap 上面的bitmap
	 * @param bottomBitmap 底下的bitmap
	 * @return 合并后的bitmap
	 */
	protected static Bitmap combineBitmaps(Bitmap topBitmap, Bitmap bottomBitmap,PointF translate){
		if(topBitmap == null || bottomBitmap == null || translate == null)
			return null;
		Bitmap combineBitmap = null;
		// The canvas is as wide as both bitmaps side by side plus 20 pixels and as tall as both
		// stacked, e.g. a 300×100 barcode and a 340×40 text bitmap give 660×140.
		combineBitmap = Bitmap.createBitmap(topBitmap.getWidth()
				+ bottomBitmap.getWidth()+20, topBitmap.getHeight()
				+ bottomBitmap.getHeight(), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(combineBitmap);

		canvas.drawBitmap(topBitmap, 20, 0 ,null);
		canvas.drawBitmap(bottomBitmap, translate.x, translate.y, null);

		canvas.save();

		canvas.restore();
		
		return combineBitmap;
	}
}
