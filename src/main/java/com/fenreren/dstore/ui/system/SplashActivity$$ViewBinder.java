/*
 * Binds SplashActivity's splash_container view into its field and clears that field on unbind.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.splash_container, "field 'splashContainer'");
        target.splashContainer = finder.castView(view, R.id.splash_container, "field 'splashContainer'");
    }

    @Override
    public void unbind(T target) {
        target.splashContainer = null;
    }
}
