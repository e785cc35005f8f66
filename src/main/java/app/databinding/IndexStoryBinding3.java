/*
 * Binds one IndexStory to a list row. The story's URL goes to the avatar image, its gravity to the
 * LinearLayout container, its name to titleView and the result of hot() to subtitleView.
 * setVariable with id 27 stores the story and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears those bits under a lock, then updates all four views
 * together whenever either bit was set. Construction maps the views, clears their tags, registers
 * the binding on the root and schedules the first pass.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryBinding3 extends StoryAvatarBinding {

    // layout view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {VIEW_IDS.put(R.id.firefill_icon, 4);
        }
    /**
     * Bit 0x1 means a new story and 0x2 a full refresh. The starting value of -1 is replaced by
     * 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * mapBindings returns five slots. firefill_icon from VIEW_IDS lands in slot 4, and slots 0 to
     * 3 hold the container, the ShapedImageView and the two texts.
     */
    public IndexStoryBinding3(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, VIEW_IDS)
        );
    }
    /**
     * Slot 0 is the root LinearLayout passed up as the container, slot 2 becomes titleView and
     * slot 3 subtitleView.
     */
    private IndexStoryBinding3(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (ImageView) bindingObjects[4]
            ,  (ShapedImageView) bindingObjects[1]
            ,  (LinearLayout) bindingObjects[0]
            );
this.avatar.setTag(null);
        this.container.setTag(null);
        this.subtitleView = (TextView) bindingObjects[3];
this.subtitleView.setTag(null);
        this.titleView = (TextView) bindingObjects[2];
this.titleView.setTag(null);
        // Registers the binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself passes the 0x3 test in executeBindings, so all four views are
                // refreshed.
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
        // Id 27 is the only variable. Its value is cast to IndexStory, so a wrong type throws, and
        // other ids return false.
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
            // Reading and zeroing the flags together keeps a concurrent setVariable from being
            // cleared before it is bound.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            IndexStory story = this.storyItem;
            int storyGravity = 0;
            java.lang.String storyStoryUrl = null;
            java.lang.String storyStoryName = null;
            java.lang.String storyHot = null;

            // A null story leaves the strings null and the gravity 0, and those defaults are still
            // pushed to the views below.
            if ((dirtyFlags & 0x3L) != 0 && story != null) {
                // read story.hot()
                storyHot = story.hot();
                // read story.storyUrl
                storyStoryUrl = story.getStoryUrl();
                // read story.gravity
                storyGravity = story.getGravity();
                // read story.storyName
                storyStoryName = story.getStoryName();
            }

        // The four views always change together; there is no finer bit per property.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.avatar, storyStoryUrl);
            this.container.setGravity(storyGravity);
            TextViewBindingAdapter.setText(this.titleView, storyStoryName);
            TextViewBindingAdapter.setText(this.subtitleView, storyHot);
        }
    }
}
