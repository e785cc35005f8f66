/*
 * Abstract holder for a comment detail screen's views. The constructor receives the views already
 * found for the layout and keeps seventeen of them in public final fields, so callers reach them
 * directly without lookups. The bound data (text, comment, story and a click listener) sits in
 * plain public fields. Their setters are abstract and left to a subclass. Dirty-flag tracking and
 * rebinding are not handled here; they belong to ViewDataBinding and the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Comment;
import com.mk.read.center.models.Story;
import com.mk.read.center.widgets.ClearEditTextNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentDetailBinding extends ViewDataBinding  {


    public final TextView titleView;

    public final ImageView avatarView;

    public final TextView dateView;

    public final RatingBar ratingBar;

    public final ClearEditTextNew inputEdit;

    public final ShapedImageView avatarImage;

    public final ShapedImageView thumbImage;

    public final RatingBar smallRatingBar;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;

    public final ConstraintLayout contentLayout;

    public final TextView likeCountView;

    public final TextView replyCountView;

    public final TextView timeView;

    public final TextView contentView;

    public final TextView authorView;

    /**
     * Unlike the view fields, the data fields are mutable and start as null until assigned.
     */
    public String text;

    public Comment comment;

    public Story story;

    /**
     * Held here so a subclass can attach it to views during its rebind.
     */
    public View.OnClickListener clickListener;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its listeners for observable fields
     * from it; the views arrive already cast by the caller.
     */
    public CommentDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView avatarView, TextView dateView, RatingBar ratingBar, ConstraintLayout headerLayout, LinearLayout footerLayout, ClearEditTextNew inputEdit, ShapedImageView avatarImage, ImageView footerImage, ShapedImageView thumbImage, RatingBar smallRatingBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout, ConstraintLayout contentLayout, TextView likeCountView, TextView replyCountView, TextView timeView, TextView contentView, TextView footerText, TextView authorView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.dateView = dateView;
        this.ratingBar = ratingBar;
        this.inputEdit = inputEdit;
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.smallRatingBar = smallRatingBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.contentLayout = contentLayout;
        this.likeCountView = likeCountView;
        this.replyCountView = replyCountView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.authorView = authorView;
    }

    /**
     * Abstract so each concrete binding decides how a new comment is stored and when views are
     * refreshed.
     */
    public abstract void setComment(Comment comment);

    public abstract void setStory(Story story);

    public abstract void setText(String text);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
