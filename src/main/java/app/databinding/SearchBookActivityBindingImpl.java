/*
 * Binds the search book screen from three inputs: a view model that is accepted but not stored, a
 * click listener and a loading flag. setClickListener sets bit 2, setLoading sets bit 4, and
 * invalidateAll sets bit 8. executeBindings copies and clears the flags. It then sets the click
 * listener on three views when bit 2 or 8 is set, and changes the visibility of four views when
 * bit 4 or 8 is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.R;
import com.mk.read.center.viewModels.SearchBookActivityViewModel;
import com.mk.read.center.widgets.ClearEditTextNew;

public class SearchBookActivityBindingImpl extends SearchBookActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine views are found by id and go into slots 7 to 15 of the sixteen-slot array; slots 0
        // to 6 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_book_cl_title, 7);
        sViewsWithIds.put(R.id.search_back, 8);
        sViewsWithIds.put(R.id.search_text, 9);
        sViewsWithIds.put(R.id.search_hint_friend, 10);
        sViewsWithIds.put(R.id.hot_search_book_recycler_view, 11);
        sViewsWithIds.put(R.id.search_tag_book_title, 12);
        sViewsWithIds.put(R.id.search_tag_book_list, 13);
        sViewsWithIds.put(R.id.search_name_book_list, 14);
        sViewsWithIds.put(R.id.search_search_book_title, 15);
    }

    // views
    @NonNull
    public final LinearLayout linearRoot;
    // bit set of bindings still to run
    public long dirtyFlags = -1L;

    public SearchBookActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SearchBookActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (ClearEditTextNew) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[15]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (View) bindings[12]
        );
        this.backIcon.setTag(null);
        this.cancelText.setTag(null);
        this.searchLayout.setTag(null);
        this.searchText.setTag(null);
        linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        // topLayout and bottomLayout are declared further down, but as final fields they must be
        // assigned here before the constructor ends.
        topLayout = (ConstraintLayout) bindings[3];
        this.topLayout.setTag(null);
        bottomLayout = (ConstraintLayout) bindings[6];
        this.bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The view model is dropped, so passing it through setVariable sets no flag and triggers no
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable SearchBookActivityViewModel viewModel) {
    }
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.mClickListener;
        Boolean loading = this.mLoading;

        boolean dynamic1 = false;
        int loadingVisibility = 0;
        int loadFinishedVisibility = 0;

        // Mask 12 covers bit 4 (loading changed) and bit 8 (full invalidation).
        long flag11 = dirtyFlags & 12L;
        if (flag11 != 0) {
            // A null loading value unboxes to false, so until setLoading is called the top views
            // are shown and the bottom layout is hidden.
            dynamic1 = safeUnbox(loading);
            if (flag11 != 0) {
                if (dynamic1) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // 8 is View.GONE: these views hide while loading, the bottom layout hides otherwise
            loadingVisibility = dynamic1 ? 8 : 0;
            if ((dirtyFlags & 12L) != 0) {
                if (dynamic1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // Example: loading true gives 8 to the search layout, search text and top layout, and
            // 0 to the bottom layout; false gives the reverse.
            loadFinishedVisibility = dynamic1 ? 0 : 8;
        }
        // Mask 10 covers bit 2 (listener changed) and bit 8, so a change to loading alone leaves
        // the listeners alone. When the mask matches, the same listener instance goes to the
        // cancel text, the search layout and the back icon.
        long flag = dirtyFlags & 10L;
        if(flag != 0L) {
            // 事件
            cancelText.setOnClickListener(clickListener);
            searchLayout.setOnClickListener(clickListener);

            backIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 12L) != 0) {
            searchLayout.setVisibility(loadingVisibility);
            searchText.setVisibility(loadingVisibility);
            topLayout.setVisibility(loadingVisibility);
            bottomLayout.setVisibility(loadFinishedVisibility);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 39, 37 and 22 go to the view model, click listener and loading setters; any other id
        // returns false.
        if(39 == variableId) {
            setViewModel((SearchBookActivityViewModel) variable);
        } else if(37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (22 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // The change is announced to property callbacks registered on this binding, and then a
        // rebind is scheduled.
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

}
