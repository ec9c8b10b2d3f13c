package com.fenreren.dstore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils2 {

    /**
     * Returns null when the account is valid, otherwise the message for the first rule it breaks.
     * The rules are a leading letter, letters and digits only, and 6 to 20 characters. The
     * first-letter check uses the untrimmed string, so a leading space fails there. The account
     * must not be null.
     */
    public static String validateAccount(Context context, String account) {
        String mess = null;
        if (account.trim().length() <= 0) {
            mess = context.getString(R.string.account_not_empty);
            return mess;
        }
        if (!account.substring(0,1).matches("[a-zA-Z]")) {
            mess = context.getString(R.string.first_word_english);
            return mess;
        }
        if (!account.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }

        if (account.trim().length() < 6) {
            mess = context.getString(R.string.account_length);
            return mess;
        }

        if (account.trim().length() > 20) {
            mess = context.getString(R.string.account_length_limit);
            return mess;
        }
        
        return mess;
    }

    /**
     * Accepts 1 to 12 ASCII digits. Leading zeros such as "007" pass.
     */
    public static String validateAmount(Context context, String amount) {
        String mess = null;
        if (amount.trim().length() <= 0) {
            mess = context.getString(R.string.limit_amount_empty);
            return mess;
        }
        if (!amount.matches("^[0-9]+$")) {
            mess = context.getString(R.string.amount_or_number);
            return mess;
        }
        if (amount.trim().length() < 1) {
            mess = context.getString(R.string.amount_lenght_less);
            return mess;
        }

        if (amount.trim().length() > 12) {
            mess = context.getString(R.string.limit_amount_lenght);
            return mess;
        }
        return mess;
    }

    /**
     * The length is counted after trimming and must be 2 to 12. Any characters are allowed.
     */
    public static String validateNickname(Context context, String nick) {
        String mess = null;
        if (nick.trim().length() < 2) {
            mess = context.getString(R.string.limit_nick_min);
            return mess;
        }

        if (nick.trim().length() > 12) {
            mess = context.getString(R.string.limit_nick);
            return mess;
        }
        return mess;
    }

    /**
     * Letters and digits only, 6 to 15 characters.
     */
    public static String validatePassword(Context context, String password) {
        String mess = null;
        if (password.trim().length() <= 0) {
            mess = context.getString(R.string.limit_password_empty);
            return mess;
        }
        if (!password.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }
        if (password.trim().length() < 6) {
            mess = context.getString(R.string.limit_password_lenght_less);
            return mess;
        }

        if (password.trim().length() > 15) {
            mess = context.getString(R.string.limit_password_lenght);
            return mess;
        }
        return mess;
    }
    
    /**
     * Same rules as validatePassword, with the payment-specific messages.
     */
    public static String validatePayPassword(Context context, String password) {
        String mess = null;
        if (password.trim().length() <= 0) {
            mess = context.getString(R.string.limit_password_empty_pay);
            return mess;
        }
        if (!password.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }
        if (password.trim().length() < 6) {
            mess = context.getString(R.string.limit_password_lenght_less_pay);
            return mess;
        }

        if (password.trim().length() > 15) {
            mess = context.getString(R.string.limit_password_lenght_pay);
            return mess;
        }
        return mess;
    }

    /**
     * reqWidth and reqHeight must be positive. Example: a 4000x3000 source with a 1000x1000 target
     * gives width ratio 4 and height ratio 3, so the sample size is 3 and the result is 1333x1000.
     * Ratios are rounded, so 2.6 becomes 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and returns no pixels. The same options object is
        // reused, so the flag must be cleared before the real decode. An unreadable file gives
        // sample size 1 and a null result.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static String getCurrentTime() {
        // A new formatter on each call avoids sharing a SimpleDateFormat across threads. It uses
        // the device's local time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    /**
     * The output is always a new ARGB_8888 bitmap of the same size, and the source is left
     * untouched. SRC_IN keeps source pixels only where the rounded rect was drawn, so only the
     * paint's opaque alpha matters, not its colour.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, int pixels) {
        // 创建一个和原始图片一样大小位图
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建带有位图roundBitmap的画布
        Canvas canvas = new Canvas(roundedBitmap);
        // 创建画笔
        Paint paint = new Paint();
        // 创建一个和原始图片一样大小的矩形
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // 去锯齿
        paint.setAntiAlias(true);
        // 先画了一个带圆角的矩形
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundedBitmap;
    }
    
    /**
     * Does nothing when asked to acquire a lock that is already held. When releasing, it first turns off reference
     * counting, which also applies to every later use of this lock.
     */
    public static void setWakeLockHeld(PowerManager.WakeLock wakeLock, boolean help) {
        boolean isHold = wakeLock.isHeld();
        if (isHold && help) {
            return;
        } else {
            if (help) {
                wakeLock.acquire();
            } else {
                wakeLock.setReferenceCounted(false);
                wakeLock.release();
            }
        }
    }

    /**
     * 获取ActivityRootView
     */
    public static View getRootContentView(Activity activity) {
        // Returns the view passed to setContentView. This is null before setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

}
