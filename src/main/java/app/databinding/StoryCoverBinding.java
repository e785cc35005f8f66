/*
 * Binds a story cover. setVariable with id 27 stores an IndexStory, marks dirty bit 1 and requests
 * a rebind. executeBindings reads the story's URL and hands it, with the image view, to
 * BindingAdapterKt.loadImage. The root ConstraintLayout and the image views are located once in
 * the constructor from three binding slots. Dirty bits are swapped out under the object lock, so a
 * setter that runs during a pass keeps its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.R;
import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

import androidx.databinding.DataBindingComponent;

public class StoryCoverBinding extends IndexStoryBinding2 {

    /**
     * The view with id iv has no binding tag, so it is mapped to slot 2; slots 0 and 1 come from
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv, 2);
    }

    public StoryCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StoryCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the iv view) and slot 1 (the tagged shaped image) go to the base class
        // constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ShapedImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted; other ids return false and leave the flags untouched.
        if (27 == variableId) {
            this.storyItem = (IndexStory) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        IndexStory storyItemValue;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        storyItemValue = this.storyItem;

        String storyItemValueUrl = null;
        // A null story leaves the URL null, and loadImage is still called with that null.
        if ((dirtyFlags & 3L) != 0) {
            if (storyItemValue != null) {
                storyItemValueUrl = storyItemValue.getStoryUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapterKt.loadImage(this.imageView, storyItemValueUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending bit 1 is replaced by bit 2, which the mask 3 check
            // treats the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
