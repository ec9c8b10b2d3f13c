/*
 * Toggles the expanded state of one industry row when its title is tapped, then redraws the whole
 * list.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.fenreren.dstore.entity.Industry_ProfessionJson;

class IndustryFoldClickListener implements View.OnClickListener {
    final IndustrySelectAdapter owner;
    final int position;
    final Industry_ProfessionJson profession;

    IndustryFoldClickListener(IndustrySelectAdapter adapter, int position, Industry_ProfessionJson profession) {
        owner = adapter;
        this.position = position;
        this.profession = profession;
    }

    @Override
    public void onClick(View view) {
        // The flag written to industries.get(position) is the inverse of the one on the profession
        // captured when the row was bound.
        owner.activity.industries.get(position).setFold(!profession.isFold());
        owner.activity.adapter.notifyDataSetChanged();
    }
}
