/*
 * Binds four variables onto a reply detail screen: a reply-count text, a story, a comment and a
 * click listener. The story fills the title, cover and author line. The comment fills the user
 * icon, the VIP badge visibility and three text views. The text becomes the reply-count label, and
 * the listener goes onto two views. Each setter sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings reads and clears the bits, then updates only the view groups
 * whose bit, or the full-invalidation bit 0x10, is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.widgets.ClearEditTextNew;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyDetailBinding extends CommentDetailBinding {

    // layout view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {VIEW_IDS.put(R.id.toolbar, 12);
        VIEW_IDS.put(R.id.tv_title, 13);
        VIEW_IDS.put(R.id.stateLayout, 14);
        VIEW_IDS.put(R.id.refresh, 15);
        VIEW_IDS.put(R.id.container_bookInfo, 16);
        VIEW_IDS.put(R.id.img_bookInfoBg, 17);
        VIEW_IDS.put(R.id.ratingbar, 18);
        VIEW_IDS.put(R.id.commentRating, 19);
        VIEW_IDS.put(R.id.rv_subComments, 20);
        VIEW_IDS.put(R.id.container_edit, 21);
        VIEW_IDS.put(R.id.edit_search, 22);
    }
    /**
     * Bits: 0x1 text, 0x2 story, 0x4 comment, 0x8 click listener, 0x10 full invalidation. The
     * initial -1 is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView avatarView2;
    /**
     * mapBindings fills 23 slots. VIEW_IDS supplies slots 12 to 22 by id, and slots 0 to 11 come
     * from the layout's bound views.
     */
    public ReplyDetailBinding(@Nullable DataBindingComponent bindings,
            @NonNull View root) { this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, VIEW_IDS)
        );
    }
    /**
     * Slots are passed in the superclass constructor's parameter order, and each cast must match
     * the layout or construction throws. Slot 0 becomes mboundView0 and slot 7 avatarView2.
     */
    private ReplyDetailBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) { super(bindings, root, 0
            ,  (TextView) bindingObjects[3]
            ,  (ImageView) bindingObjects[1]
            ,  (TextView) bindingObjects[11]
            ,  (RatingBar) bindingObjects[19]
            ,  (ConstraintLayout) bindingObjects[16]
            ,  (LinearLayout) bindingObjects[21]
            ,  (ClearEditTextNew) bindingObjects[22]
            ,  (ShapedImageView) bindingObjects[2]
            ,  (ImageView) bindingObjects[17]
            ,  (ShapedImageView) bindingObjects[5]
            ,  (RatingBar) bindingObjects[18]
            ,  (SmartRefreshLayout) bindingObjects[15]
            ,  (RecyclerView) bindingObjects[20]
            ,  (StateLayout) bindingObjects[14]
            ,  (ConstraintLayout) bindingObjects[12]
            ,  (TextView) bindingObjects[4]
            ,  (TextView) bindingObjects[10]
            ,  (TextView) bindingObjects[8]
            ,  (TextView) bindingObjects[9]
            ,  (TextView) bindingObjects[13]
            ,  (TextView) bindingObjects[6]
            );
this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.dateView.setTag(null);
        this.avatarImage.setTag(null);
        this.thumbImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindingObjects[0];
this.mboundView0.setTag(null);
        this.avatarView2 = (ImageView) bindingObjects[7];
        this.avatarView2.setTag(null);
        this.likeCountView.setTag(null);
        this.replyCountView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        this.authorView.setTag(null);
        // Registers the binding on the root under R.id.dataBinding so it can be found from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so one invalidation refreshes all four groups.
                mDirtyFlags = 0x10L;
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
        // Routes ids 33, 27, 5 and 37 to their setters through casts. A wrong object type throws
        // ClassCastException, and an unknown id returns false with no change.
        if (33 == variableId) {
            setText((String) variable);
        }
        else if (27 == variableId) {
            setStory((com.mk.read.center.models.Story) variable);
        }
        else if (5 == variableId) {
            setComment((com.mk.read.center.models.Comment) variable);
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
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebuilds just the reply-count label unless
            // other bits are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    @Override
    public void setStory(@Nullable com.mk.read.center.models.Story Story) {
        this.story = Story;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the title, cover and author views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setComment(@Nullable com.mk.read.center.models.Comment Comment) {
        this.comment = Comment;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the comment views and the VIP badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 limits the next pass to re-attaching the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and reset share the setters' lock, so a setter running during the pass sets
            // new bits and schedules another pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String textConcat = null;
            java.lang.String commentUserIcon = null;
            java.lang.String commentCreateTime = null;
            java.lang.String commentContent = null;
            java.lang.String commentNickName = null;
            java.lang.String storyAuthorName = null;
            int commentIsVipViewVISIBLEViewGONE = 0;
            java.lang.String storyStoryUrl = null;
            java.lang.String text = this.text;
            android.view.View.OnClickListener clickListener = this.clickListener;
            java.lang.String storyAuthorNameConcat = null;
            com.mk.read.center.models.Story story = this.story;
            com.mk.read.center.models.Comment comment = this.comment;
            java.lang.String storyStoryName = null;
            boolean commentIsVip = false;

            // Example: setText("12") sets 0x1, which matches 0x11, so only the label is rebuilt,
            // from the fixed prefix followed by the text.
            if ((dirtyFlags & 0x11L) != 0) {
                // read "全部回复 " + text
                textConcat = StringUtils.concatStrings("全部回复 ", text);
            }
            // With a null story the URL, name and author stay null, and the author line is still
            // built by concatenating the null name with the fixed suffix.
            if ((dirtyFlags & 0x12L) != 0) {
                // read story != null
                if (story != null) {
                    // read story.storyUrl
                    storyStoryUrl = story.getStoryUrl();
                    // read story.storyName
                    storyStoryName = story.getStoryName();
                    // read story.authorName
                    storyAuthorName = story.getAuthorName();
                }
                // read story.authorName + "/著"
                storyAuthorNameConcat = StringUtils.concatStrings(storyAuthorName, "/著");
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // read comment != null
                if (comment != null) {
                    // read comment.userIcon
                    commentUserIcon = comment.getUserIcon();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.isVip
                    commentIsVip = comment.isVip();
                    // read comment.nickName
                    commentNickName = comment.getNickName();
                }
                // These bits go only into the local copy and leave mDirtyFlags unchanged. A null
                // comment leaves commentIsVip false, so avatarView2 becomes GONE.
                if((dirtyFlags & 0x14L) != 0) {
                    if(commentIsVip) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read comment.isVip ? View.VISIBLE : View.GONE
                    commentIsVipViewVISIBLEViewGONE = commentIsVip ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // Story group: titleView gets the story name, avatarImage loads the cover URL and
        // likeCountView shows the author line.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyStoryName);
            BindingAdapterKt.loadImage(this.avatarImage, storyStoryUrl);
            TextViewBindingAdapter.setText(this.likeCountView, storyAuthorNameConcat);
        }
        // The same listener, possibly null, is set on avatarView and dateView whenever bit 0x8 or
        // 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
            this.dateView.setOnClickListener(clickListener);
        }
        // Comment group: thumbImage loads the user icon, timeView receives the content,
        // contentView the creation time and authorView the nickname.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterKt.loadImage(this.thumbImage, commentUserIcon);
            this.avatarView2.setVisibility(commentIsVipViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timeView, commentContent);
            TextViewBindingAdapter.setText(this.contentView, commentCreateTime);
            TextViewBindingAdapter.setText(this.authorView, commentNickName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // replyCountView receives the prefix-plus-text string built above.
            TextViewBindingAdapter.setText(this.replyCountView, textConcat);
        }
    }
}
