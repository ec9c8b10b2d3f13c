/*
 * Forwards a click on a bound view to BusinessPicturesActivity.onViewClicked().
 * DebouncingOnClickListener's onClick calls doClick and filters out rapid repeat clicks first.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    class BusinessPicturesClickListener extends DebouncingOnClickListener {

        final BusinessPicturesActivity$$ViewBinder binder;
        final BusinessPicturesActivity target;

        @Override
        public void doClick(View view) {
            // The clicked View is not passed on, so every view sharing this listener reaches the
            // same no-argument handler.
            target.onViewClicked();
        }

        BusinessPicturesClickListener(
            final BusinessPicturesActivity$$ViewBinder binder,
            final BusinessPicturesActivity target) {

            super();
            this.binder = binder;
            this.target = target;
        }
    }
