/*
 * Option row binding that locates its row views and accepts a click-handler and a text variable
 * without binding either. setVariable only casts them, setClickHandler does nothing, and
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.mk.read.center.R;

public class OptionRowBinding extends ClickableRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 1 to 4, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.storiesControl, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.row, 3);
        sViewsWithIds.put(R.id.tv_hlxsyzjccd, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public OptionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base keeps its second argument, slot 1, as dividerView; the other views are only
        // passed along.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag, and nothing else sets bits here.
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // both variables are only type-checked; this layout does not bind them
        if (37 == variableId) {
            android.view.View.OnClickListener ClickHandler = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            java.lang.String Text = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
