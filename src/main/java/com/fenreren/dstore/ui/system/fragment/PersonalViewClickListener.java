/*
 * Forwards clicks on bound views to MainPersonalFragmemt.onViewClicked. DebouncingOnClickListener
 * drops a click that follows another one immediately, so rapid repeat taps reach the fragment only
 * once.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalViewClickListener extends DebouncingOnClickListener {
    final MainPersonalFragmemt$$ViewBinder binder;
    final MainPersonalFragmemt fragment;

    PersonalViewClickListener(MainPersonalFragmemt$$ViewBinder mainPersonalFragmemt$$ViewBinder, MainPersonalFragmemt mainPersonalFragmemt) {
        super();
        binder = mainPersonalFragmemt$$ViewBinder;
        fragment = mainPersonalFragmemt;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so onViewClicked can tell which view was tapped.
        fragment.onViewClicked(view);
    }
}
