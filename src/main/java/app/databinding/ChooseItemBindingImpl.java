/*
 * Shows one selectable item. setVariable stores a SimpleRvChooseItem and sets bit 1, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings copies and clears the flags
 * under a lock, writes the item's name as the title, and picks a background drawable and title
 * color from its selected state. A null item is drawn as unselected with the text "null", which
 * String.valueOf produces.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.SimpleRvChooseItem;
import com.mk.read.center.utils.BindAdapterKt;

public class ChooseItemBindingImpl extends SimpleRvChooseItemBinding {

    public long dirtyFlags = -1L;

    public ChooseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots: index 0 is the item layout and index 1 the title text, both found
        // through the layout's binding tags, with no views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        itemLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass marks the binding dirty again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int textColor = 0;
        int backgroundOfLayout = 0;
        String name = null;
        boolean selected = false;
        SimpleRvChooseItem item = this.mItem;

        long flag = dirtyFlags & 3L;
        if (flag != 0) {
            if (item != null) {
                name = item.getName();
                selected = item.isSelected();
            }
            if (flag != 0) {
                if (selected) {
                    dirtyFlags |= 8L | 32L;
                } else {
                    dirtyFlags |= 4L | 16L;
                }
            }
            name = String.valueOf(name);
            // Example: selected true gives the selected drawable and selected color; false,
            // including a null item, gives the unselected pair.
            backgroundOfLayout =  selected ? R.drawable.bg_choose_item_selected :  R.drawable.bg_choose_item_unselected;
            textColor = getColorFromResource(titleText, selected ?  R.color.text_selected :  R.color.text_unselected);
        }
        if ((dirtyFlags & 3L) != 0) {
            BindAdapterKt.setBackground(itemLayout, backgroundOfLayout);
            titleText.setTextColor(textColor);
            TextViewBindingAdapter.setText(titleText, name);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 27 is handled: it sets the item, sets bit 1 and schedules a rebind. Any other id
        // returns false, so the caller knows the value was not taken.
        if (27 == variableId) {
            this.mItem = (SimpleRvChooseItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

}
