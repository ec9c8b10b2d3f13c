/*
 * Builds a bottom-anchored action sheet. Builder gathers a title, menu items with click listeners,
 * and a cancel-button label and listener into a Params object. create() turns them into a
 * full-width dialog. It stacks an optional title, then one TextView per item separated by
 * one-pixel dividers, into the layout's container. Each row's background is picked by position, so
 * first, middle, last and lone rows differ, and then the cancel button is wired. Setters may be
 * called in any order, and each create() call builds a new dialog from the current Params.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends Dialog {
	public BottomMenuDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Holds one row's label and the listener that create() attaches to that row's TextView.
	 */
	private static class MenuItem {
		public String text;
		public View.OnClickListener listener;

		public MenuItem(String text, View.OnClickListener listener) {
			this.text = text;
			this.listener = listener;
		}
	}

	/**
	 * State shared by the Builder setters and create(); items keep insertion order, which is the
	 * order the rows appear in.
	 */
	public static class Params {
		private final List<MenuItem> items = new ArrayList<MenuItem>();
		private View.OnClickListener listener;
		private String title;
		private String message;
		private Context context;
	}

	public static class Builder {
		/**
		 * create() applies this one flag both to back-key cancelling and to touches outside the
		 * window.
		 */
		private boolean cancelable = true;
		private final Params params;
		/**
		 * Selects between the two dialog themes in create().
		 */
		private boolean shadow = true;

		public Builder(Context context) {
			params = new Params();
			params.context = context;
		}

		public Builder setCancelable(boolean cancel) {
			cancelable = cancel;
			return this;
		}

		public Builder setShadow(boolean shadow) {
			this.shadow = shadow;
			return this;
		}

		public Builder addItem(String text, View.OnClickListener listener) {
			MenuItem item = new MenuItem(text, listener);
			params.items.add(item);
			return this;
		}
		public Builder setTitle(String title) {
			params.title=title;
			return this;
		}
		/**
		 * Resolves the string resource through the builder's context at call time, then adds it
		 * like the text overload.
		 */
		public Builder addItem(int textId, View.OnClickListener listener) {
			return addItem(params.context.getString(textId), listener);
		}

		/**
		 * Replaces the cancel button's default; when this stays null, create() attaches a
		 * DismissListener that only closes the dialog.
		 */
		public Builder setCancelListener(View.OnClickListener listener) {
			params.listener = listener;
			return this;
		}

		/**
		 * create() puts this text on the btn_cancel view; an empty value keeps the label from the
		 * layout.
		 */
		public Builder setMessage(int textId) {
			params.message = params.context.getString(textId);
			return this;
		}

		public Builder setMessage(String text) {
			params.message = text;
			return this;
		}

		public BottomMenuDialog create() {
			// The theme must be chosen here because it is passed to the Dialog constructor, before
			// any window exists.
			BottomMenuDialog dialog = new BottomMenuDialog(params.context, (shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog));
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.Animation_Bottom_Rising);
			// Clears the decor padding so the MATCH_PARENT width set below can span the screen
			// edge to edge.
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			window.setGravity(Gravity.BOTTOM);
			LayoutInflater inflater = LayoutInflater.from(params.context);
			// Inflated with no parent, so the root's own layout attributes are not applied;
			// setContentView supplies the window's.
			View layout = inflater.inflate(R.layout.dialog_bottom_menu, null);
			TextView textCancel = (TextView) layout.findViewById(R.id.btn_cancel);
			ViewGroup containerLayout = (ViewGroup) layout.findViewById(R.id.lay_container);
			ViewGroup.LayoutParams matchParent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Shared by every divider: full width and exactly one pixel high, whatever the
			// density.
			ViewGroup.LayoutParams lineLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
			DisplayMetrics dm = params.context.getResources().getDisplayMetrics();
			// Density is rounded to whole pixels before scaling by 12. Density 2.0 gives (int)2.5
			// = 2, times 12 = 24 px, and density 1.5 gives (int)2.0 = 2, also 24 px.
			int padding = (int) (1.0f * dm.density + 0.5f) * 12;
      String title = params.title;
			// A null or empty title skips the title row and its divider, and also changes which
			// background the first item gets.
			boolean addTitle= !TextUtils.isEmpty(title);
      if(addTitle){
        TextView textTitle = new TextView(params.context);
        textTitle.setLayoutParams(matchParent);
        textTitle.setGravity(Gravity.CENTER);
        textTitle.setTextColor(0xFF8F8F8F);
        textTitle.setText(title);
				textTitle.setTextSize(17.0f);
        textTitle.setPadding(0, padding, 0, padding);
        textTitle.setBackgroundResource(R.drawable.common_dialog_selection_selector_top);
        containerLayout.addView(textTitle);
        View line = new View(params.context);
				line.setLayoutParams(lineLayout);
				line.setBackgroundColor(0xFFCED2D6);
				containerLayout.addView(line);
      }
			// Each item adds a row, plus a divider unless it is the last one; items A, B, C give
			// A, line, B, line, C.
			for (int i = 0; i < params.items.size(); ++i) {
				MenuItem item = params.items.get(i);
				TextView text = new TextView(params.context);
				text.setLayoutParams(matchParent);

				int resId;
				// With a title and three items, the first gets center because the title already
				// uses top, then center, then bottom. Without a title, the first gets top. A
				// single item always uses singleton, even under a title.
				if (params.items.size() > 1) {
					if (i == 0) {
						if(!addTitle){
              resId = R.drawable.common_dialog_selection_selector_top;
            }else{
              resId = R.drawable.common_dialog_selection_selector_center;
            }
					} else if (i == params.items.size() - 1)
						resId = R.drawable.common_dialog_selection_selector_bottom;
					else
						resId = R.drawable.common_dialog_selection_selector_center;
				} else if (params.items.size() == 1) {
					resId = R.drawable.common_dialog_selection_selector_singleton;
				} else
					resId = R.drawable.common_dialog_selection_selector_center;
				text.setBackgroundResource(resId);
          text.setPadding(0, padding, 0, padding);
        text.setGravity(Gravity.CENTER);
        text.setText(item.text);
        text.setTextColor(0xFF007AFF);
                text.setTextSize(19.0f);
        // The tag carries the row's label, so one shared listener can tell rows apart through
        // view.getTag().
        text.setTag(item.text);
        text.setOnClickListener(item.listener);
        containerLayout.addView(text);
        if (i != params.items.size() - 1) {
          View line = new View(params.context);
          line.setLayoutParams(lineLayout);
          line.setBackgroundColor(0xFFCED2D6);
          containerLayout.addView(line);
        }
      }

			// Only the cancel button's label and listener come from Params; the rest of its look
			// comes from the layout.
			if (!TextUtils.isEmpty(params.message))
				textCancel.setText(params.message);
			if (params.listener != null)
				textCancel.setOnClickListener(params.listener);
			else
				textCancel.setOnClickListener(new DismissListener(this, dialog));
			dialog.setContentView(layout);
			// Both calls use the same flag, so false blocks the back key and outside taps alike.
			dialog.setCanceledOnTouchOutside(cancelable);
			dialog.setCancelable(cancelable);
			return dialog;
		}

	}
}
