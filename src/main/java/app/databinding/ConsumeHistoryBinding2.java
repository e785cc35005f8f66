/*
 * Fills one consumption-history row from a UserConsumeHistory: a date, a store name, a catalog
 * name and an amount label. setVariable stores the history under ID 27 and sets bit 0x1, and
 * invalidateAll() sets 0x2. executeBindings() rewrites all four texts whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mk.read.center.models.UserConsumeHistory;

import androidx.databinding.DataBindingComponent;
import app.text.StringUtils;

public class ConsumeHistoryBinding2 extends ConsumeHistoryBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * This dateView hides the inherited field of the same name; code here can reach the inherited
     * view only through super.dateView.
     */
    public final TextView dateView;

    public ConsumeHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ConsumeHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 becomes this class's own dateView, which is separate from the three views handed
        // to the base constructor.
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        // Clears the tag on the inherited dateView as well, since it is a different view from this
        // class's dateView.
        super.dateView.setTag(null);
        this.amountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            this.history = (UserConsumeHistory) variable;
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
    public void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags under the lock, so setVariable calls made during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserConsumeHistory history = this.history;
        String amount = null;
        String date = null;
        long historyDirty = dirtyFlags & 0x3L;
        String catalogName;
        String storName;
        String amountText;
        if (historyDirty != 0L) {
            // With a null history all four values stay null. String.valueOf then turns the amount
            // into "null" before it is passed with the fixed suffix to StringUtils.concatStrings.
            if (history != null) {
                amount = history.getAmount();
                date = history.getDate();
                catalogName = history.getCatalogName();
                storName = history.getStorName();
            } else {
                catalogName = null;
                storName = null;
            }
            amountText = StringUtils.concatStrings(String.valueOf(amount), "\u4e66\u5e01");
        } else {
            amountText = null;
            catalogName = null;
            storName = null;
        }
        if (historyDirty != 0L) {
            // this.dateView shows the date while super.dateView shows the catalog name, so the two
            // fields with the same name drive different texts.
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.titleView, storName);
            TextViewBindingAdapter.setText(super.dateView, catalogName);
            TextViewBindingAdapter.setText(this.amountView, amountText);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
