/*
 * Binds a Story to a list item. setVariable (id 27) stores the story, raises bit 0x1 and requests
 * a rebind; invalidateAll raises 0x2. executeBindings copies and clears the flags under lock. When
 * either bit is set, it reads the name, cover URL, hots, remark, type name and status, maps the
 * status to one of two labels and writes them to the views. Slots 7 to 10 come from viewIdMap;
 * slots 0 to 6 are views whose tags the constructor clears.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBindingImpl3 extends StoryItemBinding11 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The background, inner layout, firefill_icon and rating bar are found by id into slots 7
        // to 10 of the eleven-slot array; none of them is written during binding.
        viewIdMap.put(R.id.bg, 7);
        viewIdMap.put(R.id.constraintLayout, 8);
        viewIdMap.put(R.id.firefill_icon, 9);
        viewIdMap.put(R.id.ratingbar, 10);
    }
    public long dirtyFlags = -1L;
    public StoryItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, StoryItemBindingImpl3.viewIdMap));
    }

    public final TextView hotsText;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the story variable
        if (27 == variableId) {
            this.story = (Story) variable;
            synchronized(this) {
                // Setting 0x1 under the lock keeps it from racing with the copy-and-clear in
                // executeBindings.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    private StoryItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ShapedImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RatingBar) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        // hotsText is the one text view this subclass adds; it lives in slot 4.
        this.hotsText = (TextView) bindings[4];
        this.hotsText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.typeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String storyHots = null;
        String storyStatusFldConstant = null;
        // Starts at 0, so a null story yields status 0 and the first label.
        int storyStatus = 0;
        String storyStory = null;
        boolean storyStatusInt0 = false;
        String storyStoryRemark = null;
        String storyStoryUrl = null;
        String storyTypeName = null;
        Story story = this.story;

        if ((dirtyFlags & 0x3L) != 0) {
            if(story != null) {
                // read story.storyRemark
                storyStoryRemark = story.getStoryRemark();
                // read story.hots
                storyHots = story.getHots();
                // read story.status
                storyStatus = story.getStatus();
                // read story.storyUrl
                storyStoryUrl = story.getStoryUrl();
                // read story.typeName
                storyTypeName = story.getTypeName();
                // read story.storyName
                storyStory = story.getStoryName();
            }
                // read story.status == 0
                storyStatusInt0 = (storyStatus) == (0);
                // Always true inside this block. The 0x8 or 0x4 bit it records lies outside the
                // 0x3 mask and leaves the view updates below unchanged.
                if(dirtyFlags != 0) {
                    if(storyStatusInt0) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: getStatus() returning 0 picks "连载中" and 2 picks "完结". The status here
                // is a plain int with no unboxing, so the only null case is a null story.
                storyStatusFldConstant = ((storyStatusInt0) ? ("连载中") : ("完结"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyStory);
            // Only the cover is loaded as an image here; this item has no hot-top icon binding.
            BindingAdapterKt.loadImage(this.coverImage, storyStoryUrl);
            TextViewBindingAdapter.setText(this.hotsText, storyHots);
            TextViewBindingAdapter.setText(this.statusText, storyStatusFldConstant);
            TextViewBindingAdapter.setText(this.remarkText, storyStoryRemark);
            TextViewBindingAdapter.setText(this.typeText, storyTypeName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
