/*
 * Draws a rectangle whose four corners can each have their own radius, filled, outlined, or both.
 * The outline path is built only in setBounds from the stored bounds, radii and stroke width, and
 * draw reuses that path. Radius changes therefore show only after the next setBounds call, while
 * setStrokeWidth rebuilds the path itself.
 */
package com.fenreren.dstore.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
	/**
	 * Last bounds passed to setBounds, kept so setStrokeWidth can rebuild the path with the same
	 * rectangle.
	 */
	private int boundsLeft;
	private int boundsTop;
	private int boundsRight;
	private int boundsBottom;
	private int topLeftRadius;
	private int topRightRadius;
	private int bottomLeftRadius;
	private int bottomRightRadius;
	private final Paint paint;
	private int strokeWidth = 0;
	private int strokeColor;
	/**
	 * When true, the path is pulled in by half the stroke width so the centred stroke stays within
	 * the bounds.
	 */
	private final boolean insetStroke;
	private Path path;
	private int fillColor;

	public RoundRectDrawable(int radius, boolean insetStroke, int fillColor) {
		this.bottomRightRadius = radius;
		bottomLeftRadius = radius;
		topRightRadius = radius;
		topLeftRadius = radius;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.insetStroke = insetStroke;
		this.fillColor = fillColor;
	}

	public RoundRectDrawable(int topLeftRadius, int topRightRadius,
			int bottomLeftRadius, int bottomRightRadius, boolean insetStroke,
			int fillColor) {
		this.topLeftRadius = topLeftRadius;
		this.topRightRadius = topRightRadius;
		this.bottomLeftRadius = bottomLeftRadius;
		this.bottomRightRadius = bottomRightRadius;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.insetStroke = insetStroke;
		this.fillColor = fillColor;
	}

	public void setFillColor(int color) {
		fillColor = color;
	}

	public void setRadius(int radius) {
		bottomRightRadius = radius;
		bottomLeftRadius = radius;
		topRightRadius = radius;
		topLeftRadius = radius;
	}

	public void setStrokeColor(int color) {
		strokeColor = color;
	}

	public void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
		// Rebuilds the path, because the inset applied for insetStroke depends on the stroke
		// width.
		setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);
	}

	@Override
	public void draw(Canvas canvas) {
		// A transparent fill colour skips the fill pass, and a stroke width of zero or less skips
		// the outline pass.
		if (fillColor != Color.TRANSPARENT) {
			paint.setColor(fillColor);
			paint.setStyle(Style.FILL);
			canvas.drawPath(path, paint);
		}
		if (strokeWidth > 0) {
			paint.setColor(strokeColor);
			paint.setStyle(Style.STROKE);
			paint.setStrokeJoin(Join.MITER);
			paint.setStrokeWidth((float) strokeWidth);
			canvas.drawPath(path, paint);
		}
	}

	@Override
	public int getOpacity() {
		return -3;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		boundsLeft = left;
		boundsTop = top;
		boundsRight = right;
		boundsBottom = bottom;
		if (insetStroke) {
			// Integer halving, so a stroke width of 5 insets each side by 2.
			int width = strokeWidth / 2;
			left += width;
			top += width;
			right -= width;
			bottom -= width;
		}
		path = new Path();
		// The path runs clockwise from the end of the top-left arc, and each corner arc sits in a
		// square whose side is twice that corner's radius. For bounds 0,0,100,40 with radius 10,
		// the top line runs from x 10 to 90, and the first arc uses the square 80,0 to 100,20,
		// starting at -90 degrees and sweeping 90.
		path.moveTo((float) (left + topLeftRadius), (float) top);
		path.lineTo((float) (right - topRightRadius), (float) top);
		path.arcTo(new RectF((float) (right - topRightRadius * 2),
				(float) top, (float) right,
				(float) (topRightRadius * 2 + top)), -90.0F, 90.0F);
		path.lineTo((float) right, (float) (bottom - bottomRightRadius));
		path.arcTo(new RectF((float) (right - bottomRightRadius * 2),
				(float) (bottom - bottomRightRadius * 2),
				(float) right, (float) bottom), 0.0F, 90.0F);
		path.lineTo((float) (bottomLeftRadius + left), (float) bottom);
		path.arcTo(new RectF((float) left,
				(float) (bottom - bottomLeftRadius * 2),
				(float) (bottomLeftRadius * 2 + left), (float) bottom), 90.0F, 90.0F);
		path.lineTo((float) left, (float) (topLeftRadius + top));
		path.arcTo(new RectF((float) left,
				(float) top, (float) (topLeftRadius * 2 + left),
				(float) (top + topLeftRadius * 2)), 180.0F, 90.0F);
		path.close();
	}

	public void setRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
		topLeftRadius = topLeft;
		topRightRadius = topRight;
		bottomLeftRadius = bottomLeft;
		bottomRightRadius = bottomRight;
	}
}
