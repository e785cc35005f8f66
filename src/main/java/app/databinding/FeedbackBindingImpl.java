/*
 * Binding for a feedback form. setVariable routes the click handler (id 37) to setClickHandler,
 * which stores it, marks bit 0x1 dirty and requests a rebind. executeBindings snapshots and clears
 * the flags under the object lock. Then, if bit 0x1 or the 0x2 bit set by invalidateAll is
 * present, it attaches the handler to coverImage and titleView.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hedgehog.ratingbar.RatingBar;

public class FeedbackBindingImpl extends ReplyBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views found by id take slots 3 to 6 of the seven-slot array; slot 0 is the root
        // LinearLayout kept in rootLayout.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.ratingbar, 5);
        viewIdMap.put(R.id.edit_comment, 6);
    }
    public long dirtyFlags = -1L;
    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, FeedbackBindingImpl.viewIdMap));
    }

    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the click handler variable
        if (37 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags in one step,
            // so a bit set here cannot be lost between that read and the clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[6]
            , (RatingBar) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero. A setter that runs after this block sets a fresh bit and triggers
            // another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Example: right after construction the flags are 0x2, so the first pass installs whatever
        // handler is stored, even null. A later setClickHandler sets 0x1, and the next pass
        // replaces the listener on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setOnClickListener(clickHandler);
            this.titleView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
