/*
 * Attaches to a layout made of a root, a title TextView and a RecyclerView, but binds no data.
 * executeBindings() only resets the flags, and setVariable accepts ID 27 without keeping the
 * value.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.models.Story;

import androidx.databinding.DataBindingComponent;

public class StoryItemBinding extends RecyclerBinding {

    /**
     * tv_title and rv_book are found by id into slots 1 and 2, so the constructor clears the
     * binding tag on the root only.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_book, 2);
    }
    /**
     * The constructor's call to invalidateAll() replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public StoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is written, so repeated invalidations
        // change nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves hasPendingBindings() reporting pending work until the next executeBindings() pass clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // the story is only type-checked; nothing in this layout is bound to it
            Story story = (Story) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
