// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.ILoadingLayout): the
// look of the "loading" indicator.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

    /** The picture shown while a pull-up load runs. */
    void setLoadingDrawable(Drawable drawable);
}
