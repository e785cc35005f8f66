// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header shown above the content while refreshing. */
public interface RefreshHeader {
    /**
     * The library's header gets drag and animation callbacks such as onMoving and onFinish instead
     * of onRefreshing.
     */
    View getView();

    /** Told when refreshing starts (true) and ends (false). */
    void onRefreshing(boolean refreshing);
}
