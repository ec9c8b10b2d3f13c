/*
 * Records the direction of each single-finger drag so that, with conflict handling on, the list
 * intercepts a gesture only after it has moved vertically; until then, touches stay with child
 * views. dispatchTouchEvent updates the flags before onInterceptTouchEvent reads them. onMeasure
 * asks for a nearly unbounded height so that every row is laid out.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BaseListView  extends ListView{
    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private int pointerState;           //0 单指按下,-1 多指按下或抬起
    private float downX;
    private float downY;
    //是否已經決絕過滑動沖突
    private boolean verticalMoved;
    private boolean horizontalMoved;
    private float lastY;
    /**
     * Off by default; while false, dispatch and intercept behave exactly like ListView.
     */
    private boolean needMoveConflict = false;
    private String tag = PullToRefreshListView.class.getSimpleName();

    /**
     ***************************************
     * 1、down事件时记录手指位置
     * 2、move事件时比较手指移动的距离
     * 3、若垂直方向移动距离超过一定距离则标记为垂直滑动，否则若水平方向超过则标记为水平滑动
     ***************************************
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(!needMoveConflict)return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();

                lastY = downY;
                downX = ev.getX();

                horizontalMoved = false;
                verticalMoved = false;
                // A new gesture starts here, so both direction flags and the pointer state are
                // reset.
                pointerState=0;
                break;
            case MotionEvent.ACTION_MOVE:

                if(pointerState==0) {//单指时的move事件处理
                    if (!horizontalMoved && !verticalMoved) {
                        // Vertical is tested first against the 15-pixel slop, so a move of dy 20
                        // and dx 40 counts as vertical. Once either flag is set, it stays set
                        // until the next DOWN or UP.
                        if(Math.abs(ev.getY() - downY) > 15){
                            verticalMoved = true;
                        }else if (Math.abs(ev.getX() - downX) > 15) {//水平distance
                            horizontalMoved = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                horizontalMoved = false;
                verticalMoved = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sets pointerState to -1, so no direction is chosen for the rest
                // of this gesture, even after that finger lifts.
                pointerState =-1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!needMoveConflict||verticalMoved) {
            boolean isIntercept = super.onInterceptTouchEvent(ev);
            Log.e(tag, "onInterceptTouchEvent: "+isIntercept);
            System.out.println("上下滑动");
            return isIntercept;
        }
        // super still runs so the list's own intercept bookkeeping sees the event, but its answer
        // is dropped and children keep the gesture.
        super.onInterceptTouchEvent(ev);
        return false;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以尽可能大的高度测量，使列表完整展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits of a MeasureSpec whose top
        // two bits hold the mode. AT_MOST with this size lets the list report the full height of
        // its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
    public void setIsNeedMoveConflictFun(boolean is){
        needMoveConflict = is;
    }
}
