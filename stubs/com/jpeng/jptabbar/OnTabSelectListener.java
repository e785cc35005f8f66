// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    /** A tab was selected. */
    void onTabSelect(int index);

    /** A tab is tapped: true keeps the current tab (the tap is taken), false lets the tap select it. */
    boolean onInterruptSelect(int index);
}
