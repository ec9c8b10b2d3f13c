/*
 * Drives a list of per-product comment drafts to be published. Each row shows the product image,
 * name, count and price, a grid of attached pictures, three grade buttons and an edit box. Drafts
 * are held by reference and changed in place: rank through button taps, content through
 * CommentTextWatcher and the focused row through CommentTouchListener. toXml then turns the whole
 * list into one ROOT element with one GoodsComment child per draft. Each row's grid reports picks
 * through onPick, which records the chosen draft for getSelectedComment.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil;
import com.fenreren.dstore.util.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PublishCommentAdapter extends BaseAdapter implements ImageGridAdapter.PickCallback, View.OnClickListener {
  /**
   * Drafts in display order; row handlers change them in place and toXml serialises them.
   */
  List<PublishCommentAdapter.CommentDraft> comments;
  private Activity activity;
  //生成Xml
  public String toXml(){
    // Drafts appear in list order; with no drafts the result is just an empty ROOT element.
    StringBuffer buffer = new StringBuffer();
    buffer.append("<ROOT>");
    for(PublishCommentAdapter.CommentDraft draft: comments){
      buffer.append(draft.toXml(activity));
    }
    buffer.append("</ROOT>");
    return buffer.toString();
  }

  public PublishCommentAdapter(Activity activity, List<PublishCommentAdapter.CommentDraft> comments) {
    this.comments = comments;
    this.activity = activity;
    // A null list is replaced by an empty one, so getCount can always call size.
    if(this.comments == null){
      this.comments = new ArrayList<PublishCommentAdapter.CommentDraft>();
    }
  }

  public int getCount() {
    return this.comments.size();
  }

  public Object getItem(int position) {
    return comments.get(position);
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    PublishCommentAdapter.CommentDraft commentDraft = this.comments.get(position);
    // The grid adapter and grade-button listeners are created only on first inflate. A recycled
    // row keeps them, and reset below points the grid at the current draft.
    if (convertView == null) {
      convertView = LayoutInflater.from(this.activity).inflate(R.layout.shopping_publish_comment_item, parent, false);
      ImageGridAdapter gridView = new ImageGridAdapter(this.activity, commentDraft, commentDraft.picturePaths);
      gridView.setSelectable(true);
      gridView.setCallback(this);
      ((GridView) convertView.findViewById(R.id.gridview)).setAdapter(gridView);
      convertView.findViewById(R.id.good_comment).setOnClickListener(this);
      convertView.findViewById(R.id.mid_comment).setOnClickListener(this);
      convertView.findViewById(R.id.bad_comment).setOnClickListener(this);

    }

    ImageView imageView = (ImageView) convertView.findViewById(R.id.goods_img);
    ImageLoader.getInstance().displayImage(commentDraft.imageUrl, imageView, ImageOptions.createDisplayOptions(R.drawable.logo_default));

    ((TextView) convertView.findViewById(R.id.goods_name)).setText(commentDraft.goodsName);
    ((TextView) convertView.findViewById(R.id.goods_count)).setText("x" + commentDraft.count);
    ((TextView) convertView.findViewById(R.id.goods_price)).setText("Mop" + CommonUtils.formatThousandsDecimal(CommonUtils.formatDecimal(commentDraft.price)));
    GridView imageView1 = (GridView) convertView.findViewById(R.id.gridview);
    ImageGridAdapter adapter = (ImageGridAdapter) imageView1.getAdapter();
    adapter.reset(commentDraft, commentDraft.picturePaths);
    // The grid width is known only after layout; until then getWidth is 0 and the item size is
    // left unchanged. Each item is a quarter of the inner width less 3 dp; a 400 px grid with 10
    // px padding per side and 3 dp as 6 px gives (400 - 20) / 4 - 6 = 89 px.
    if (imageView1.getWidth() > 0) {
      adapter.setItemSize((imageView1.getMeasuredWidth() - imageView1.getPaddingLeft() - imageView1.getPaddingRight()) / 4 - DensityUtil.dpToPx(this.activity, 3.0F));
    }
    // Runs after reset so the height is computed from the current draft's pictures.
    CommonUtils.adjustGridViewHeight(imageView1);

    EditText editText = (EditText) convertView.findViewById(R.id.comment_content);
    bindCommentText(editText, position, commentDraft);
    // Each grade button carries the draft so onClick knows which one to change; the tags are
    // refreshed on every bind because rows are recycled.
    convertView.findViewById(R.id.good_comment).setTag(commentDraft);
    convertView.findViewById(R.id.mid_comment).setTag(commentDraft);
    convertView.findViewById(R.id.bad_comment).setTag(commentDraft);
    updateRankButtons(convertView, commentDraft.rank);

    // The previous bind's watcher is kept in the edit box's tag and removed first. Otherwise
    // setText below would copy this draft's text into the old draft, and typing would update both
    // drafts.
    if(editText.getTag() != null && (editText.getTag() instanceof TextWatcher)){
      editText.removeTextChangedListener((TextWatcher) editText.getTag());
    }
    TextWatcher watcher = new CommentTextWatcher(this, commentDraft);
    // The saved text is loaded before the new watcher is added, so loading it does not fire that
    // watcher.
    editText.setText(commentDraft.getContent());
    editText.setTag(watcher);
    editText.addTextChangedListener(watcher);
    return convertView;
  }

  public void onClick(View v) {
    // This selection is only instant feedback; notifyDataSetChanged rebinds the row, and
    // updateRankButtons sets the final state from the draft's rank.
    v.setSelected(true);
    PublishCommentAdapter.CommentDraft commentDraft = (PublishCommentAdapter.CommentDraft)v.getTag();
    if (v.getId() == R.id.good_comment) {
      commentDraft.rank = PublishCommentAdapter.CommentDraft.RANK_GOOD;
    }else if (v.getId() == R.id.mid_comment) {
      commentDraft.rank = PublishCommentAdapter.CommentDraft.RANK_MID;
    } else if (v.getId() == R.id.bad_comment) {
      commentDraft.rank = PublishCommentAdapter.CommentDraft.RANK_BAD;
    }

    notifyDataSetChanged();
  }

  /**
   * Clears all three buttons and then selects the one matching rank; a rank other than 1, 3 or 5
   * leaves none selected.
   */
  private void updateRankButtons(View convertView, int rank) {
    convertView.findViewById(R.id.good_comment).setSelected(false);
    convertView.findViewById(R.id.mid_comment).setSelected(false);
    convertView.findViewById(R.id.bad_comment).setSelected(false);
    if (rank == PublishCommentAdapter.CommentDraft.RANK_GOOD) {
      convertView.findViewById(R.id.good_comment).setSelected(true);
    } else if (rank == PublishCommentAdapter.CommentDraft.RANK_MID) {
      convertView.findViewById(R.id.mid_comment).setSelected(true);
    } else if (rank == PublishCommentAdapter.CommentDraft.RANK_BAD) {
      convertView.findViewById(R.id.bad_comment).setSelected(true);
    }

  }

  /**
   * Row whose edit box was last touched, set by CommentTouchListener; -1 means none.
   * bindCommentText gives only that row's box focus and clears focus from every other box.
   */
  int focusedPosition = -1;
  private void bindCommentText(EditText editText, int position, PublishCommentAdapter.CommentDraft draft) {
    // A new listener on each bind, so a recycled box reports its current position.
    editText.setOnTouchListener(new CommentTouchListener(this, position));
    if(focusedPosition != -1
            && focusedPosition == position) {
      editText.requestFocus();
      // Places the cursor after the last character of the restored text.
      editText.setSelection(editText.getText().length());
    } else {
      editText.clearFocus();
    }
  }

  /**
   * The draft whose image grid last reported a selection through onPick; null until then.
   */
  private PublishCommentAdapter.CommentDraft selectedComment;

  public PublishCommentAdapter.CommentDraft getSelectedComment() {
    return selectedComment;
  }

  @Override
  public void onPick(Object object) {
    // The cast requires the grid to pass back the object it was given, which is always a
    // CommentDraft here.
    selectedComment = (PublishCommentAdapter.CommentDraft) object;
  }


  /**
   * One product's comment in progress: product details are fixed at construction, while rank,
   * content, images and picture paths change as the user edits.
   */
  public static class CommentDraft {
    /**
     * Values written as comment_rank; a new draft starts at RANK_GOOD.
     */
    public static final int RANK_GOOD = 5;
    public static final int RANK_MID = 3;
    public static final int RANK_BAD = 1;
    /**
     * toXml calls trim on this, so it must not be set to null.
     */
    private String content = "";
    public int count;
    public int rank = RANK_GOOD;
    public String goodsName;
    public double price;
    public String imageUrl;
    public int recId;
    public int goodsId;
    /**
     * Only this list adds picture elements in toXml; picturePaths is the list handed to the row's
     * image grid.
     */
    public List<UploadImage> images = new ArrayList<>();
    public boolean anonymous = false;
    public ArrayList<String> picturePaths;
    public ArrayList<String> smallPicturePaths;

    public CommentDraft(int goodsId, String imageUrl, String goodsName, double price, int count, int recId) {
      this.imageUrl = imageUrl;
      this.goodsName = goodsName;
      this.price = price;
      this.count = count;
      this.goodsId = goodsId;
      this.recId = recId;
      picturePaths = new ArrayList<>();
      smallPicturePaths = new ArrayList<>();
    }

      public void setContent(String content) {
          this.content = content;
      }

      public String getContent() {
          return this.content;
      }

      public String toXml(Context context) {
      // Builds one GoodsComment element with rec_id, goods_id, content and comment_rank
      // attributes, then appends each image's own XML as child elements.
      StringBuilder builder = new StringBuilder();
      builder.append("<GoodsComment").append(" rec_id=\"");
      builder.append(String.valueOf(recId));
      builder.append("\"");
      builder.append(" goods_id=\"");
      builder.append(String.valueOf(goodsId));
      builder.append("\"");
      builder.append(" content=\"");
      String comment;
      // Blank or whitespace-only text falls back to the grade's label. A draft with rank 3 and
      // content of two spaces sends the mid_comment string; an unknown rank with blank text sends
      // empty content.
      if(content.trim().length() > 0){
        comment = content.trim();
      }else{
        if(rank == RANK_GOOD){
          comment = context.getResources().getString(R.string.good_comment);
        }else if(rank == RANK_MID){
          comment = context.getResources().getString(R.string.mid_comment);
        }else if(rank == RANK_BAD){
          comment = context.getResources().getString(R.string.bad_comment);
        }else{
          comment = "";
        }
      }

      // escape the text so quotes or markup in it cannot break the XML attribute
      builder.append(TextUtils.htmlEncode(comment));
      builder.append("\"");
      builder.append(" comment_rank=\"");
      builder.append(String.valueOf(rank));
      builder.append("\">");
      for(UploadImage image: images){
        builder.append(image.toXML());
      }
      builder.append("</GoodsComment>");
      return builder.toString();
    }
  }
}
