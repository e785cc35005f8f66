/*
 * Binds one IndexStory to a cover layout by loading the story's URL into the inherited image view.
 * The constructor collects the inflated views into slots, clears their tags, registers this
 * binding on the root and calls invalidateAll to schedule a first pass. setVariable stores the
 * story and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings consumes both bits
 * under the same lock, so the next binding pass applies every change.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexCoverBinding extends StoryImageBinding {

    // layout view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {VIEW_IDS.put(R.id.bg, 2);
        VIEW_IDS.put(R.id.textView10, 3);
        }
    /**
     * Bit 0x1 marks a new story and 0x2 a full invalidation. The initial -1 marks every bit dirty
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * mapBindings fills a 4-slot array from root. The ids in VIEW_IDS take slots 2 and 3, and
     * slots 0 and 1 come from the layout's bound views.
     */
    public IndexCoverBinding(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, VIEW_IDS)
        );
    }
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 the ShapedImageView. Each cast must match the
     * layout, or construction throws ClassCastException.
     */
    private IndexCoverBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (ImageView) bindingObjects[2]
            ,  (ShapedImageView) bindingObjects[1]
            ,  (TextView) bindingObjects[3]
            );
this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindingObjects[0];
this.mboundView0.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x2 alone satisfies the 0x3
                // mask in executeBindings.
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
        // Only id 27 is accepted. The value is cast to IndexStory, so another type throws, and any
        // other id returns false without touching state.
        if (27 == variableId) {
            this.storyItem = (IndexStory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            // The change is not applied here; requestRebind schedules executeBindings to run
            // later.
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
            // Copies and clears the flags in one locked step. A setVariable call that arrives
            // during the pass then sets fresh bits and triggers another pass instead of being
            // lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            IndexStory story = this.storyItem;
            java.lang.String storyStoryUrl = null;

            // With a null story the URL stays null, and loadImage is still called, with null.
            if ((dirtyFlags & 0x3L) != 0 && story != null) {
                // read story.storyUrl
                storyStoryUrl = story.getStoryUrl();
            }
        // Either bit of 0x3 triggers the load: 0x1 from setVariable or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.image, storyStoryUrl);
        }
    }
}
