// Stand-in for StateLayout (com.drake.statelayout), which no registry serves: a FrameLayout that
// shows either its own children (the content) or one of three state layouts (loading, error,
// empty), inflated on first use. Showing loading runs the onLoading callbacks; the retry ids in the
// error and empty layouts show loading again.
package com.drake.statelayout;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class StateLayout extends FrameLayout {

    private int loadingLayout;
    private int errorLayout;
    private int emptyLayout;
    private int[] retryIds = new int[0];

    private View loadingView;
    private View errorView;
    private View emptyView;

    private final List<Function2<? super View, Object, Unit>> onLoading = new ArrayList<>();

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoadingLayout() {
        return loadingLayout;
    }

    public void setLoadingLayout(int layout) {
        if (layout != loadingLayout) {
            removeStateView(loadingView);
            loadingView = null;
        }
        loadingLayout = layout;
    }

    public int getErrorLayout() {
        return errorLayout;
    }

    public void setErrorLayout(int layout) {
        if (layout != errorLayout) {
            removeStateView(errorView);
            errorView = null;
        }
        errorLayout = layout;
    }

    public int getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(int layout) {
        if (layout != emptyLayout) {
            removeStateView(emptyView);
            emptyView = null;
        }
        emptyLayout = layout;
    }

    /** Clicking a view with one of these ids in the error or empty layout shows loading. */
    public void setRetryIds(int... ids) {
        retryIds = ids;
    }

    /** Runs each time loading is shown, with the tag given to showLoading. */
    public StateLayout onLoading(final Function1<Object, Unit> block) {
        onLoading.add((view, tag) -> block.invoke(tag));
        return this;
    }

    /** Runs each time loading is shown, with the loading view and the tag given to showLoading. */
    public StateLayout onLoading(Function2<? super View, Object, Unit> block) {
        onLoading.add(block);
        return this;
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(final Object tag) {
        runMain(() -> {
            loadingView = show(loadingView, loadingLayout, false);
            for (Function2<? super View, Object, Unit> block : new ArrayList<>(onLoading)) {
                block.invoke(loadingView != null ? loadingView : this, tag);
            }
        });
    }

    public void showContent() {
        runMain(() -> show(null, 0, true));
    }

    public void showError() {
        runMain(() -> errorView = show(errorView, errorLayout, false));
    }

    public void showEmpty() {
        runMain(() -> emptyView = show(emptyView, emptyLayout, false));
    }

    /**
     * Shows the content children, or else only the state view [view], inflated from [layout] when
     * still null (no layout set: nothing shows).
     */
    private View show(View view, int layout, boolean content) {
        // With no layout set for a state, this stub hides every child and shows nothing, unlike
        // StateLayout, which falls back to its global StateConfig layout and throws when none is
        // set there either.
        if (view == null && layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(view);
            if (layout == errorLayout || layout == emptyLayout) {
                for (int id : retryIds) {
                    View retry = view.findViewById(id);
                    if (retry != null) retry.setOnClickListener(v -> showLoading());
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView || child == emptyView;
            boolean visible = content ? !isState : child == view;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    private void removeStateView(View view) {
        if (view != null) removeView(view);
    }

    private void runMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else post(action);
    }
}
