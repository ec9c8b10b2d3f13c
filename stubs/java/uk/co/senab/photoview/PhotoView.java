// Stand-in for PhotoView (uk.co.senab.photoview.PhotoView): an ImageView that can be zoomed with
// a pinch or a double tap and panned while zoomed (the view itself is scaled and moved inside its
// parent).
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean zoomable = true;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScaleX() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScaleX() <= MIN_SCALE) {
                    return false;
                }
                panTo(getTranslationX() - distanceX * getScaleX(), getTranslationY() - distanceY * getScaleY());
                return true;
            }
        });
    }

    /** false: no zooming, and any zoom is undone. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            zoomTo(MIN_SCALE);
        }
    }

    private void zoomTo(float scale) {
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setScaleX(clamped);
        setScaleY(clamped);
        panTo(getTranslationX(), getTranslationY());
    }

    /** Moves the zoomed view, never so far that its edge leaves the view's own box. */
    private void panTo(float x, float y) {
        float maxX = getWidth() * (getScaleX() - 1f) / 2f;
        float maxY = getHeight() * (getScaleY() - 1f) / 2f;
        setTranslationX(Math.max(-maxX, Math.min(maxX, x)));
        setTranslationY(Math.max(-maxY, Math.min(maxY, y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, a parent pager must not take the drag away.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScaleX() > MIN_SCALE || event.getPointerCount() > 1);
        }
        return true;
    }
}
