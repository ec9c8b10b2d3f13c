/*
 * Static helpers that change how an activity's status bar looks, choosing a path by platform
 * version. On Lollipop and above they use window flags and the status bar color. On KitKat they
 * fall back to the translucent status flag and, for a color or an image, add a view one status bar
 * tall to the content frame. Below KitKat only hideStatusBar has any effect.
 */
package com.fenreren.dstore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class StatusBarUtils {
 
  /**
   * Opaque black, used by setDefaultStatusBar.
   */
  private static final int defaultStatusColor = Color.parseColor("#ff000000");
  public static void setDefaultStatusBar(Activity activity){
    setStatusBarColor2(activity,defaultStatusColor);
  }

  // 设置状态栏图片
  public static void setStatusBarImage(Activity activity, int resId) {
    // 4.4版本及以上设置顶部占高
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          getStatusBarHeight(activity));
      ImageView statusBarImage = new ImageView(activity);
      statusBarImage.setImageResource(resId);
      ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
      // addView places the image after the existing content, and each call adds one more image.
      decorView.addView(statusBarImage, layoutParams);
      // Lets the original content view take padding for the status bar instead of drawing under
      // it.
      decorView.getChildAt(0).setFitsSystemWindows(true);
    }

    // 5.0及以上设置状态栏背景色为透明
    // 设置修改状态栏颜色相关的flag
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // With the translucent flag cleared and the color transparent, the layout flags below let
      // the content frame draw behind the bar, where the added image sits.
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
      activity.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  // 设置状态栏透明
  public static void setTransparentStatusBar(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  public static void setStatusBarColor2(Activity activity, int statusColor) {
    // 5.0及以上
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
      // flag is added first.
      Window window = activity.getWindow();
      // 添加Flag把状态栏设为可绘制模式
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // 设置状态栏颜色
      window.setStatusBarColor(statusColor);
    }
    // 4.4到5.0
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 创建一个类似状态栏的view
      ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
      // On KitKat, a colored view as tall as the status bar sits under the translucent bar; each
      // call adds another one.
      View statusBarView = new View(activity);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(
          activity)
      );
      statusBarView.setBackgroundColor(statusColor);
      // 添加view到布局中
      contentView.addView(statusBarView, layoutParams);
      // As in setStatusBarImage, the original content takes padding for the bar.
      contentView.getChildAt(0).setFitsSystemWindows(true);
      // 透明状态栏
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /**
   * 获取状态栏高度
   */
  private static int getStatusBarHeight(Context context) {
    Resources resources = context.getResources();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    // Reads the platform's status_bar_height dimension; if that resource is not found the height
    // is 0, and the added views then have no height.
    int result = (resourceId > 0) ? resources.getDimensionPixelOffset(resourceId) : 0;
    return result;
  }

  // 开启沉浸式
  public static void hideStatusBar(Activity activity) {
    // Sets FLAG_FULLSCREEN on every version, which hides the status bar.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

}
