// Stand-in for MZBannerView (com.zhouwei.mzbanner.holder.MZViewHolder): builds one banner page
// view and fills it with the page's item.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    /** Builds the page view; called first, once per holder. */
    View createView(Context context);

    /** Fills the view made by createView with the item at position (0 = first page). */
    void onBind(Context context, int position, T data);
}
