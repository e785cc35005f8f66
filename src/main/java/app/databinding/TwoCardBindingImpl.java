/*
 * Binds one click handler to both buttons of a two-card layout. The constructor maps nine view
 * slots, clears the tags of the two buttons and the root, and calls invalidateAll. setClickHandler
 * stores the handler, sets bit 0x1 and requests a rebind. executeBindings then puts the same
 * handler on the left and right buttons, so the handler must tell them apart by the clicked view.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class TwoCardBindingImpl extends TwoCardBinding  {

    public static final SparseIntArray viewIndexes;
    public final android.widget.LinearLayout rootLayout;

    /**
     * 0x1 marks a new handler and 0x2 a full refresh; invalidateAll replaces the -1 start value
     * with 0x2.
     */
    public long dirtyFlags = -1;
    static {
        viewIndexes = new SparseIntArray();
        // Slots 3 to 8 come from these ids, while slots 0, 1 and 2 are the root, the left button
        // and the right button.
        viewIndexes.put(R.id.boy_img, 3);
        viewIndexes.put(R.id.boy_font, 4);
        viewIndexes.put(R.id.v1, 5);
        viewIndexes.put(R.id.girl_img, 6);
        viewIndexes.put(R.id.girl_font, 7);
        viewIndexes.put(R.id.v2, 8);
    }

    public TwoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private TwoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most of these slots are only passed to the base constructor, which keeps just the two
        // button layouts.
        super(bindingComponent, root, 0 , (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],

                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8]);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.mClickHandler;

        // Either bit 0x1 or 0x2 sets the handler on both buttons, including null, which clears
        // them.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.btnLeft.setOnClickListener(clickHandler);
            this.btnRight.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (37 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public  void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
