/*
 * ListView adapter for article comments, where each row shows an avatar, user name, comment text
 * and date from a CommentItem. The caller owns the items list, changes it directly as
 * NewsCommentCallback does, and then calls notifyDataSetChanged. Rows are recycled through a
 * ViewHolder kept as the view's tag. plainText chooses whether the content goes into a three-line
 * TextView or a CollapsibleTextView.
 */
package com.fenreren.dstore.ui.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.widget.CollapsibleTextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewsCommentAdapter extends BaseAdapter {
  private List<CommentItem> items;

  private LayoutInflater inflater;
  /**
   * Built once per adapter and reused for every avatar request.
   */
  private DisplayImageOptions options = ImageOptions.createRoundedDisplayOptions(R.drawable.app_image_defalut, 10);
  private int itemBackground;
  /**
   * True by default, so comments use the plain three-line TextView unless setPlainText(false) is
   * called.
   */
  private boolean plainText = true;

  public NewsCommentAdapter(Activity ctx, List<CommentItem> items, int itemBackground) {
    this.items = items;
    this.inflater = LayoutInflater.from(ctx);

    this.itemBackground = itemBackground;
  }

  /**
   * Only rows bound after the change use the new mode; rows already shown keep theirs until they
   * are rebound.
   */
  public void setPlainText(boolean plainText) {
    this.plainText = plainText;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.news_item_comment, parent, false);
      // The background is applied only when a row is first inflated, because recycled rows already
      // carry it.
      convertView.setBackgroundResource(itemBackground);

      holder = new ViewHolder();
      holder.dateText = (TextView) convertView.findViewById(R.id.date);
      holder.name = (TextView) convertView.findViewById(R.id.user_name);
      holder.contentText = (TextView) convertView.findViewById(R.id.cotent_tv);
      holder.collapsibleContent = (CollapsibleTextView) convertView.findViewById(R.id.conment_collapsible);
      // The three-line cap for plain mode is set once per inflated row.
      holder.contentText.setMaxLines(3);
      holder.icon = (ImageView) convertView.findViewById(R.id.user_icon);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    CommentItem item = items.get(position);
    ImageLoader.getInstance().displayImage(item.avatarUrl, holder.icon, options);
    holder.name.setText(item.userName);
    String content = item.content;
    // Every row holds both views, so each bind sets the visibility of both; a recycled row may
    // have last been bound in the other mode.
    if (plainText) {
      holder.contentText.setText(content);
      holder.contentText.setVisibility(View.VISIBLE);
      holder.collapsibleContent.setVisibility(View.GONE);
    } else {
      holder.collapsibleContent.setVisibility(View.VISIBLE);
      holder.contentText.setVisibility(View.GONE);
      holder.collapsibleContent.setDescText(content, TextView.BufferType.NORMAL);
      holder.collapsibleContent.setFlag(false);
    }
    holder.dateText.setText(item.date);

    return convertView;
  }

  /**
   * Display-ready comment; date is already a formatted string, such as the Chinese-style date that
   * NewsCommentCallback builds with DateFormatUtils.
   */
  public static class CommentItem {
    public String avatarUrl;

    public String userName;

    public String content;

    public String date;

    public CommentItem(String avatarUrl, String userName, String content, String date) {
      super();
      this.avatarUrl = avatarUrl;
      this.userName = userName;
      this.content = content;
      this.date = date;
    }
  }

  class ViewHolder {
    private TextView name;
    private TextView contentText;
    private TextView dateText;
    private CollapsibleTextView collapsibleContent;
    private ImageView icon;
  }
}
