package com.fenreren.dstore.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在刷新一些界面时经常用到的类
 *
 */
public class UiUtils {

    /**
     * 根据各item的高度手动设置listview的高度
     *
     * @param listView
     */
    public static void setListViewHeightByAdapter(ListView listView, BaseAdapter baseAdapter) {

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
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 展开二级列表
     *
     * @param listView
     * @param groupPos
     */
    public static void expandListViewHeight(ExpandableListView listView, int groupPos) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }

        View listItem = adapter.getChildView(groupPos, 0, true, null, listView);
        listItem.measure(0, 0);
        int viewHeight = listItem.getMeasuredHeight();

        int addHeight = viewHeight * adapter.getChildrenCount(groupPos); //获取折叠的列表项的数量

        ViewGroup.LayoutParams pams = listView.getLayoutParams();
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

        int cnt = baseAdapter.getCount();

        // 行数向上取整
        int totalHeight = view.getMeasuredHeight() * ((cnt + numColumn - 1) / numColumn);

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
        //设置高度 ， 这里 加 1
        params.height = totalHeight + (1);
        listView.setLayoutParams(params);
    }


    //格式化 输出字符串
    public static String formatNumber(String number) {
        float floatNumber;
        try {
            floatNumber = Float.valueOf(number);
        } catch (Exception e) {
            return "0";
        }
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
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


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
        listView.setLayoutParams(params);
    }

    // 收缩二级列表
    public static void shrinkExpandListViewHeight(ExpandableListView listView, int groupPos) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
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

        String styleReg = "\"height:[1-9][0-9]{2,}px;[0-9a-z\\-:; ]{1,40}width:[1-9][0-9]{2,}px\"";
        String [] pos = myHtml.split(styleReg);

        if(pos.length == 0){
            return null;
        }

        Pattern pattern = Pattern.compile(styleReg);
        Matcher matcher = pattern.matcher(myHtml);

        for(int i = 0 ; i < pos.length ; i ++  ){
            System.out.println(i +":"+pos[i]);

        }
        int i = 0;
        while (matcher.find()) {
            newHtml.append(pos[i]);
            System.out.println("group:" + i + matcher.group(0));

            String style = matcher.group(0);
            String height = style.substring(8,style.indexOf("px"));
            String _width = style.substring(style.lastIndexOf(":")+1,style.lastIndexOf("px"));
            System.out.println(height+","+_width);

            int oldHeight = Integer.valueOf(height);
            int oldWidth = Integer.valueOf(_width);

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

}
