package com.fenreren.dstore.ui.system.fragment;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only the completed-load callback does anything; the other callbacks are no-ops.
 */
class MainPagerImageLoadListener implements e.n.a.b.f.a_2 {
    final MainPagerFragment fragment;

    MainPagerImageLoadListener(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void a(String s, View view) {
    }

    @Override
    public void a(String s, View view, e.n.a.b.a.b_2 reason) {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        // Shows the lottery image only for a non-null bitmap while the fragment is attached.
        // Visibility 0 is View.VISIBLE.
        if (bitmap != null && !fragment.isDetached()) {
            fragment.lotteryImage.setVisibility(0);
            fragment.lotteryImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void b(String s, View view) {
    }
}
