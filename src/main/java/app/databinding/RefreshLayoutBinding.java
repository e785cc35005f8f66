/*
 * Drives status views from five variables: three Booleans (loading, refreshing and empty), a query
 * string and a click listener. Each setter stores its value, sets its own bit (0x1, 0x2, 0x4, 0x8
 * or 0x10) and requests a rebind. executeBindings() takes a snapshot of the flags and applies only
 * the parts whose mask, each bit ORed with 0x20, matches. Refreshing shows or hides rootLayout,
 * empty does the same for imageView and titleView, query fills countView, loading picks
 * countView's text color, and the listener goes on rootLayout.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshLayoutBinding extends RefreshListBinding {

    /**
     * Slots 5 and 6 receive the SmartRefreshLayout and the RecyclerView found by id, so the
     * constructor leaves their tags alone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_myBookShelf, 6);
    }
    /**
     * Starts with every bit set, so the first executeBindings() pass writes every view.
     */
    public long mDirtyFlags = -1L;

    public RefreshLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Fills seven slots; slot 0 is the StateLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (StateLayout) bindings[0]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.stateLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in. This is enough because 0x20 is
                // part of every mask in executeBindings(), so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still uncleared, including one a setter has set since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable IDs 14, 15, 16, 4 and 37 each route to one setter. A value of the wrong type
        // throws ClassCastException at the cast.
        if (14 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (15 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (16 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (4 == variableId) {
            setQuery((String) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setRefreshing(Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setEmpty(Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setQuery(String Query) {
        this.query = Query;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        Boolean refreshing = this.refreshing;
        Boolean empty = this.empty;
        String query = this.query;
        View.OnClickListener clickListener = this.clickListener;
        int emptyVisibility = 0;
        // Example: setLoading(true) on idle flags leaves only 0x1. Since 0x1 & 0x21 is nonzero,
        // countView's color becomes text_hint, while the 0x22, 0x24, 0x28 and 0x30 tests all fail,
        // so those views keep their current state.
        long loadingDirty = dirtyFlags & 0x21L;
        int titleViewTextColor;
        if (loadingDirty != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 0x200L : 0x100L;
            }
            TextView colorView;
            int colorRes;
            // Both branches resolve the color against countView's context; only the color resource
            // differs.
            if (isLoading) {
                colorView = this.countView;
                colorRes = R.color.text_hint;
            } else {
                colorView = this.countView;
                colorRes = R.color.text_unselected;
            }
            titleViewTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            titleViewTextColor = 0;
        }
        long refreshingDirty = dirtyFlags & 0x22L;
        int refreshingVisibility;
        if (refreshingDirty != 0L) {
            // A null refreshing unboxes to false, which hides rootLayout.
            boolean isRefreshing = ViewDataBinding.safeUnbox(refreshing);
            if (refreshingDirty != 0L) {
                dirtyFlags |= isRefreshing ? 0x800L : 0x400L;
            }
            if (!isRefreshing) {
                refreshingVisibility = View.GONE;
            } else {
                refreshingVisibility = View.VISIBLE;
            }
        } else {
            refreshingVisibility = 0;
        }
        long emptyDirty = dirtyFlags & 0x24L;
        if (emptyDirty != 0L) {
            boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if (emptyDirty != 0L) {
                dirtyFlags |= isEmpty ? 0x80L : 0x40L;
            }
            // emptyVisibility stays 0 (View.VISIBLE) only when empty is true. False or null hides
            // both imageView and titleView.
            if (!isEmpty) {
                emptyVisibility = View.GONE;
            }
        }
        long queryDirty = dirtyFlags & 0x28L;
        long clickListenerDirty = dirtyFlags & 0x30L;
        // rootLayout carries two separate bindings, its visibility under 0x22 and its click
        // listener under 0x30, so changing one does not reapply the other.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.rootLayout.setVisibility(refreshingVisibility);
        }
        if (clickListenerDirty != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.imageView.setVisibility(emptyVisibility);
            this.titleView.setVisibility(emptyVisibility);
        }
        // countView takes its text from query and its text color from loading, in separate blocks
        // under separate masks.
        if (queryDirty != 0L) {
            TextViewBindingAdapter.setText(this.countView, query);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            this.countView.setTextColor(titleViewTextColor);
        }
    }
}
