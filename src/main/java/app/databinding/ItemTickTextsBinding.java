/*
 * Shows one String in a row. setText, called directly or through setVariable with id 27, stores
 * the string, sets bit 0x1 under the lock, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes the string into the single text
 * view. mDirtyFlags and the text field held by the TextValueBinding2 base are the shared state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of item_tick_texts: the root LinearLayout (slot 0, tag layout/item_tick_texts_0) and one
 * TextView (slot 1, tag binding_1) showing the item variable m (id 27), a String. Bit 0x1 is the
 * text, 0x2 a full rebind.
 */
public class ItemTickTextsBinding extends TextValueBinding2 {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public ItemTickTextsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 the root, 1 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTickTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views, so both are held here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the text; a value that is not a String throws ClassCastException.
        if (27 == variableId) {
            // A null value passes the cast and leaves the text view empty.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        // Stored before the locked flag update, so a rebind that sees 0x1 reads this text.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setText during binding starts another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 covers both bits: 0x2 right after construction and 0x1 after setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
