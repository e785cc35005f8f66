/*
 * Holds references to a block layout's root layout, two text views and recycler view, and binds no
 * data. executeBindings only clears the dirty flags, and setVariable stores nothing. The
 * constructor maps the views, tags the root with this binding and schedules one empty rebind.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeBlockListBinding extends RecyclerTextBinding2 {

    /**
     * Slots 1 to 3 of the 4-entry array take these views; slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_potentialBookName, 1);
        sViewsWithIds.put(R.id.tv_intro, 2);
        sViewsWithIds.put(R.id.rv_newBookPotentiallyHot, 3);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public HomeBlockListBinding(androidx.databinding.DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 4, null, sViewsWithIds));
    }

    private HomeBlockListBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        super(c, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and value without storing anything.
        return true;
    }

}
