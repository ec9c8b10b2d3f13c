/*
 * Forwards clicks on the address title to the fragment's onClick; the butterknife debouncing base
 * class drops rapid repeat clicks, and the binder is kept beside the target.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitOfficeTitleClickListener extends DebouncingOnClickListener {
  final RecruitOfficeSituationFrg$$ViewBinder binder;

  final RecruitOfficeSituationFrg fragment;

  RecruitOfficeTitleClickListener(final RecruitOfficeSituationFrg$$ViewBinder src,
      final RecruitOfficeSituationFrg target) {
    binder = src;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
