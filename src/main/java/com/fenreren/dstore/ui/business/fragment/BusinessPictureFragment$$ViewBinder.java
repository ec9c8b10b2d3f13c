/*
 * Binds the picture fragment's RecyclerView field from its layout on bind and nulls it on unbind,
 * following ButterKnife.bind and unbind in the fragment's view lifecycle.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessPictureFragment$$ViewBinder<T extends BusinessPictureFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.picListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.picListView, "field 'picListView'"), R.id.picListView, "field 'picListView'");
    }

    @Override
    public void unbind(T target) {
        target.picListView = null;
    }
}
