/*
 * Binds a ranked story block of the home screen from four variables: rank index, click listener,
 * story and title. Each setter sets its own dirty bit and requests a rebind. executeBindings reads
 * and clears the bits under the object lock, then updates only the view groups whose bit or the
 * full-rebind bit 0x80 is set. The rank index picks between "first" and "other" background, image
 * and color resources, and the story supplies texts, a cover and a state icon. The listener is
 * shared by three included block bindings and several views. Those included bindings are linked
 * back to this one, flushed at the end of every pass, and report changes through onFieldChange.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.mk.read.center.models.IndexStory;
import com.mk.read.center.utils.BindAdapterKt;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class StoryDetailBinding3 extends StoryHomeBinding {

    /**
     * 40 is the total slot count and must match the size passed to mapBindings in the public
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The three included layouts sit inside the view at slot 7. Their bindings land in slots
        // 22, 23 and 24, in the same order as the names and layout ids.
        sIncludes.setIncludes(7,
                new String[] {"fragment_home_block_exclusive_boutique", "fragment_home_block_potential_good_book", "fragment_home_block_new_book_forestall"},
                new int[] {22, 23, 24},
                new int[] {R.layout.fragment_home_block_exclusive_boutique, R.layout.fragment_home_block_potential_good_book, R.layout.fragment_home_block_new_book_forestall});
        // Each listed id gets one slot from 25 to 39 so the constructor can read those views from
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.img_search, 26);
        sViewsWithIds.put(R.id.scroller, 27);
        sViewsWithIds.put(R.id.banner, 28);
        sViewsWithIds.put(R.id.tv_beWelcome, 29);
        sViewsWithIds.put(R.id.tv_freeTime, 30);
        sViewsWithIds.put(R.id.tv_editorRecommend, 31);
        sViewsWithIds.put(R.id.tv_sub_1, 32);
        sViewsWithIds.put(R.id.img_bookCoverPrimary, 33);
        sViewsWithIds.put(R.id.constraintLayout, 34);
        sViewsWithIds.put(R.id.firefill_icon, 35);
        sViewsWithIds.put(R.id.rv_searchHotBooks, 36);
        sViewsWithIds.put(R.id.tv_hot, 37);
        sViewsWithIds.put(R.id.tv_sub_2, 38);
        sViewsWithIds.put(R.id.rv_hotBooks, 39);
    }

    // Dirty bits: 0x1-0x4 included blocks, 0x8 rank index, 0x10 click listener, 0x20 story, 0x40 title, 0x80 full rebind
    public long mDirtyFlags = -1L;

    public final ShapedImageView storyCover;

    public final ImageView stateIcon;

    public final TextView hotText;

    public final TextView statusText;

    public final ImageView blockIcon;

    public final LinearLayout actionLayout;

    public final ImageView storyIcon;

    public StoryDetailBinding3(androidx.databinding.DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 40, sIncludes, sViewsWithIds));
    }

    private StoryDetailBinding3(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 handled in
        // onFieldChange.
        super(c, view, 3, (Banner) bindings[28], (RecyclerTextBinding) bindings[22],
                (RecyclerPairBinding) bindings[24],
                (ListBaseBinding) bindings[23], (TextView) bindings[16],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (TextView) bindings[12],
                (TextView) bindings[21], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[2],
                (ImageView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[34],
                (ImageView) bindings[35], (ConstraintLayout) bindings[33], (ImageView) bindings[26],
                (StateLayout) bindings[0], (SmartRefreshLayout) bindings[25], (RecyclerView) bindings[39],
                (RecyclerView) bindings[36], (NestedScrollView) bindings[27], (ConstraintLayout) bindings[1],
                (TextView) bindings[29], (TextView) bindings[17], (TextView) bindings[31], (TextView) bindings[11],
                (TextView) bindings[30], (TextView) bindings[37], (TextView) bindings[3], (TextView) bindings[32],
                (TextView) bindings[38], (TextView) bindings[19]);
        // Setting mContainingBinding makes each included binding send its rebind requests to this
        // binding instead of scheduling its own. The null checks skip any include that was not
        // mapped.
        ViewDataBinding header = this.headerView;
        if (header != null) {
            header.mContainingBinding = this;
        }
        ViewDataBinding section = this.sectionHeader;
        if (section != null) {
            section.mContainingBinding = this;
        }
        ViewDataBinding footer = this.footerView;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        authorText.setTag(null);
        storyLayout.setTag(null);
        contentLayout.setTag(null);
        likeText.setTag(null);
        commentText.setTag(null);
        rewardLayout.setTag(null);
        bottomLayout.setTag(null);
        avatarImage.setTag(null);
        coverImage.setTag(null);
        stateLayout.setTag(null);
        // These seven views come from slots the base constructor does not take, so this class
        // keeps them in its own fields.
        storyCover = (ShapedImageView) bindings[14];
        storyCover.setTag(null);
        stateIcon = (ImageView) bindings[15];
        stateIcon.setTag(null);
        hotText = (TextView) bindings[18];
        hotText.setTag(null);
        statusText = (TextView) bindings[20];
        statusText.setTag(null);
        blockIcon = (ImageView) bindings[6];
        blockIcon.setTag(null);
        actionLayout = (LinearLayout) bindings[7];
        actionLayout.setTag(null);
        storyIcon = (ImageView) bindings[9];
        storyIcon.setTag(null);
        shareLayout.setTag(null);
        summaryText.setTag(null);
        titleText.setTag(null);
        viewsText.setTag(null);
        dateText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() sets the full-rebind bit and also resets the three included bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so bits that setters mark during the pass stay
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer rankIndex = this.rankIndex;
        View.OnClickListener listener = this.clickListener;
        IndexStory indexStory = this.story;
        String title = this.title;
        long rankIndexDirty = dirtyFlags & 0x88L;
        int headerBackground;
        int rankImage;
        int storyBackground;
        int titleBackground;
        int titleColor;
        int blockImage;
        int containerBackground;
        int storyImage;
        if (rankIndexDirty != 0L) {
            // safeUnbox turns a null rank index into 0, so null and 0 both take the first-rank
            // resources; a rank of 2, for example, takes every "other" resource.
            boolean firstIndex = ViewDataBinding.safeUnbox(rankIndex) == 0;
            if (rankIndexDirty != 0L) {
                if (firstIndex) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L;
                }
            }
            headerBackground = firstIndex ? R.mipmap.bg_home_rank_header_first : R.mipmap.bg_home_rank_header_other;
            rankImage = firstIndex ? R.mipmap.ic_home_rank_image_first : R.mipmap.ic_home_rank_image_other;
            storyBackground = firstIndex ? R.mipmap.bg_home_rank_story_first : R.mipmap.bg_home_rank_story_other;
            titleBackground = firstIndex ? R.mipmap.bg_home_rank_title_first : R.mipmap.bg_home_rank_title_other;
            // The color is resolved against titleText here and applied with setTextColor below.
            // The other values stay resource ids that are passed to the adapters.
            titleColor = ViewDataBinding.getColorFromResource(titleText, firstIndex ? R.color.rank_title_first : R.color.rank_title_other);
            blockImage = firstIndex ? R.mipmap.ic_home_rank_block_first : R.mipmap.ic_home_rank_block_other;
            containerBackground = firstIndex ? R.mipmap.bg_home_rank_container_first : R.mipmap.bg_home_rank_container_other;
            storyImage = firstIndex ? R.mipmap.ic_home_rank_story_first : R.mipmap.ic_home_rank_story_other;
        } else {
            // These zeros are never applied, because the rank block below runs under the same 0x88
            // mask.
            storyImage = 0;
            headerBackground = 0;
            rankImage = 0;
            titleColor = 0;
            blockImage = 0;
            storyBackground = 0;
            titleBackground = 0;
            containerBackground = 0;
        }
        // status starts as null so that a null story also unboxes to 0 below.
        Integer status = null;
        long storyDirty = dirtyFlags & 0xa0L;
        String typeName;
        String storyRemark;
        String hot;
        String statusName;
        String storyUrl;
        String storyName;
        int recommendStateIcon;
        if (storyDirty != 0L) {
            if (indexStory != null) {
                typeName = indexStory.getTypeName();
                storyRemark = indexStory.getStoryRemark();
                hot = indexStory.hot();
                storyUrl = indexStory.getStoryUrl();
                storyName = indexStory.getStoryName();
                recommendStateIcon = indexStory.getRecommendStateIcon();
                status = indexStory.getStatus();
            } else {
                typeName = null;
                storyRemark = null;
                hot = null;
                storyUrl = null;
                storyName = null;
                recommendStateIcon = 0;
            }
            // A status of 0 or null selects the first label, and any other value the second. For
            // example, a null story shows the first label with empty texts and a state icon of 0.
            boolean ongoing = ViewDataBinding.safeUnbox(status) == 0;
            if (storyDirty != 0L) {
                dirtyFlags |= ongoing ? 512L : 256L;
            }
            statusName = ongoing ? "连载中" : "完结";
        } else {
            storyName = null;
            storyUrl = null;
            hot = null;
            statusName = null;
            storyRemark = null;
            typeName = null;
            recommendStateIcon = 0;
        }
        // 0xc0 pairs the title bit with full rebind, so setting only the title rewrites
        // titleText's text but not its rank background or color.
        long titleDirty = dirtyFlags & 0xc0L;
        // 0x90 pairs the listener bit with full rebind. The same listener goes to the three
        // included bindings and nine views, and a null listener is passed to each of them
        // unchanged.
        if ((dirtyFlags & 0x90L) != 0L) {
            headerView.setClickListener(listener);
            sectionHeader.setClickHandler(listener);
            footerView.setClickListener(listener);
            storyLayout.setOnClickListener(listener);
            contentLayout.setOnClickListener(listener);
            likeText.setOnClickListener(listener);
            commentText.setOnClickListener(listener);
            rewardLayout.setOnClickListener(listener);
            bottomLayout.setOnClickListener(listener);
            avatarImage.setOnClickListener(listener);
            coverImage.setOnClickListener(listener);
            viewsText.setOnClickListener(listener);
        }
        // Rewrites every story view whenever the story bit (0x20) or full-rebind bit is set;
        // storyName goes to authorText and typeName to dateText.
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(authorText, storyName);
            BindingAdapterKt.loadImage(storyCover, storyUrl);
            BindingAdapterKt.loadImage(stateIcon, recommendStateIcon);
            TextViewBindingAdapter.setText(hotText, hot);
            TextViewBindingAdapter.setText(statusText, statusName);
            TextViewBindingAdapter.setText(summaryText, storyRemark);
            TextViewBindingAdapter.setText(dateText, typeName);
        }
        // The rank-driven backgrounds, images and title color change only when the rank bit (0x8)
        // or full-rebind bit is set.
        if ((dirtyFlags & 0x88L) != 0L) {
            BindAdapterKt.setBackground(storyLayout, storyBackground);
            BindAdapterKt.setBackground(contentLayout, containerBackground);
            BindingAdapterKt.loadImage(coverImage, rankImage);
            BindingAdapterKt.loadImage(blockIcon, blockImage);
            BindingAdapterKt.loadImage(storyIcon, storyImage);
            BindAdapterKt.setBackground(shareLayout, headerBackground);
            BindAdapterKt.setBackground(titleText, titleBackground);
            titleText.setTextColor(titleColor);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        // The included bindings are flushed on every pass, whatever bits were set, so their
        // pending changes are applied together with this binding's.
        headerView.executePendingBindings();
        footerView.executePendingBindings();
        sectionHeader.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variableSet = true;
        // Each local field id maps to one included binding and marks its own bit: 0 sets 0x1, 1
        // sets 0x2, 2 sets 0x4. Only fieldId 0 counts as a change; any other fieldId sets nothing
        // and returns false. These bits have no mask in executeBindings, but the pass they lead to
        // still flushes all three includes.
        if ((localFieldId == 0)) {
            final ListBaseBinding potentialGoodBookBinding = (ListBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
            } else {
                variableSet = false;
            }
            return variableSet;
        } else if ((localFieldId == 1)) {
            final RecyclerPairBinding newBookForestallBinding = (RecyclerPairBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
            } else {
                variableSet = false;
            }
            return variableSet;
        } else if ((localFieldId == 2)) {
            final RecyclerTextBinding exclusiveBoutiqueBinding = (RecyclerTextBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
            } else {
                variableSet = false;
            }
            return variableSet;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, so this can return true while this
        // binding's own flags are 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80 and replaces any pending bits. The included bindings are invalidated
            // too, so the flush at the end of executeBindings rebinds them fully.
            mDirtyFlags = 128;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        sectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException in the cast.
        if (31 == variableId) {
            setRankIndex((Integer) variable);
        } else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (9 == variableId) {
            setStory((IndexStory) variable);
        } else if (11 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStory(IndexStory story) {
        // Each setter stores its value, marks its bit under the lock, notifies observers of its id
        // and requests a rebind. The views change only when executeBindings runs.
        this.story = story;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setRankIndex(Integer rankIndex) {
        this.rankIndex = rankIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

}
