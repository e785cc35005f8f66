/*
 * Shows one ChooseNumItem in a selectable tile. Its description goes to nameView and its title to
 * priceView, while its selected and showTitle flags choose the background, both text colors and
 * whether priceView is shown. setVariable stores the item under ID 27, sets bit 0x1 and requests a
 * rebind, and invalidateAll() sets 0x2. executeBindings() recomputes everything when either bit is
 * set, because its mask 0x3 covers both.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.ChooseNumItem;
import com.mk.read.center.utils.BindAdapterKt;

import androidx.databinding.DataBindingComponent;

public class ChooseNumItemBinding extends ChooseNumBinding {

    /**
     * The constructor's call to invalidateAll() replaces this with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ChooseNumItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots are filled from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChooseNumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any ID other than 27 leaves item unchanged and returns false.
        if (27 == variableId) {
            this.item = (ChooseNumItem) variable;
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
        // Reads and clears the flags in one locked step, so bits that setVariable sets during the
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChooseNumItem item = this.item;
        String itemTitle = null;
        String itemDescription = null;
        int background = 0;
        long itemDirty = dirtyFlags & 0x3L;
        int descriptionTextColor;
        int titleTextColor;
        String titleText;
        int titleVisibility;
        if (itemDirty != 0L) {
            boolean itemShowTitle;
            boolean itemSelected;
            // With a null item, title and description stay null and both flags are false. The tile
            // then gets the unselected background and colors, and priceView is hidden.
            if (item != null) {
                itemShowTitle = item.isShowTitle();
                itemDescription = item.getDecription();
                itemSelected = item.isSelected();
                itemTitle = item.getTitle();
            } else {
                itemShowTitle = false;
                itemSelected = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= itemShowTitle ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            titleVisibility = itemShowTitle ? View.VISIBLE : View.GONE;
            background = itemSelected ? R.mipmap.bg_choose_num_selected : R.mipmap.bg_choose_num_unselected;
            TextView descriptionTextView = this.nameView;
            // Each color is looked up from resources through the view's own context. A selected
            // item uses text_selected for both views; otherwise both use text_unselected.
            descriptionTextColor = itemSelected ? ViewDataBinding.getColorFromResource(descriptionTextView, R.color.text_selected) : ViewDataBinding.getColorFromResource(descriptionTextView, R.color.text_unselected);
            titleTextColor = itemSelected ? ViewDataBinding.getColorFromResource(priceView, R.color.text_selected) : ViewDataBinding.getColorFromResource(priceView, R.color.text_unselected);
            // String.valueOf turns a null title into the text "null". When the item is null that
            // text is set on priceView, but showTitle is then false, so the view is GONE.
            titleText = String.valueOf(itemTitle);
        } else {
            // These zero values are never applied, because the view writes below run only under
            // the same 0x3 mask that chose this branch.
            titleText = null;
            titleVisibility = 0;
            titleTextColor = 0;
            descriptionTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindAdapterKt.setBackground(this.rootLayout, background);
            this.nameView.setTextColor(descriptionTextColor);
            TextViewBindingAdapter.setText(this.nameView, itemDescription);
            this.priceView.setVisibility(titleVisibility);
            this.priceView.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.priceView, titleText);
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
