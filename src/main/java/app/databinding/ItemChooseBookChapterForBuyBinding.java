/*
 * Shows one ChapterBase in a chapter row and keeps the row in step when the chapter is replaced.
 * setVariable routes id 27 to setChapter, which stores the chapter, sets bit 0x1 under the lock,
 * notifies listeners and asks for a rebind. executeBindings then takes and clears the flags in one
 * locked step and copies the chapter's name and checked state onto the views. mDirtyFlags and the
 * chapter field held by the ChapterItemBinding2 base are the shared state, and the constructor's
 * closing invalidateAll makes the first pass a full one.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mk.read.center.base.ChapterBase;

/**
 * Binding of item_choose_book_chapter_for_buy (a chapter row of ChooseBookChapterForBuyActivity),
 * bound to the item variable m (id 27), a ChapterBase. Slots: 0 the root ConstraintLayout (tag
 * layout/item_choose_book_chapter_for_buy_0), 1 the check box (binding_1; the activity listens to
 * it as item_chapter_checkbox), 2 the chapter name (binding_2). The check box shows the chapter's
 * checked state. Bit 0x1 is the chapter, 0x2 a full rebind.
 */
public class ItemChooseBookChapterForBuyBinding extends ChapterItemBinding2 {

    /**
     * All bits are set until the constructor's invalidateAll runs; afterwards setChapter ORs in
     * 0x1, so a chapter set right after construction leaves 0x3.
     */
    public long mDirtyFlags = -1L;

    public ItemChooseBookChapterForBuyBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots, 0 to 2, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemChooseBookChapterForBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes check box, root layout, name text.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings treats both bits alike.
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
        // 27 is the chapter; a value that is not a ChapterBase throws ClassCastException.
        if (27 == variableId) {
            setChapter((ChapterBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChapter(ChapterBase chapter) {
        // Written before the locked flag update, so a rebind that sees bit 0x1 also sees this
        // chapter.
        this.chapter = chapter;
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
            // Snapshot and clear happen together, so a setChapter arriving during binding sets a
            // new bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterBase chapter = this.chapter;
        String chapterName = null;
        boolean checked = false;
        // 0x3 matches either bit: 0x2 after invalidateAll gives 2 and 0x1 after setChapter gives
        // 1, and both rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null chapter shows no name and an unchecked box.
            if (chapter != null) {
                chapterName = chapter.getChapterName();
                checked = chapter.isChecked();
            }
            // Set only when it differs, so that no OnCheckedChangeListener fires for a rebind.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            TextViewBindingAdapter.setText(this.nameView, chapterName);
        }
    }
}
