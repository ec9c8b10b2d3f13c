// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.OnTabSelectListener): told when a tab
// is chosen (onTabSelect) or the chosen tab is tapped again (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
