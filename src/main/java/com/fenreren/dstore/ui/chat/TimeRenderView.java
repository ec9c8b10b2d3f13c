/*
 * A LinearLayout row that shows a message timestamp. newInstance inflates it from
 * tt_message_title_time, onFinishInflate caches the time_title TextView, and setTime formats a
 * seconds value through TimeFormatter.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.Date;

public class TimeRenderView extends LinearLayout{

    private TextView timeView;
    
    public TimeRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Inflated with attachToRoot false, so the caller must add the view to the parent itself.
     */
    public static TimeRenderView newInstance(Context context, ViewGroup parent){
        return (TimeRenderView)LayoutInflater.from(context)
            .inflate(R.layout.tt_message_title_time, parent, false);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timeView = (TextView) findViewById(R.id.time_title);
    }
    
    /**
     * Must run after inflation so timeView is set; a null dataTime throws a NullPointerException
     * on unboxing.
     */
    public void setTime(Integer dataTime){
        // Widening to long before multiplying avoids int overflow: 1500000000 × 1000 exceeds
        // Integer.MAX_VALUE.
        long dataLong = (long) dataTime;
        // dataTime is in seconds
        Date msgDate = new Date(dataLong * 1000);
        String time = TimeFormatter.formatDate(msgDate);
        timeView.setText(time);
    }

}
