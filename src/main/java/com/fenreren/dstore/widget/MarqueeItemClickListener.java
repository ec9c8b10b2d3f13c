/*
 * Reports a click on a marquee item to XMarqueeView's itemClickListener, read at click time. It
 * passes the position fixed at creation and the list element at that position, which must be a
 * View for the cast.
 */
package com.fenreren.dstore.widget;

import android.view.View;

import java.util.List;

class MarqueeItemClickListener implements View.OnClickListener {
    final XMarqueeView marquee;
    final int position;
    final List items;

    MarqueeItemClickListener(XMarqueeView marquee, int position, List items) {
        this.marquee = marquee;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        if (this.marquee.itemClickListener != null) {
            this.marquee.itemClickListener.onItemClick(this.position, (View) this.items.get(this.position));
        }
    }
}
