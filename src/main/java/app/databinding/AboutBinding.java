/*
 * Binds two variables, a version string and a click listener, onto the views of an inflated
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and calls requestRebind().
 * executeBindings() later takes and clears those bits under the lock and writes only the views
 * whose bits are set. Bit 0x1 marks text, 0x2 the listener and 0x4 a full invalidation, so after
 * invalidateAll() both the text mask 0x5 and the listener mask 0x6 match.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.text.StringUtils;

public class AboutBinding extends ImageTextBinding {

    /**
     * Maps the ids of the toolbar and logo views to slots 5 and 6 of the array that mapBindings
     * fills; these views are found by id, so the constructor leaves their tags alone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.logo, 6);
    }
    /**
     * The constructor's call to invalidateAll() replaces this starting value with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 7-slot array, one entry per bound or
        // id-mapped view, before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view; the root then keeps this
        // binding under R.id.dataBinding so the binding can be fetched from the view.
        this.imageView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        String concatStringsTextVer = null;
        View.OnClickListener clickListener = this.clickListener;
        long textDirty = 0x5L & dirtyFlags;
        if (textDirty != 0L) {
            // For text "2.1" this passes "ver " and "2.1" to StringUtils.concatStrings. The result
            // is set on textView further down, under the same textDirty test.
            concatStringsTextVer = StringUtils.concatStrings("ver ", text);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, concatStringsTextVer);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes variable ID 38 to setText and ID 37 to setClickListener; any other ID stores
        // nothing and returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setText((String) variable);
        }
        else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
