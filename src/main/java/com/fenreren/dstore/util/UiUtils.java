/*
 * Static helpers for Android screens. Some fix a list's, grid's or expandable list's height to the
 * measured height of its rows: each row is built through the adapter and measured with no limits.
 * Others convert between px, dp and sp, format number strings, rotate bitmaps, shrink wide inline
 * image styles in HTML, and check whether this package runs a foreground process. The rest pad a
 * view by the status bar height, toggle a load-more footer, start image loads, and build alert
 * dialogs. The dialog helpers all end in showTitledDialog, and addTopbarPadding and
 * addStatusBarPadding both end in applyStatusBarPadding.
 */
package com.fenreren.dstore.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在刷新一些界面时经常用到的类
 *
 * 用户界面帮助类
 */
public class UiUtils {

    /**
     * 根据各item的高度手动设置listview的高度
     *
     * @param listView
     */
    public static void setListViewHeightByAdapter(ListView listView, BaseAdapter baseAdapter) {

        // The adapter builds a new view for each row, since the convertView passed is null.
        // measure(0, 0) sends an UNSPECIFIED spec, so each row reports its natural height.
        // Dividers are not counted here, and an empty adapter gives height 0.
        int totalHeight = 0;
        for (int i = 0; i < baseAdapter.getCount(); i++) {
            // 由于要测量adapter里面的view的高度，所以首先需要创建一个view出来
            View view = baseAdapter.getView(i, null, listView);
            // 进行必要的测量，不测量的话，看不到测量之后的效果。
            view.measure(0, 0);
            // 获取view的高度
            totalHeight = totalHeight + view.getMeasuredHeight();
        }

        // 获取ListView的属性
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 重新计算ListView的实际高度
        params.height = totalHeight;
        // 给ListView设置属性
        listView.setLayoutParams(params);
    }


    /**
     * @param pxValue
     * @return int
     * <p>
     * 转化像素为设备独立的象素
     */

    public static int pxToDp(Context context, float pxValue) {
        // Dividing by density and adding 0.5 before the int cast rounds to the nearest value for
        // positive input: 75px at density 1.5 gives 50.0 + 0.5, which truncates to 50.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity also includes the user's font size setting, so the same pixel value gives
        // a smaller sp when fonts are enlarged.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // 14sp at scaledDensity 3.0 gives 42.0 + 0.5, which the cast truncates to 42.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 展开二级列表
     *
     * @param listView
     * @param groupPos
     */
    public static void expandListViewHeight(ExpandableListView listView, int groupPos) {
        // Only child 0 of the group is measured, and its height is multiplied by the child count,
        // so all children are taken to be the same height. Child 0 is requested before the count
        // is read.
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }

        View listItem = adapter.getChildView(groupPos, 0, true, null, listView);
        listItem.measure(0, 0);
        int viewHeight = listItem.getMeasuredHeight();

        // Example: one child measures 40px and the group has 5 children, so the height grows by
        // 200.
        int addHeight = viewHeight * adapter.getChildrenCount(groupPos); //获取折叠的列表项的数量

        ViewGroup.LayoutParams pams = listView.getLayoutParams();
        // The change is relative to the current height, which must already be a pixel value and
        // not MATCH_PARENT or WRAP_CONTENT. shrinkExpandListViewHeight undoes it only if the same
        // group still gives the same measurement.
        pams.height += addHeight;
        listView.setLayoutParams(pams);
    }

    /**
     * 根据第一个item的高度和列数手动设置gridview的高度
     *
     * @param gridView
     */
    @SuppressLint("NewApi")
    public static void setGridViewHeight(GridView gridView, BaseAdapter baseAdapter, int numColumn) {

        // 由于要测量adapter里面的view的高度，所以首先需要创建一个view出来
        View view = baseAdapter.getView(0, null, gridView);
        // 进行必要的测量，不测量的话，看不到测量之后的效果。
        view.measure(0, 0);

        // getView(0) above runs before the count is read, so the adapter needs at least one item.
        // Every row takes the first item's height, and grid vertical spacing is not added.
        // numColumn must be positive, because zero makes the division throw ArithmeticException.
        int cnt = baseAdapter.getCount();

        // 行数向上取整
        int totalHeight = view.getMeasuredHeight() * ((cnt + numColumn - 1) / numColumn);

        // Example of the ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows, so the
        // height is 3 times the first item's height.
        LogUtil.info("AAA", "totalHeight:" + totalHeight + " cnt:" + cnt + " numClumn:" + numColumn);

        // 获取GridView的属性
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // 重新计算GridView的实际高度
        params.height = totalHeight;
        // 给GridView设置属性
        gridView.setLayoutParams(params);
    }


    // 设置 listview 高度为各列表项高度之和再加1
    public static void setListViewHeightWithExtra(ListView listView) {

        // 1.首先获取该ListView的简配器
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter set, the layout params are left unchanged.
        if (listAdapter == null) {

            return;
        }
        // Rows are created and measured unconstrained, as in setListViewHeightByAdapter. Divider
        // heights are not added, and the only extra is the single pixel below.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {

            //获取 listview 的每一个item
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            //获取到每个 listiem 的高度并相加
            totalHeight = totalHeight + listItem.getMeasuredHeight();
        }
        //获取 listview 的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //设置高度 ， 这里 加 1
        params.height = totalHeight + (1);
        // Example: 3 rows of 50px give a height of 151.
        listView.setLayoutParams(params);
    }


    //格式化 输出字符串
    public static String formatNumber(String number) {
        // Any parse failure, including a null or non-numeric string, returns "0". The formatted
        // branch always shows at least one decimal, so an input of "0" comes back as "0.0".
        float floatNumber;
        try {
            floatNumber = Float.valueOf(number);
        } catch (Exception e) {
            return "0";
        }
        // Locale.CHINA uses '.' as the decimal point. Rounding to 2 places gives "2.456" → "2.46",
        // and "3" → "3.0". With grouping off, "1234.5" stays "1234.5". A float holds about 7
        // significant digits, so "12345678.9" becomes "12345679.0".
        NumberFormat numFormat = NumberFormat.getNumberInstance(Locale.CHINA);
        // 设置精确到小数点后2位，最大取2；设最小取1
        numFormat.setMaximumFractionDigits(2);
        numFormat.setMinimumFractionDigits(1);
        //不使用逗号
        numFormat.setGroupingUsed(false);
        return numFormat.format(floatNumber);
    }

    /**
     * dip转pix
     */
    public static int dipToPx(Context context, float dipValue) {
        // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * The output has the size of the rotated bounding box, so 90 degrees swaps width and height,
     * and other angles make it larger. The last argument turns on bilinear filtering. The source
     * bitmap is not recycled.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //Initialize the matrix
        Matrix matrix = new Matrix();

        //Set the matrix to the angle you want to rotate the bitmap
        matrix.postRotate(angle);

        //Create the rotated Bitmap
        return Bitmap
                .createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);
    }

    /**
     * 设置 listview 具有分割线的 高度
     *
     * @param listView
     */
    public static void setListViewHeightWithDividers(ListView listView) {

        // 1.首先获取该ListView的简配器
        ListAdapter listAdapter = listView.getAdapter();
        // Same measuring loop as setListViewHeightWithExtra, but the gaps between rows are added
        // too.
        if (listAdapter == null) {

            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {

            //获取 listview 的每一个item
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            //获取到每个 listiem 的高度并相加
            totalHeight = totalHeight + listItem.getMeasuredHeight();
        }
        //获取 listview 的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //设置高度 ， 这里 加上 分隔线的高度
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

        // 清除 margin
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        // The cast above needs the parent to give the list MarginLayoutParams, or it throws
        // ClassCastException. All four margins are set to zero.
        listView.setLayoutParams(params);
    }

    // 收缩二级列表
    public static void shrinkExpandListViewHeight(ExpandableListView listView, int groupPos) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        // Mirror of expandListViewHeight. It subtracts child 0's height times the child count, so
        // both calls must measure the same for the height to return to where it started.
        View listItem = adapter.getChildView(groupPos, 0, true, null, listView);
        listItem.measure(0, 0);
        int viewHeight = listItem.getMeasuredHeight();
        int addHeight = viewHeight * adapter.getChildrenCount(groupPos);
        ViewGroup.LayoutParams pams = listView.getLayoutParams();
        pams.height -= addHeight;
        listView.setLayoutParams(pams);
    }

    /**
     * html 适应窗口
     *
     * @param myHtml
     * @param width
     * @return
     */
    public static String scaleImageStyles(String myHtml, int width) {

        StringBuffer newHtml = new StringBuffer();

        // The pattern matches a quoted style value of the form "height:Hpx;...width:Wpx". H and W
        // each have at least three digits and no leading zero, so both are at least 100. Between
        // them sit 1 to 40 characters of lowercase letters, digits, '-', ':', ';' or spaces.
        String styleReg = "\"height:[1-9][0-9]{2,}px;[0-9a-z\\-:; ]{1,40}width:[1-9][0-9]{2,}px\"";
        String [] pos = myHtml.split(styleReg);

        // split drops trailing empty strings, so pos is empty only when the whole input is made of
        // matches. In that case null is returned.
        if(pos.length == 0){
            return null;
        }

        Pattern pattern = Pattern.compile(styleReg);
        Matcher matcher = pattern.matcher(myHtml);

        for(int i = 0 ; i < pos.length ; i ++  ){
            System.out.println(i +":"+pos[i]);

        }
        // i walks pos in step with the matches: pos[i] is the text just before match i. After the
        // loop, pos[i] is the text after the last match.
        int i = 0;
        while (matcher.find()) {
            newHtml.append(pos[i]);
            System.out.println("group:" + i + matcher.group(0));

            String style = matcher.group(0);
            // The height starts at index 8, just after the opening quote and "height:", and ends
            // at the first "px". The width runs from the last ':', which belongs to width in a
            // match, to the last "px".
            String height = style.substring(8,style.indexOf("px"));
            String _width = style.substring(style.lastIndexOf(":")+1,style.lastIndexOf("px"));
            System.out.println(height+","+_width);

            int oldHeight = Integer.valueOf(height);
            int oldWidth = Integer.valueOf(_width);

            // Only styles wider than the target are rewritten, and the height is scaled by the
            // same ratio. Example: 800 by 600 with width 400 gives rate 2.0 and "height:300px;
            // width:400px". Anything the match held between the two values is dropped.
            if(oldWidth > width){
                float rate = oldWidth * 1f / width;
                newHtml.append("\"height:"+(int)(oldHeight/rate)+"px; width:"+width+"px\"");
            }else{
                newHtml.append(style);
            }
            i++;
            System.out.println("i="+i);

        }
        newHtml.append(pos[i]);
        System.out.println("i="+i);
        System.out.println("After:" + newHtml.toString());
        return newHtml.toString();
    }

    /**
     * Checks if the app is in background.
     *
     * @param context the context
     * @return true if the app is in background; false if in foreground
     */
    public static boolean isAppInBackground(final Context context) {
        // The result starts as background and turns false only if a process with
        // IMPORTANCE_FOREGROUND lists this context's package. A null process list also gives true.
        boolean isInBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);

        isInBackground = true;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.pkgList != null) {
                    for (String pkg : process.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }

        return isInBackground;
    }

    public final static int MODE_FIRST = 1;
    public final static int MODE_SECOND = 2;

    public static void addTopbarPadding(Activity activity) {
        // Applies status bar padding to the view with id topbar in the activity.
        addStatusBarPadding(activity, R.id.topbar);
    }

    public static void showLoadingFooter(View footerView) {
        // Footer views come from addLoadMoreFooter's layout. This shows the progress bar in place
        // of the text, and showFooterText does the opposite.
        footerView.findViewById(R.id.addmore_text).setVisibility(View.GONE);
        footerView.findViewById(R.id.addmore_bar).setVisibility(View.VISIBLE);
    }

    /**
     * @param activity
     *            目标Activity
     * @param viewId
     *            需要增加topPadding的View id
     */
    public static void addStatusBarPadding(Activity activity, int viewId) {
        applyStatusBarPadding(activity, viewId, null);
    }

    /**
     * The view is looked up in parentView when one is given, otherwise in the activity. Only the
     * top padding is replaced, and it is set rather than added, so repeated calls do not stack.
     * Below KitKat, or if the view is missing, nothing changes.
     */
    public static void applyStatusBarPadding(Activity activity, int viewId,
            View parentView) {
        // Android 4.4 以下不支持，SDK < 19 直接返回
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        View sysTextView = null;
        if (parentView != null) {
            sysTextView = parentView.findViewById(viewId);
        } else {
            sysTextView = activity.findViewById(viewId);
        }

        int statusBarHeight = getStatusBarHeight(activity);
        if (sysTextView != null) {
            sysTextView.setPadding(sysTextView.getPaddingLeft(),
                    statusBarHeight, sysTextView.getPaddingRight(),
                    sysTextView.getPaddingBottom());
        }
    }

    /**
     * 状态栏高度
     * 
     * @param context
     *            上下文环境
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The framework dimen is found by name, and 0 is returned when the lookup gives no id.
        // getDimensionPixelOffset truncates the value to whole pixels.
        int resId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelOffset(resId);
        }
        return result;
    }

    public static void loadImage(ImageView view, String url) {
        // Passes base_holder_11 as the holder resource for loadUrlWithError. loadImageWithHolder
        // lets the caller choose it.
        ImageLoaderHelper.loadUrlWithError(view.getContext(), url, R.drawable.base_holder_11,
                view);
    }

    public static void loadImageWithHolder(ImageView view, String url,
            int holder) {
        ImageLoaderHelper.loadUrlWithError(view.getContext(), url, holder, view);
    }

    public static void loadImageWithOptions(ImageView view, String url,
            int holder, int borderRadius) {
        // Same call shape, but the load goes through the rounded variant with the given corner
        // radius.
        ImageLoaderHelper.loadRoundedUrlWithRadius(view.getContext(), url, holder, view, borderRadius);
    }

    /**
     * 给ListView添加上拉加载更多
     * 
     * @return 返回加载Loading View
     */
    public static View addLoadMoreFooter(ListView parent, Context context,
            View.OnClickListener listener) {
        // The layout is inflated with no parent. addFooterView's false flag makes the footer
        // unselectable as a list item, but the click listener set on the view itself still
        // receives clicks.
        View footerView = LayoutInflater.from(context).inflate(
                R.layout.pulladdmore, null);
        parent.addFooterView(footerView, null, false);

        footerView.setOnClickListener(listener);

        return footerView;
    }

    public static void showFooterText(View footView) {
        footView.findViewById(R.id.addmore_text).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.addmore_bar).setVisibility(View.GONE);
    }

    /**
     * 全局消息对话框
     * 
     * @param message
     */
    public static AlertDialog showMessageDialog(Context context, String sign,
            String message, ResultCallback callback) {
        // No title and an empty cancel label, so the dialog shows only the positive button.
        return showTwoButtonDialog(context, "", sign, message, callback);
    }

    public static AlertDialog showMessageDialogRes(Context context, int sign,
            int message, ResultCallback callback) {
        // -1 fails the > 0 check in showMessageDialogResAll, so no negative button is made.
        return showMessageDialogResAll(context, -1, sign, message, callback);
    }

    public static AlertDialog showMessageDialogResAll(Context context,
            int cancel, int sign, int message, ResultCallback callback) {
        // Resource ids of 0 or less become empty labels, which suppress their buttons. The message
        // id is always resolved, so it must be valid.
        return showTwoButtonDialog(context, cancel > 0 ? context
                .getString(cancel) : "", sign > 0 ? context.getString(sign)
                : "", context.getString(message), callback);
    }

    public static AlertDialog showTwoButtonDialog(Context context,
            String cancel, String sign, String message, ResultCallback callback) {
        // Passes an empty title.
        return showTitledDialog(context, "", cancel, sign, message, callback);
    }

    /**
     * 带标题的对话框
     * 
     * @param title
     *            标题
     * @param message
     *            消息
     */
    public static AlertDialog showTitledDialog(Context context, String title,
            String cancel, String sign, String message, ResultCallback callback) {
        // A button is added only when its label is not empty. Both listeners receive the same
        // callback. The dialog is cancelable, and back or outside dismissal reaches no listener
        // set here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setCancelable(true);
        if (!TextUtils.isEmpty(sign)) {
            builder.setPositiveButton(sign, new TitledDialogPositiveClickListener(callback));
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, new TitledDialogNegativeClickListener(callback));
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        
        // getButton only returns the button once the dialog has been shown, so the colors are
        // applied after show(). The same empty-label checks stop this from touching a button that
        // was never added.
        if (!TextUtils.isEmpty(sign)) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(
                            ContextCompat.getColor(context,
                                    R.color.text_blue));
        }
        if (!TextUtils.isEmpty(cancel)) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(
                            ContextCompat.getColor(context,
                                    R.color.text_red));
        }
        return dialog;
    }

}
