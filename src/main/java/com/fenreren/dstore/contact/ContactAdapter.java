/*
 * Shows a list of ContactModel entries as rows inflated from the contact_item layout, each with a
 * name, a phone number and a header that appears only on the first row of a run whose sort letters
 * start with the same character. As a SectionIndexer it offers 27 sections, "#" then A to Z, and
 * maps a section to the row where that letter begins. Both the headers and the lookup assume the
 * list is ordered by sort letter and that every sortLetters value is non-null and non-empty.
 */
package com.fenreren.dstore.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.util.List;

public class ContactAdapter extends BaseAdapter implements SectionIndexer{
	private Context context;
	private List<ContactModel> contacts = null;
	private String sectionLetters   = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	
	public ContactAdapter(Context context, List<ContactModel> list){
		this.context = context;
		this.contacts = list;
	}
	
	public void setContacts(List<ContactModel> list){
		this.contacts = list;
		notifyDataSetChanged();
	}
	
	public int getCount() {
		return this.contacts.size();
	}

	public Object getItem(int position) {
		return contacts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		
		ViewHolder viewHolder = null;
		ContactModel contact = contacts.get(position);
		// A row is inflated only when no recycled view is given, and the holder kept as its tag
		// spares repeated findViewById lookups.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(this.context).inflate(R.layout.contact_item, null);
			
			viewHolder.catalogLayout = (LinearLayout)view.findViewById(R.id.item_catalog);
			viewHolder.itemLayout = (RelativeLayout)view.findViewById(R.id.item_real);
			viewHolder.catalog = (TextView) view.findViewById(R.id.tv_catalog);
			viewHolder.name = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.tel = (TextView) view.findViewById(R.id.tv_tel);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Header visibility is set in both branches because a recycled row may still show another
		// position's state. This check is case-sensitive, unlike the section lookup.
		if(position != 0 && (contacts.get(position - 1).getSortLetters().charAt(0)) == (contacts.get(position).getSortLetters().charAt(0))){
			viewHolder.catalogLayout.setVisibility(View.GONE);
			viewHolder.catalog.setVisibility(View.GONE);
		}else{
			viewHolder.catalogLayout.setVisibility(View.VISIBLE);
			viewHolder.catalog.setVisibility(View.VISIBLE);
			viewHolder.catalog.setText(contact.getSortLetters());
		}
		viewHolder.name.setText(this.contacts.get(position).getName());
		viewHolder.tel.setText(this.contacts.get(position).getTel());
		return view;

	}

	final static class ViewHolder {	
		public LinearLayout catalogLayout;
		public RelativeLayout itemLayout;
		public TextView catalog;
		public TextView name;
		public TextView tel;
	}

	public Object[] getSections() {
		String[] sections = new String[sectionLetters.length()];
		for(int i=0;i<sectionLetters.length();i++) {
			sections[i] = String.valueOf(sectionLetters.charAt(i));
		}
		return sections;
	}

	public int getPositionForSection(int sectionIndex) {
		// For a letter the list lacks, this returns the start of the group just before it. With
		// first letters A, A, C and section B, index 2 holds C, so the A group's start of 0 is
		// returned. An index outside 0 to 26 throws.
		char comparison = sectionLetters.charAt(sectionIndex);
		char previousFirstChar = '#';
		// start position of the group whose first letter was last seen to change
		int sectionStart = 0;
		for (int i = 0; i < getCount(); i++){
			char firstChar = contacts.get(i).getSortLetters().toUpperCase().charAt(0);
			if(firstChar == comparison){
				return i;
			} else if(comparison != '#' && comparison < firstChar){
				return sectionStart;
			}
			if(firstChar != previousFirstChar){
				sectionStart = i;
				previousFirstChar = firstChar;
			}
		}
		return 0;
	}

	public int getSectionForPosition(int position) {
		return 0;
	}


	private String getSortLetter(String name) {   

		String letter = "#";   

		// This keeps the first trimmed character, upper-cased, if it is A to Z, and otherwise
		// gives "#", so "1abc" gives "#". A blank name makes substring throw.
		String pinyin = name.trim().substring(0,1).toUpperCase();
		if (pinyin.matches("[A-Z]")) { 
			letter = pinyin;  

		}   
		return letter;   

	} 
}
