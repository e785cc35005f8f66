/*
 * Binds a Story's cover URL and name to a row's cover image and name text. The constructor maps
 * three tagged slots with no id table, clears their tags and calls invalidateAll. setVariable with
 * id 27 stores the story and sets bit 0x1. executeBindings then reads the story and pushes both
 * values to the views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBindingImpl2 extends StoryItemBinding5 {

    public final TextView nameText;

    /**
     * 0x1 marks a new story and 0x2 a full refresh; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public StoryItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Passing null for the id table means only the three tagged views (container, cover and
        // name) are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoryItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1],
                (android.widget.LinearLayout) bindings[0]);
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.container.setTag(null);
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

        Story userShowItem = this.mStory;

        String userShowItemCoverImage = null;
        String userShowItemName = null;
        if ((dirtyFlags & 0x3L) != 0L) {


                // With a null story both values stay null, so loadImage receives a null URL and
                // the name text is set to null.
                if (userShowItem != null) {

                    userShowItemCoverImage = userShowItem.getStoryUrl();
                    userShowItemName = userShowItem.getStoryName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0L) {

            BindingAdapterKt.loadImage(this.coverImage, userShowItemCoverImage);


            TextViewBindingAdapter.setText(this.nameText, userShowItemName);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (27 == variableId) {
            this.mStory = (Story) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
