/*
 * Binds one Story to a book list item. The title, cover URL, chase count, status label, remark and
 * type name each go to their own view. setVariable (id 27) stores the story and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under a lock and, if either is
 * set, reads every field at once and writes all six views. The status label is derived from the
 * status number, not read directly.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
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

import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBinding10 extends StoryDetailBinding5 {

    // layout view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {VIEW_IDS.put(R.id.constraintLayout, 7);
        VIEW_IDS.put(R.id.firefill_icon, 8);
        }
    /**
     * Bit 0x1 is a new story and 0x2 a full refresh. -1 is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView chaseCountView;
    public final TextView statusView;
    /**
     * mapBindings collects nine slots. VIEW_IDS places constraintLayout in slot 7 and
     * firefill_icon in slot 8, and slots 0 to 6 come from the layout's bound views.
     */
    public StoryItemBinding10(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, VIEW_IDS)
        );
    }
    /**
     * Slot 0 is the root ConstraintLayout (rootLayout), slot 4 becomes chaseCountView and slot 6
     * statusView. Casts must match the layout or construction throws.
     */
    private StoryItemBinding10(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (TextView) bindingObjects[2]
            ,  (ConstraintLayout) bindingObjects[7]
            ,  (ImageView) bindingObjects[8]
            ,  (ShapedImageView) bindingObjects[1]
            ,  (ConstraintLayout) bindingObjects[0]
            ,  (TextView) bindingObjects[3]
            ,  (TextView) bindingObjects[5]
            );
this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.chaseCountView = (TextView) bindingObjects[4];
this.chaseCountView.setTag(null);
        this.statusView = (TextView) bindingObjects[6];
this.statusView.setTag(null);
        this.authorView.setTag(null);
        this.hotView.setTag(null);
        // Registers the binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass writes all six
                // views.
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
        // Only id 27 is recognised. Its value is cast to Story, so a wrong type throws, and other
        // ids return false unchanged.
        if (27 == variableId) {
            this.story = (Story) variable;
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
            // Reading and zeroing in one locked step keeps a story set during the pass from being
            // cleared unbound.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            Story story = this.story;
            java.lang.String storyChaseBookCount = null;
            java.lang.String storyStoryRemark = null;
            java.lang.String storyStoryUrl = null;
            java.lang.String storyTypeName = null;
            int storyStatus = 0;
            boolean storyStatusInt0 = false;
            java.lang.String storyStatusText = null;
            java.lang.String storyStoryName = null;

            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null story every string stays null and storyStatus stays 0.
                    if (story != null) {
                        // read story.chaseBookCount
                        storyChaseBookCount = story.getChaseBookCount();
                        // read story.storyRemark
                        storyStoryRemark = story.getStoryRemark();
                        // read story.storyUrl
                        storyStoryUrl = story.getStoryUrl();
                        // read story.typeName
                        storyTypeName = story.getTypeName();
                        // read story.status
                        storyStatus = story.getStatus();
                        // read story.storyName
                        storyStoryName = story.getStoryName();
                    }

                        // read story.status == 0
                        storyStatusInt0 = storyStatus == 0;

                        // Sets 0x8 or 0x4 in the local copy only; mDirtyFlags is untouched. Status
                        // 0 picks the first fixed label and any other value the second. For
                        // example, status 3 gives the second label, and a null story gives status
                        // 0 and so the first label.
                        if((dirtyFlags & 0x3L) != 0) {
                            if(storyStatusInt0) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
                        // read story.status == 0 ? "连载中" : "完结"
                        storyStatusText = storyStatusInt0 ? "连载中" : "完结";
        }
        // authorView receives the story remark and hotView the type name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyStoryName);
            BindingAdapterKt.loadImage(this.coverImage, storyStoryUrl);
            TextViewBindingAdapter.setText(this.chaseCountView, storyChaseBookCount);
            TextViewBindingAdapter.setText(this.statusView, storyStatusText);
            TextViewBindingAdapter.setText(this.authorView, storyStoryRemark);
            TextViewBindingAdapter.setText(this.hotView, storyTypeName);
        }
    }
}
