/*
 * Binds one string variable into a TextView inside a LinearLayout. setVariable with id 27 stores
 * the string in the base field mText, sets dirty bit 0x1 and requests a rebind. executeBindings
 * writes the string to textView when that bit or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TextItemBinding2 extends TextBaseBinding  {


    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView textView;
    public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are two slots, both found by binding tags: the container at 0 and the text view at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes no views, so this class keeps both located views itself.
        super(bindingComponent, root, 0
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Other ids return false, and a value that is not a String throws ClassCastException.
        if (27 == variableId) {
            super.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a text set during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = super.mText;
        // Example: after setVariable the flags are 0x1, which matches mask 0x3, so the text is
        // written; a null string clears the view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
}
