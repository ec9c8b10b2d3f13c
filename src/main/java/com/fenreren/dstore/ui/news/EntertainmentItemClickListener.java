/*
 * Forwards each item click of an AdapterView to NewsEntertainmentFragment.itemClick, passing the
 * same adapter view, row view, position and id unchanged.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.AdapterView;

class EntertainmentItemClickListener implements AdapterView.OnItemClickListener {
        final NewsEntertainmentFragment$$ViewBinder viewBinder;
        final NewsEntertainmentFragment fragment;

        EntertainmentItemClickListener(NewsEntertainmentFragment$$ViewBinder viewBinder, NewsEntertainmentFragment fragment) {
            this.viewBinder = viewBinder;
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            fragment.itemClick(adapterView, view, i, l);
        }
    }
