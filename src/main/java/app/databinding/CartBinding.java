/*
 * Concrete binding for a layout that takes five variables: a story, a selected flag, an enabled
 * flag, a user and a click listener. Each setter stores its value, ORs one dirty bit under the
 * object lock, notifies observers and requests a rebind. executeBindings snapshots and clears the
 * bits and derives values only for groups whose own bit or the full-rebind bit 0x20 is set. It
 * then writes them out: the story's URL and name, panel visibility from the selected flag, one of
 * two labels from the enabled flag, a badge resource from the user's svip value, and one listener
 * shared by ten views.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.mk.read.center.models.User;
import com.belrimex.library.databinding.BindingAdapterKt;

public class CartBinding extends IndexHomeBinding {

    /**
     * Five layout ids map to slots 16 to 20 of the 21-entry array, so slots 0 to 15 are filled
     * from the views' binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 16);
        VIEW_IDS.put(R.id.bookName_primary, 17);
        VIEW_IDS.put(R.id.ratingbar, 18);
        VIEW_IDS.put(R.id.v2, 19);
        VIEW_IDS.put(R.id.pager, 20);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout editPanel;

    @NonNull
    public final ShapedImageView coverImage2;

    @NonNull
    public final ConstraintLayout selectPanel;

    public CartBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // The count 21 must be the highest slot used below plus one, or the array would be too
        // short to hold slot 20.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 21, null, VIEW_IDS));
    }

    private CartBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Casts pair with IndexHomeBinding's constructor parameters by position. Reordering
        // same-typed slots compiles but binds the wrong view, and a type mismatch throws
        // ClassCastException at construction.
        super(_bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (com.hedgehog.ratingbar.RatingBar) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Every tagged view has its binding tag cleared once it is found, including the four views
        // held only by this class.
        this.bodyTitleText.setTag(null);
        this.bodySubtitleText.setTag(null);
        this.bodyImageCover.setTag(null);
        this.bodyLayout.setTag(null);
        this.bodyNumberText.setTag(null);
        this.userImageView.setTag(null);
        this.ratingTitleText.setTag(null);
        this.coverLayout.setTag(null);
        this.ratingLayout.setTag(null);
        // rootLayout is slot 0, the tagged root. editPanel, selectPanel and coverImage2 come from
        // slots 1, 5 and 10.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editPanel = (ConstraintLayout) bindings[1];
        this.editPanel.setTag(null);
        this.coverImage2 = (ShapedImageView) bindings[10];
        this.coverImage2.setTag(null);
        this.selectPanel = (ConstraintLayout) bindings[5];
        this.selectPanel.setTag(null);
        this.coverNumberText.setTag(null);
        this.timeText.setTag(null);
        this.coverImageView.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets it be retrieved from the
        // view, and invalidateAll then queues the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, replacing the all-ones initial value. Every
                // mask executeBindings tests (0x21, 0x22, 0x24, 0x28, 0x30) contains 0x20, so the
                // first pass writes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-rebind one, counts as pending until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted, and each is cast and routed to its typed setter. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (10 == variableId) {
            setStory((IndexStory) variable);
        }
        else if (15 == variableId) {
            setSelectedFlag((Boolean) variable);
        }
        else if (13 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (36 == variableId) {
            setUser((User) variable);
        }
        else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable IndexStory Story) {
        this.mStory = Story;
        synchronized(this) {
            // Setting the story marks only its own bit. The next pass therefore rebinds the cover
            // and name but leaves the panels, label, badge and listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedFlag(@Nullable Boolean SelectedFlag) {
        this.mSelectedFlag = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed under the lock, so a setter racing this pass is either included
        // now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model fields are copied to locals once, so the whole pass works from one set of values.
        com.mk.read.center.models.IndexStory story = mStory;
        java.lang.Boolean selectedFlag = mSelectedFlag;
        java.lang.Boolean enabledFlag = mEnabledFlag;
        com.mk.read.center.models.User user = mUser;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String storyStoryUrl = null;
        java.lang.String storyStoryName = null;
        int androidVisibilityEditPanel = 0;
        int androidVisibilitySelectPanel = 0;
        java.lang.String selectAllText = null;
        int badgeIconRes = 0;

        // Example: after setStory alone the snapshot is 0x1, which hits this 0x21 mask but not
        // 0x22, 0x24, 0x28 or 0x30. A null story leaves both strings null, and they are still
        // written to the views below.
        if ((dirtyFlags & 0x21L) != 0) {
            if (story != null) {
                storyStoryUrl = story.getStoryUrl();
                storyStoryName = story.getStoryName();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected flag behaves like
            // false.
            boolean selectedFlagValue = ViewDataBinding.safeUnbox(selectedFlag);

            if((dirtyFlags & 0x22L) != 0) {
                if(selectedFlagValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // The two panels are opposites. True shows selectPanel and hides editPanel with GONE,
            // while false or null does the reverse.
            androidVisibilitySelectPanel = selectedFlagValue ? View.VISIBLE : View.GONE;
            androidVisibilityEditPanel = selectedFlagValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // As with the selected flag, null unboxes to false and picks the second label.
            boolean enabledFlagValue = ViewDataBinding.safeUnbox(enabledFlag);

            if((dirtyFlags & 0x24L) != 0) {
                if(enabledFlagValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // "Cancel select all" when set, otherwise "Select all"
            selectAllText = enabledFlagValue ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null user and a null svip value both unbox to false, which selects
            // R.mipmap.ic_vip_badge.
            boolean userSvip = ViewDataBinding.safeUnbox(user != null ? user.getSvip() : null);

            if((dirtyFlags & 0x28L) != 0) {
                if(userSvip) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Example: getSvip() returning true picks ic_svip_badge, and anything else picks
            // ic_vip_badge.
            badgeIconRes = userSvip ? R.mipmap.ic_svip_badge : R.mipmap.ic_vip_badge;
        }
        // Ten views share the handler. editPanel, selectPanel, coverImage2, timeText and
        // coverImageView never receive it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bodyTitleText.setOnClickListener(clickHandler);
            this.bodySubtitleText.setOnClickListener(clickHandler);
            this.bodyImageCover.setOnClickListener(clickHandler);
            this.bodyLayout.setOnClickListener(clickHandler);
            this.bodyNumberText.setOnClickListener(clickHandler);
            this.userImageView.setOnClickListener(clickHandler);
            this.ratingTitleText.setOnClickListener(clickHandler);
            this.coverLayout.setOnClickListener(clickHandler);
            this.ratingLayout.setOnClickListener(clickHandler);
            this.coverNumberText.setOnClickListener(clickHandler);
        }
        // Visibility is written only when the selected flag or a full rebind is dirty, so
        // otherwise the panels keep their last values.
        if ((dirtyFlags & 0x22L) != 0) {
            this.editPanel.setVisibility(androidVisibilityEditPanel);
            this.selectPanel.setVisibility(androidVisibilitySelectPanel);
        }
        // The story's URL goes to loadImage on coverImage2 and its name becomes timeText's text,
        // both taken from the first block's results.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapterKt.loadImage(this.coverImage2, storyStoryUrl);
            TextViewBindingAdapter.setText(this.timeText, storyStoryName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // coverNumberText shows whichever of the two labels the enabled flag picked.
            TextViewBindingAdapter.setText(this.coverNumberText, selectAllText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // badgeIconRes is an int resource id, so this loadImage call passes a resource rather
            // than a URL string.
            BindingAdapterKt.loadImage(this.coverImageView, badgeIconRes);
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x30 mask, so a new listener reaches all ten views
            // together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Changing the user marks only bit 0x8, which rebinds just the badge image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    // Bits: 0x1 story, 0x2 selectedFlag, 0x4 enabledFlag, 0x8 user, 0x10 click listener, 0x20 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
