/*
 * Wraps one inflated row view and caches its child views by id, so each id is looked up with
 * findViewById at most once per holder when found. Each setter gets the child through getView,
 * casts it to the type it needs, applies a value and returns the holder so calls can be chained.
 * Several methods are alternate names that forward to another setter. The static get method serves
 * adapters that reuse convertView by keeping the holder in the row view's tag.
 */
package com.fenreren.dstore.widget.recycleview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

/**
 * 通用的RecyclerView ViewHolder，缓存条目里查找过的子View，并提供常用的设置方法。
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * A miss stores null, which reads back as not cached, so an id that is not in the layout is
     * searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
    }

    /** 按布局创建ViewHolder */
    public static RecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: parent only supplies layout params, and the RecyclerView adds the
        // row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(context, itemView);
    }

    /** ListView等按convertView复用：没有时按布局新建并存入tag，有时取出tag中的ViewHolder */
    public static RecyclerViewHolder get(Context context, ViewGroup parent, int layoutId, View convertView) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            RecyclerViewHolder holder = new RecyclerViewHolder(context, itemView);
            // The tag is what the reuse branch below reads back.
            itemView.setTag(holder);
            return holder;
        }
        // convertView must come from this method; the cast expects the tag to be a
        // RecyclerViewHolder.
        return (RecyclerViewHolder) convertView.getTag();
    }

    public Context getContext() {
        return context;
    }

    public View getConvertView() {
        return convertView;
    }

    /** 通过id查找子View，找过的会缓存 */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; if the id names a different view class, a ClassCastException
        // appears where the caller assigns the result, for example in setText when the id is an
        // ImageView.
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * textRes is a string resource id, so the number itself is never shown as text.
     */
    public RecyclerViewHolder setText(int viewId, int textRes) {
        TextView tv = getView(viewId);
        tv.setText(textRes);
        return this;
    }

    public RecyclerViewHolder setTextValue(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    /**
     * textColor is a color value in ARGB form; use setTextColorRes to pass a color resource id.
     */
    public RecyclerViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public RecyclerViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // Resolves the resource id to a color through the holder's context before applying it.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** 加载网络图片 */
    public RecyclerViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Loading is delegated to ImageLoaderHelper with the holder's context.
        ImageLoaderHelper.loadUrl(context, url, view);
        return this;
    }

    /** 加载网络图片，带占位图 */
    public RecyclerViewHolder setImageUrl(int viewId, String url, int placeholderRes) {
        ImageView view = getView(viewId);
        // placeholderRes is passed to ImageLoaderHelper.loadUrlWithError along with the URL.
        ImageLoaderHelper.loadUrlWithError(context, url, placeholderRes, view);
        return this;
    }

    public RecyclerViewHolder setImage(int viewId, String url) {
        return setImageUrl(viewId, url);
    }

    public RecyclerViewHolder loadImage(int viewId, String url) {
        return setImageUrl(viewId, url);
    }

    public RecyclerViewHolder loadImageWithHolder(int viewId, String url, int placeholderRes) {
        return setImageUrl(viewId, url, placeholderRes);
    }

    public RecyclerViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /** true显示，false隐藏（GONE） */
    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE also frees the layout space; use setVisibility with INVISIBLE to keep the space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** true显示，false隐藏（GONE） */
    public RecyclerViewHolder setGone(int viewId, boolean visible) {
        // Forwards unchanged, so true shows the view despite the method's name.
        return setVisible(viewId, visible);
    }

    public RecyclerViewHolder setViewVisible(int viewId, boolean visible) {
        return setVisible(viewId, visible);
    }

    public RecyclerViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder setViewVisibility(int viewId, int visibility) {
        return setVisibility(viewId, visibility);
    }

    public RecyclerViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        // Sets the tag on a child view; the row view's own tag holds the holder when it was made
        // by get.
        view.setTag(tag);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
