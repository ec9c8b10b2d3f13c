/*
 * Binds the views of MainActivity's layout to its fields and clears them again. bind looks up each
 * id in source through the finder, casts the view to the field's type and stores it on the target.
 * unbind sets the same fourteen fields back to null, so the target holds no views once it is
 * released.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * Generic over T, so any subclass of MainActivity can use this binder. The fields it writes have
 * no access modifier on MainActivity, so this class must stay in the same package to reach them.
 */
public class MainActivity$$ViewBinder <T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable reused for each lookup before the cast into its field.
        View view;
        view = finder.findRequiredView(source, R.id.main_pager_layout, "field 'main_pager_layout'");
        target.main_pager_layout = finder.castView(view, R.id.main_pager_layout, "field 'main_pager_layout'");
        view = finder.findRequiredView(source, R.id.main_collect_layout, "field 'main_collect_layout'");
        target.main_collect_layout = finder.castView(view, R.id.main_collect_layout, "field 'main_collect_layout'");
        view = finder.findRequiredView(source, R.id.main_message_layout, "field 'main_message_layout'");
        target.main_message_layout = finder.castView(view, R.id.main_message_layout, "field 'main_message_layout'");
        view = finder.findRequiredView(source, R.id.main_personal_layout, "field 'main_personal_layout'");
        target.main_personal_layout = finder.castView(view, R.id.main_personal_layout, "field 'main_personal_layout'");
        view = finder.findRequiredView(source, R.id.main_page_iv, "field 'main_page_iv'");
        target.main_page_iv = finder.castView(view, R.id.main_page_iv, "field 'main_page_iv'");
        view = finder.findRequiredView(source, R.id.main_collect_iv, "field 'main_collect_iv'");
        target.main_collect_iv = finder.castView(view, R.id.main_collect_iv, "field 'main_collect_iv'");
        view = finder.findRequiredView(source, R.id.main_message_iv, "field 'main_message_iv'");
        target.main_message_iv = finder.castView(view, R.id.main_message_iv, "field 'main_message_iv'");
        view = finder.findRequiredView(source, R.id.mian_personal_iv, "field 'mian_personal_iv'");
        target.mian_personal_iv = finder.castView(view, R.id.mian_personal_iv, "field 'mian_personal_iv'");
        view = finder.findRequiredView(source, R.id.main_page_tv, "field 'main_page_tv'");
        target.main_page_tv = finder.castView(view, R.id.main_page_tv, "field 'main_page_tv'");
        view = finder.findRequiredView(source, R.id.main_collect_tv, "field 'main_collect_tv'");
        target.main_collect_tv = finder.castView(view, R.id.main_collect_tv, "field 'main_collect_tv'");
        view = finder.findRequiredView(source, R.id.main_message_tv, "field 'main_message_tv'");
        target.main_message_tv = finder.castView(view, R.id.main_message_tv, "field 'main_message_tv'");
        view = finder.findRequiredView(source, R.id.mian_personal_tv, "field 'mian_personal_tv'");
        target.mian_personal_tv = finder.castView(view, R.id.mian_personal_tv, "field 'mian_personal_tv'");
        view = finder.findRequiredView(source, R.id.shopping_cart_count, "field 'shopping_cart_count'");
        target.shopping_cart_count = finder.castView(view, R.id.shopping_cart_count, "field 'shopping_cart_count'");
        // Here the field name, imgRedDot, differs from the id, img_redDot. The description string
        // uses the field name.
        view = finder.findRequiredView(source, R.id.img_redDot, "field 'imgRedDot'");
        target.imgRedDot = finder.castView(view, R.id.img_redDot, "field 'imgRedDot'");
    }

    @Override
    public void unbind(T target) {
        target.main_pager_layout = null;
        target.main_collect_layout = null;
        target.main_message_layout = null;
        target.main_personal_layout = null;
        target.main_page_iv = null;
        target.main_collect_iv = null;
        target.main_message_iv = null;
        target.mian_personal_iv = null;
        target.main_page_tv = null;
        target.main_collect_tv = null;
        target.main_message_tv = null;
        target.mian_personal_tv = null;
        target.shopping_cart_count = null;
        target.imgRedDot = null;
    }
}
