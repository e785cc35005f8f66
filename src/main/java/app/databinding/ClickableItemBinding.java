/*
 * Binds a click listener to the title text of a clickable row; no data values are bound.
 * setClickHandler() stores the listener, raises bit 0x1 and requests a rebind, and invalidateAll()
 * sets bit 0x2. On either bit, executeBindings() sets the stored listener on titleText.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ClickableItemBinding extends ClickableTextBinding {

    /**
     * Maps view ids to binding slots for the views found by id, not by tag: slots 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.tv_yuetingyuedu, 3);
        sViewsWithIds.put(R.id.tv_hlxsyzjccd, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Five slots: 0 and 1 are the tagged root layout and title text, which have their tags
        // cleared below, and 2 to 4 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step makes a listener set during the pass raise a
            // new bit and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerListener = mClickListener;

        // Bit 0x1 comes from setClickHandler and 0x2 from invalidateAll(), so mask 0x3 rewires the listener on
        // either. After construction the flags are 0x2, so the first pass attaches the current
        // listener, or null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandlerListener);
        }
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // The field is written before bit 0x1 is raised, so the pass that sees the bit reads the
        // new listener.
        this.mClickListener = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (37 == variableId) {
            // Id 37 goes through setClickHandler, so it gets the same bit and notification. Any
            // other id returns false and changes nothing.
            setClickHandler((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2. The next pass reapplies whatever listener is already
            // stored.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
