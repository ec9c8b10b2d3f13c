package com.fenreren.dstore.widget.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 头像裁剪视图：图片可拖动、双指缩放，居中的正方形框内即裁剪区域。
 * 图片始终铺满裁剪框，框外区域加暗。
 */
public class ClipImageView extends View {

    /** 裁剪框与视图左右边缘的距离（px） */
    private static final int FRAME_MARGIN = 40;
    /** 相对铺满裁剪框时的最大放大倍数 */
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private float minScale = 1f;
    private float lastX;
    private float lastY;
    private int activePointerId = -1;

    public ClipImageView(Context context) {
        super(context);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetMatrix();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) - FRAME_MARGIN * 2;
        if (side <= 0) {
            side = Math.min(w, h);
        }
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        frame.set(left, top, left + side, top + side);
        resetMatrix();
    }

    /**
     * 按铺满裁剪框的比例缩放并居中。
     */
    private void resetMatrix() {
        matrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2f,
                frame.centerY() - bitmap.getHeight() * minScale / 2f);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 移动后让图片仍然盖住整个裁剪框。
     */
    private void keepFrameCovered() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.left > frame.left) {
            dx = frame.left - rect.left;
        } else if (rect.right < frame.right) {
            dx = frame.right - rect.right;
        }
        if (rect.top > frame.top) {
            dy = frame.top - rect.top;
        } else if (rect.bottom < frame.bottom) {
            dy = frame.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // 抬起的是正在拖动的手指时，换另一根手指继续拖动
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, w, h, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, shadePaint);
        canvas.drawRect(frame, borderPaint);
    }

    /**
     * 取出裁剪框内的图像，大小与屏幕上的裁剪框相同。
     */
    public Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        int side = Math.round(frame.width());
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        return result;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = currentScale();
            float factor = detector.getScaleFactor();
            // 缩放后的比例限制在 [minScale, minScale * MAX_ZOOM]
            float target = Math.max(minScale, Math.min(scale * factor, minScale * MAX_ZOOM));
            factor = target / scale;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            keepFrameCovered();
            invalidate();
            return true;
        }
    }
}
