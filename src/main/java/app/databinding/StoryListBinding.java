/*
 * Binding for a story list header that declares no variables. The constructor collects four views,
 * passes three to the superclass and keeps the root ConstraintLayout, then schedules one pass.
 * That pass only resets the dirty flags, so the views keep their layout values. hasPendingBindings
 * stays true until that first pass runs.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class StoryListBinding extends RecyclerHeaderBinding {

    // layout view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.btn_more_todayRecommend, 2);
        VIEW_IDS.put(R.id.rv_book, 3);
        }
    /**
     * Nonzero means a pass is pending: invalidateAll sets 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Four slots: slot 0 is the root and slots 1 to 3 are the views listed in VIEW_IDS.
     */
    public StoryListBinding(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, VIEW_IDS)
        );
    }
    /**
     * Slots 2, 3 and 1 are cast and passed in the superclass's parameter order. A type mismatch
     * throws ClassCastException.
     */
    private StoryListBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (TextView) bindingObjects[2]
            ,  (RecyclerView) bindingObjects[3]
            ,  (TextView) bindingObjects[1]
            );
this.mboundView0 = (ConstraintLayout) bindingObjects[0];
this.mboundView0.setTag(null);
        // Attaches this binding to the root under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


        @Override
        public void executeBindings() {
            // The only work is zeroing the flags under the lock, after which hasPendingBindings
            // returns false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
}
