/*
 * Binds one IndexStory to a text row with a shaped image. The URL goes to the image, the gravity
 * to the LinearLayout container, and the story name to both titleView and subtitleView.
 * setVariable (id 27) sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under a lock and refreshes every view when either is present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexTextBinding extends StoryCoverBaseBinding {

    /**
     * Bit 0x1 is a new story and 0x2 a full refresh. The initial -1 is overwritten by
     * invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Passes null for both the include table and the view-id table. The four slots are the
     * container (0), the ShapedImageView (1), titleView (2) and subtitleView (3).
     */
    public IndexTextBinding(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null)
        );
    }
    private IndexTextBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (ShapedImageView) bindingObjects[1]
            ,  (LinearLayout) bindingObjects[0]
            );
this.image.setTag(null);
        this.container.setTag(null);
        this.subtitleView = (TextView) bindingObjects[3];
this.subtitleView.setTag(null);
        this.titleView = (TextView) bindingObjects[2];
this.titleView.setTag(null);
        // Uses the data-binding library's own R for the tag key under which the binding is stored
        // on the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 guarantees the first pass binds everything, because executeBindings
                // tests the mask 0x3.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 27 only, casting to IndexStory. A different type throws ClassCastException,
        // and other ids return false.
        if (27 == variableId) {
            this.storyItem = (IndexStory) variable;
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
            long dirtyFlags = 0;
            // The snapshot-and-clear happens under the same lock the setters use, so no update
            // slips between reading and resetting the bits.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            IndexStory story = this.storyItem;
            java.lang.String storyStoryUrl = null;
            java.lang.String storyStoryName = null;
            int storyGravity = 0;

            // With a null story the name and URL stay null and the gravity is 0, and those values
            // are still applied.
            if ((dirtyFlags & 0x3L) != 0 && story != null) {
                // read story.storyUrl
                storyStoryUrl = story.getStoryUrl();
                // read story.gravity
                storyGravity = story.getGravity();
                // read story.storyName
                storyStoryName = story.getStoryName();
            }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.image, storyStoryUrl);
            this.container.setGravity(storyGravity);
            TextViewBindingAdapter.setText(this.titleView, storyStoryName);
            // subtitleView receives storyStoryName, the same value as titleView.
            TextViewBindingAdapter.setText(this.subtitleView, storyStoryName);
        }
    }
}
