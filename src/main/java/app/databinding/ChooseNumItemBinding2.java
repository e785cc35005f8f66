/*
 * Binds a selectable choice item to a row made of an icon, one text view and a background that
 * follows the selection state. setVariable() with id 27 stores the item, raises bit 0x1 and
 * requests a rebind, and invalidateAll() sets bit 0x2. executeBindings() takes and clears those
 * bits under the object lock. If either bit was pending, it rereads every property of the item and
 * writes all three views together.
 */
package app.databinding;

import com.mk.read.center.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChooseNumItemBinding2 extends ChooseNumBinding2 {

    public final android.widget.ImageView iconView;
    /**
     * Pending-change bits, guarded by synchronized (this): 0x1 marks a new item and 0x2 a full
     * rebind. The -1 start value is replaced by 0x2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ChooseNumItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Three slots are filled: the root layout at 0, the icon at 1 and the text at 2, which is
        // the order the next constructor reads them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChooseNumItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views, once mapping is done.
        this.root.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, so the views show the current item, or default values if no item
        // is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit raised on another thread
        // is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the field in one locked step means a setter that runs during
            // this pass raises a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemText = null;
        // Read once after the snapshot. A later item set through setVariable() raises 0x1 again and is
        // picked up on the next pass.
        com.mk.read.center.models.ChooseNumItem functionItem = mItem;
        int backgroundRes = 0;
        java.lang.String functionItemSubTitle = null;
        java.lang.String functionItemTitle = null;
        java.lang.Object functionItemImg = null;
        boolean functionItemSelected = false;

        // 0x1 marks a new item and 0x2 a full rebind from invalidateAll(). Either one recomputes every view.
        if ((dirtyFlags & 3L) != 0) {

                // With a null item every value keeps its default: null texts and image, and not
                // selected, so the row gets the unselected background.
                if (functionItem != null) {
                    // read functionItem.subTitle
                    functionItemSubTitle = functionItem.getDecription();
                    // read functionItem.selected
                    functionItemSelected = functionItem.isSelected();
                    // read functionItem.title
                    functionItemTitle = functionItem.getTitle();
                    // read functionItem.img
                    functionItemImg = functionItem.getImg();
                }

        if((dirtyFlags & 3L) != 0) {
            if(functionItemSelected) {
                    dirtyFlags |= 8L;
            }
            else {
                    dirtyFlags |= 4L;
            }
        }
                // Example: selected true picks bg_function_item_selected, and false or a null item
                // picks bg_function_item_unselected.
                backgroundRes = functionItemSelected ? R.drawable.bg_function_item_selected : R.drawable.bg_function_item_unselected;
                // The row text joins the title and then the subtitle, which comes from
                // getDecription().
                itemText = app.text.StringUtils.concatStrings(functionItemTitle, functionItemSubTitle);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The background, icon and text are always written together; no view is updated on its
            // own.
            com.mk.read.center.utils.BindAdapterKt.setBackground(this.root, backgroundRes);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.iconView, functionItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            mItem = (com.mk.read.center.models.ChooseNumItem) value;
            // The field is written before the bit is raised, so the pass that sees 0x1 reads the
            // new item. A value of another type fails the cast with ClassCastException.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies property listeners on this binding that variable 27 changed, then asks for
            // the pass.
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2, which mask 3 in
            // executeBindings() still covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so a change inside the same item object shows
        // only after setVariable() or invalidateAll().
        return false;
    }
}
