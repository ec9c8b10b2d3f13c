/*
 * Lists groups of grid cells, where each row shows a group name above a GridView backed by its own
 * NewsMacauGridAdapter. This adapter listens to every inner grid. A tap reads the tapped cell's
 * NewsGridItem from the view tag and passes it to the ResultListener, which setSelectionListener
 * can supply by wrapping a NewsGridSelectionListener.
 */
package com.fenreren.dstore.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.listener.NewsGridSelectionListener;
import com.fenreren.dstore.listener.ResultListener;
import com.fenreren.dstore.util.CommonUtils;

import java.util.List;

public class NewsMacauGroupAdapter extends BaseListAdapter<NewsMacauGroupAdapter.NewsGroup> implements
    AdapterView.OnItemClickListener {
  private ResultListener listener;
  private Context context;

  public NewsMacauGroupAdapter(Context ctx, List<NewsGroup> groups) {
    super(ctx, groups);
    this.context = ctx;
  }

  /**
   * Only one listener is kept, so a later call here or to setSelectionListener replaces the
   * earlier one.
   */
  public void setListener(ResultListener listener) {
    this.listener = listener;
  }

  /**
   * 宫格选中监听：点中的格子项交给 listener.onItemSelected
   */
  public void setSelectionListener(final NewsGridSelectionListener selectionListener) {
    setListener(new ResultListener() {
      @Override
      public void onResult(Object result) {
        selectionListener.onItemSelected(result);
      }
    });
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    NewsGroup group = getItem(position);

    if (convertView == null) {
      convertView = inflater.inflate(R.layout.news_item_macau_group, parent, false);
    }

    TextView nameText = (TextView) convertView.findViewById(R.id.group_name);
    nameText.setText(group.groupName);

    GridView gv = (GridView) convertView.findViewById(R.id.grid_view);
    // A new grid adapter is created on every bind, recycled rows included, so the grid always
    // shows the current group's items.
    NewsMacauGridAdapter adapter = new NewsMacauGridAdapter(context, group.items);
    gv.setAdapter(adapter);
    gv.setOnItemClickListener(this);
    // Called after setAdapter, so the height is adjusted with the new group's cells in place.
    CommonUtils.adjustGridViewHeight(gv);

    return convertView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // With no listener set, taps on grid cells are ignored.
    if (listener != null) {
      listener.onResult(view.getTag());
    }
  }

  /**
   * 表格的一格子
   */
  public static class NewsGridItem {
    /**
     * subtitle stays null with this constructor; image, name, kind and extra are stored as given.
     */
    public NewsGridItem(Object image, String name, int kind, Object extra) {
      super();
      this.image = image;
      this.name = name;
      this.kind = kind;
      this.extra = extra;
    }
      public NewsGridItem(Object image, String name, int kind, Object extra, String subtitle)
      {
          super();
          this.image = image;
          this.name = name;
          this.kind = kind;
          this.extra = extra;
          this.subtitle = subtitle;
      }
    public Object image;
    public String name;
    public int kind;
    public String subtitle;
    public Object extra;
  }

  /**
   * 表格的一行
   */
  public static class NewsGroup {
    /**
     * items is kept by reference and handed to this row's NewsMacauGridAdapter on each bind.
     */
    public NewsGroup(String groupName, List<NewsGridItem> items) {
      super();
      this.groupName = groupName;
      this.items = items;
    }

    public String groupName;
    public List<NewsGridItem> items;
  }
}
