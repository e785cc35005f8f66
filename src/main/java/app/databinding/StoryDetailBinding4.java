/*
 * Binds the story detail screen. The constructor gathers seventeen views with mapBindings, clears
 * their binding tags and calls invalidateAll. After that, setStory and setClickListener, also
 * reached through setVariable, store a value, raise a bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock. When the story or full-rebind bit is
 * set, it rebinds the title, image, author and comment-count views. When the listener or
 * full-rebind bit is set, it re-attaches the click listener to two views.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.text.StringUtils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoryDetailBinding4 extends StoryDetailBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten layout ids fill slots 7 to 16 of the bindings array. Slots 0 to 6 are the views
        // found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.container_bookInfo, 11);
        sViewsWithIds.put(R.id.img_bookInfoBg, 12);
        sViewsWithIds.put(R.id.ratingbar, 13);
        sViewsWithIds.put(R.id.tab_comment_type, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.edit_search, 16);
    }
    // views
    public final LinearLayout rootLayout;

    // bit 0: story changed, bit 1: click listener changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public StoryDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private StoryDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1],
                (LinearLayout) bindings[6], (ConstraintLayout) bindings[11], (TextView) bindings[16],
                (ShapedImageView) bindings[2], (ImageView) bindings[12], (RatingBar) bindings[13],
                (SmartRefreshLayout) bindings[10], (StateLayout) bindings[9], (SlidingTabLayout) bindings[14],
                (ConstraintLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[8], (ViewPager) bindings[15]);
        // These calls clear the tags that mapBindings relied on. Tagging the root with this
        // binding under R.id.dataBinding then lets the binding be found again from its root view.
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.actionsLayout.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and matches both masks, 0x5 and 0x6, so the first
                // pass binds texts, image and listeners. It also replaces the -1 the field held
                // after construction.
                dirtyFlags = 0x4L;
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
            // Routed through the setters so the flag, the notification and the requestRebind() call live in
            // one place.
            setStory((Story) variable);
        }
        else if (37 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException in this cast.
            // Null is accepted and later removes the listener from both views.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(Story Story) {
        // The field is written before the bit is raised, so the pass that the bit triggers reads
        // the new story.
        this.story = Story;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 27 is the id that setVariable routes to this setter. notifyPropertyChanged tells
        // registered callbacks that this variable changed.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the superclass, so no observable is watched and there is
        // never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass raises a new bit. That schedules another pass rather than being dropped.
            this.dirtyFlags = 0;
        }
        Story currentValStory = story;
        View.OnClickListener currentValClickListener = clickListener;
        String currentValStoryGetAuthorNameStr = null;
        String commentCountText = null;
        String currentValStoryStoryName = null;
        String currentValStoryGetStoryUrl = null;
        // Example: after only setClickListener, the bits are 0x2, and 0x2 & 0x5 is 0. This block
        // and the text writes are skipped while the listener block runs. With a null story, the
        // name and image url stay null and the evaluate count stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            String currentValStoryGetAuthorName = null;
            int currentValStoryEvaluateCount = 0;
            if (currentValStory != null) {
                currentValStoryGetStoryUrl = currentValStory.getStoryUrl();
                currentValStoryStoryName = currentValStory.getStoryName();
                currentValStoryGetAuthorName = currentValStory.getAuthorName();
                currentValStoryEvaluateCount = currentValStory.getEvaluateCount();
            }

                // author name + "/著"
                currentValStoryGetAuthorNameStr = StringUtils.concatStrings(currentValStoryGetAuthorName, "/著");
                // "共" + evaluateCount + "条评论"
                commentCountText = StringUtils.concatStrings(StringUtils.concatInt("共", currentValStoryEvaluateCount), "条评论");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, currentValStoryStoryName);
            BindingAdapterKt.loadImage(this.avatarView, currentValStoryGetStoryUrl);
            TextViewBindingAdapter.setText(this.nameText, currentValStoryGetAuthorNameStr);
            TextViewBindingAdapter.setText(this.countText, commentCountText);
        }
        // Mask 0x6 covers the listener bit and the full-rebind bit, so a story change alone (0x1)
        // leaves the current listeners in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coverImage.setOnClickListener(currentValClickListener);
            this.actionsLayout.setOnClickListener(currentValClickListener);
        }
    }
}
