/*
 * Binds one story list item. The constructor gathers nine views with mapBindings, clears their
 * binding tags and calls invalidateAll. setVariable stores a Story, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and reads the name, image url,
 * hots, status, remark and type name from the story. It turns the status into a text label and
 * writes everything into the title, cover, hots and three other text views.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBinding7 extends StoryItemBinding6 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The views with ids constraintLayout and firefill_icon fill slots 7 and 8. Slots 0 to 6
        // come from views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.firefill_icon, 8);
    }
    // views
    public final TextView hotsText;

    // bit 0: story changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public StoryItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private StoryItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[7],
                (ImageView) bindings[8], (ShapedImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.coverView.setTag(null);
        this.itemLayout.setTag(null);
        // hotsText is the one view this class declares itself. The other views used here are
        // inherited fields set through the super call above.
        this.hotsText = (TextView) bindings[4];
        this.hotsText.setTag(null);
        this.viewCountText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, so the first executeBindings() binds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // A non-Story value throws ClassCastException here. Null is accepted and binds null
            // texts and a null image url. Because the status then stays 0, the serializing label
            // is shown.
            this.story = (Story) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were handed to the superclass, so nothing observable is registered and
        // no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under one lock lets a setVariable that runs during this pass
            // raise a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Story story = this.story;
        String currentValStoryGetStoryRemark = null;
        String currentValStoryGetHots = null;
        String currentValStoryGetStoryUrl = null;
        String statusLabel = null;
        String currentValStoryGetTypeName = null;
        String currentValStoryGetStoryName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            int currentValStoryGetStatus = 0;
            if (story != null) {
                currentValStoryGetStoryRemark = story.getStoryRemark();
                currentValStoryGetStoryUrl = story.getStoryUrl();
                currentValStoryGetTypeName = story.getTypeName();
                currentValStoryGetStatus = story.getStatus();
                currentValStoryGetStoryName = story.getStoryName();
                currentValStoryGetHots = story.getHots();
            }
            // status 0 means the story is still being serialized
            boolean serializing = currentValStoryGetStatus == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(serializing) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Any status other than 0, such as 1 or 2, gets the finished label "完结".
            statusLabel = serializing ? "连载中" : "完结";
        }
        // viewCountText receives the status label, dateText the remark and authorText the type
        // name. Both the first pass (0x2) and any story change (0x1) reach these writes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, currentValStoryGetStoryName);
            BindingAdapterKt.loadImage(this.coverView, currentValStoryGetStoryUrl);
            TextViewBindingAdapter.setText(this.hotsText, currentValStoryGetHots);
            TextViewBindingAdapter.setText(this.viewCountText, statusLabel);
            TextViewBindingAdapter.setText(this.dateText, currentValStoryGetStoryRemark);
            TextViewBindingAdapter.setText(this.authorText, currentValStoryGetTypeName);
        }
    }
}
