/*
 * Binds one Comment onto a list item's views. setVariable stores the comment and marks bit 0x1,
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings then reads and clears
 * the dirty flags under the object lock and derives display values from the comment: counts as
 * strings, VIP badge visibility and the praise icon. It writes those values to the views whenever
 * either bit was set. The constructor maps and tags every view before its final invalidateAll,
 * because that call schedules the first pass.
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

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Comment;
import com.belrimex.library.databinding.BindingAdapterKt;

public class CommentItemBinding2 extends CommentItemBinding {

    /**
     * Maps the three layout ids to slots 9, 10 and 11 of the 12-entry array that mapBindings
     * fills; the private constructor reads those views back from the same slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ratingbar, 9);
        sViewsWithIds.put(R.id.img_subComments, 10);
        sViewsWithIds.put(R.id.divider1, 11);
    }

    // Dirty bits: 0x1 comment, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ImageView vipBadge;

    public CommentItemBinding2(androidx.databinding.DataBindingComponent c, View view) {
        // 12 is the size of the bindings array, so every index the private constructor reads, 0
        // through 11, must fall inside it.
        this(c, view, ViewDataBinding.mapBindings(c, view, 12, null, sViewsWithIds));
    }

    private CommentItemBinding2(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are watched, which is why
        // onFieldChange returns false.
        super(c, view, 0, (View) bindings[11], (ImageView) bindings[7], (ImageView) bindings[10],
                (ShapedImageView) bindings[1], (RatingBar) bindings[9], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        // Tags are cleared once mapBindings has matched each view to its slot.
        avatarImage.setTag(null);
        avatarView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);
        vipBadge = (ImageView) bindings[3];

        vipBadge.setTag(null);
        likeText.setTag(null);
        contentText.setTag(null);
        replyText.setTag(null);
        timeText.setTag(null);
        nameText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id leaves the comment unchanged and returns
        // false, and a value that is not a Comment throws ClassCastException on the cast.
        if (27 == variableId) {
            this.comment = (Comment) variable;
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a set that lands during a pass is either picked up or kept for the next one.
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot then zero: any bit marked after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Comment comment = this.comment;
        // Mask 3 covers the comment bit and the full-rebind bit. After the constructor the flags
        // are 2, so 2 & 3 = 2 and every view is written on the first pass.
        long commentDirty = dirtyFlags & 3L;
        boolean praised;
        String subCountString;
        String nickName;
        String userIcon;
        String praiseCountString;
        int vipVisibility;
        String createTime;
        String content;
        if (commentDirty != 0L) {
            int praiseId;
            int subCount;
            int praiseCount;
            boolean vip;
            if (comment != null) {
                userIcon = comment.getUserIcon();
                nickName = comment.getNickName();
                praiseId = comment.getPraiseId();
                subCount = comment.getSubCount();
                praiseCount = comment.getPraiseCount();
                vip = comment.isVip();
                createTime = comment.getCreateTime();
                content = comment.getContent();
            } else {
                userIcon = null;
                nickName = null;
                createTime = null;
                content = null;
                praiseId = 0;
                subCount = 0;
                praiseCount = 0;
                vip = false;
            }
            if (commentDirty != 0L) {
                dirtyFlags |= vip ? 8L : 4L;
            }
            // Only a positive praise id counts as praised; 0 or a negative id does not.
            praised = praiseId > 0;
            subCountString = String.valueOf(subCount);
            praiseCountString = String.valueOf(praiseCount);
            vipVisibility = vip ? View.VISIBLE : View.GONE;
            // Setting 0x80 when praised is what lets the praise-state lookup below run.
            if ((dirtyFlags & 3L) != 0L) {
                if (praised) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            praiseCountString = null;
            userIcon = null;
            nickName = null;
            subCountString = null;
            createTime = null;
            content = null;
            praised = false;
            vipVisibility = 0;
        }
        long praisedDirty = dirtyFlags & 0x80L;
        int praiseIcon;
        if (praisedDirty != 0L) {
            // Reached only for a praised comment, since praised needs a non-null comment with a
            // positive praise id. State 0 picks ic_comment_praise_state0 and any other state
            // ic_comment_praise_default.
            boolean notPraisedState = (comment != null ? comment.getPraiseState() : 0) == 0;
            if (praisedDirty != 0L) {
                dirtyFlags |= notPraisedState ? 32L : 16L;
            }
            praiseIcon = notPraisedState ? R.mipmap.ic_comment_praise_state0 : R.mipmap.ic_comment_praise_default;
        } else {
            praiseIcon = 0;
        }
        // When neither bit is set, no view is written below, so the zero praise icon is never
        // applied.
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            // Not praised always uses the second icon, whatever the praise state. Example: praise
            // id 5 with state 0 gives R.mipmap.ic_comment_praise_state0, and praise id 0 gives R.mipmap.ic_comment_praise_default.
            if (!praised) {
                praiseIcon = R.mipmap.ic_comment_praise_default;
            }
        } else {
            praiseIcon = 0;
        }
        // Every view is rewritten on each dirty pass, even if only some values changed.
        // avatarImage gets the praise icon resource id and avatarView the user icon string,
        // through different loadImage overloads.
        if (bindDirty != 0L) {
            BindingAdapterKt.loadImage(avatarImage, praiseIcon);
            BindingAdapterKt.loadImage(avatarView, userIcon);
            vipBadge.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(likeText, praiseCountString);
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(replyText, subCountString);
            TextViewBindingAdapter.setText(timeText, createTime);
            TextViewBindingAdapter.setText(nameText, nickName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending comment bit is replaced by the
            // full-rebind bit. executeBindings treats both bits the same way through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
