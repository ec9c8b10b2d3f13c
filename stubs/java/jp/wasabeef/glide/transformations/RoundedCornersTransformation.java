// Stand-in for glide-transformations (jp.wasabeef.glide.transformations.RoundedCornersTransformation),
// written as a Glide 4 BitmapTransformation: rounds the picture's corners (radius in pixels),
// inset by margin pixels.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.RoundedCornersTransformation.1";

    /** Which corners are rounded. */
    public enum CornerType {
        /**
         * The library's CornerType also has single corners such as TOP_LEFT, diagonal pairs and
         * OTHER_ values. This stub has only these five, so code that names any of the others will
         * not compile against it.
         */
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.eraseColor(0);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(bitmap);
        float left = margin;
        float top = margin;
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
        // Square off the corners that stay sharp by painting those halves again without rounding.
        switch (cornerType) {
            case TOP:
                canvas.drawRect(new RectF(left, top + radius, right, bottom), paint);
                break;
            case BOTTOM:
                canvas.drawRect(new RectF(left, top, right, bottom - radius), paint);
                break;
            case LEFT:
                canvas.drawRect(new RectF(left + radius, top, right, bottom), paint);
                break;
            case RIGHT:
                canvas.drawRect(new RectF(left, top, right - radius, bottom), paint);
                break;
            default:
                break;
        }
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "," + margin + "," + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
