// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity): one tab of a
// CommonTabLayout: its title and its icons (0 = no icon).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
