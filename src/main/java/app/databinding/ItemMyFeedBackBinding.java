/*
 * Shows one FeedBack entry as a list row. setFeedBack stores the entry, sets bit 0x1 under the
 * lock, notifies listeners and requests a rebind. executeBindings snapshots and clears the flags,
 * then copies the type, time and content strings unchanged onto the three text views. The
 * FeedBackBinding base receives no views, so this class holds all four itself; mDirtyFlags and the
 * base's feedBack field are the shared state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mk.read.center.models.FeedBack;

/**
 * Binding of item_my_feed_back (MyFeedBacksActivity's list item), bound to the item variable m
 * (id 27), a FeedBack. Slots: 0 the root LinearLayout (tag layout/item_my_feed_back_0),
 * 1 the type label (binding_1), 2 the date (binding_2), 3 the text of the feedback (binding_3).
 * Bit 0x1 is the feedback, 0x2 a full rebind.
 */
public class ItemMyFeedBackBinding extends FeedBackBinding {

    /**
     * All bits are set until the constructor's invalidateAll sets 0x2; setFeedBack then ORs in
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemMyFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, 0 to 3, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMyFeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component, the root and 0 go to the base, so the fields below are the only
        // references to these views.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, because the rebind it requests reads the views.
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
        // 27 is the feedback; a value that is not a FeedBack throws ClassCastException.
        if (27 == variableId) {
            setFeedBack((FeedBack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedBack(FeedBack feedBack) {
        // Stored before the locked flag update, so a rebind that sees bit 0x1 sees this entry.
        this.feedBack = feedBack;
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
            // Snapshot and clear happen together, so a setFeedBack during binding is not wiped but
            // starts another pass.
            mDirtyFlags = 0;
        }
        FeedBack feedBack = this.feedBack;
        String typeName = null;
        String time = null;
        String content = null;
        // 0x3 covers both bits, such as 0x2 right after construction or 0x1 after setFeedBack.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null feedback leaves the three texts null (shown empty).
            if (feedBack != null) {
                typeName = feedBack.getTypeName();
                time = feedBack.getTime();
                content = feedBack.getContent();
            }
            TextViewBindingAdapter.setText(this.mboundView1, typeName);
            TextViewBindingAdapter.setText(this.mboundView2, time);
            TextViewBindingAdapter.setText(this.mboundView3, content);
        }
    }
}
