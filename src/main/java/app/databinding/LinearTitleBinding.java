/*
 * Binds a single string to a TextView inside a LinearLayout. setVariable with id 27 stores the
 * text, marks dirty bit 1 and requests a rebind. executeBindings later copies the stored text into
 * the TextView. Dirty bits are read and cleared under the object lock, so a setter running during
 * a rebind leaves its bit for the next pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LinearTitleBinding extends TextValueBinding  {

    public final LinearLayout mboundView0;

    public final TextView mboundView1;
    public long mDirtyFlags;

    public LinearTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null as the id map means both views are found by their layout tags, into slots 0
        // and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LinearTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the data binding library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 27 is handled; any other id returns false so a caller can tell the variable is
        // not part of this layout.
        if (27 == variableId) {
            this.textValue = (String) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String valueTextValue = this.textValue;

        // Example: setVariable(27, "Title") sets bit 1, so the next pass sees 1 & 3 = 1 and sets
        // the text. A null value is passed straight to the adapter.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, valueTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending bit 1 is replaced by bit 2, and the mask 3 check
            // treats both the same.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
