package app.databinding;

import android.support.v4.media.session.MediaSessionCompatApi21;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mk.read.center.models.UserConsumeHistory;

import core.binding.BindingComponent;
import app.text.StringUtils;

/**
 * Binds one UserConsumeHistory (variable ID 27) into date, store-name, catalog-name and amount
 * text. Bit 0x1 marks the history as changed; 0x2 forces a full refresh.
 */
public class ConsumeHistoryBinding2 extends ConsumeHistoryBinding {

    public long mDirtyFlags = -1L;
    /**
     * The root and date views are held here; the other three text views come from the base class.
     */
    public final ConstraintLayout mboundView0;
    public final TextView dateView;

    public ConsumeHistoryBinding2(BindingComponent bindingComponent, View root) {
        // Five bindings, indexes 0 to 4, all cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, null, null));
    }
    private ConsumeHistoryBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.titleView2.setTag(null);
        this.titleView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            this.mHistory = (UserConsumeHistory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            o();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserConsumeHistory history = this.mHistory;
        String amount = null;
        String date = null;
        long historyDirty = dirtyFlags & 0x3L;
        String catalogName;
        String storName;
        String amountText;
        if (historyDirty != 0L) {
            if (history != null) {
                amount = history.getAmount();
                date = history.getDate();
                catalogName = history.getCatalogName();
                storName = history.getStorName();
            } else {
                // With a null history, the date, store-name and catalog-name views are all set to
                // null.
                catalogName = null;
                storName = null;
            }
            // String.valueOf turns a null amount, including one from a null history, into "null"
            // before it is joined with the fixed suffix.
            amountText = StringUtils.concatStrings(String.valueOf(amount), "\u4e66\u5e01");
        } else {
            // Placeholders only: the view writes below use the same historyDirty guard.
            amountText = null;
            catalogName = null;
            storName = null;
        }
        if (historyDirty != 0L) {
            MediaSessionCompatApi21.o0(this.dateView, date);
            MediaSessionCompatApi21.o0(this.titleView, storName);
            MediaSessionCompatApi21.o0(this.titleView2, catalogName);
            MediaSessionCompatApi21.o0(this.titleView3, amountText);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so all four text views are rewritten.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
