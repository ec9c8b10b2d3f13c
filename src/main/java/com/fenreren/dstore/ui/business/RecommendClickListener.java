/*
 * Forwards a click on a bound view to BusinessRecommendActivity.onViewClicked().
 * DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class RecommendClickListener extends DebouncingOnClickListener {

        final BusinessRecommendActivity$$ViewBinder binder;
        final BusinessRecommendActivity target;

        @Override
        public void doClick(View view) {
            // The View argument is dropped, so all views sharing this listener reach one
            // no-argument handler.
            target.onViewClicked();
        }

        RecommendClickListener(
            final BusinessRecommendActivity$$ViewBinder binder,
            final BusinessRecommendActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
