/*
 * Abstract binding base that keeps final references to the views a concrete subclass passes in. It
 * declares fields and abstract setters for a story, a user, a click listener and two Boolean
 * flags, and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.User;

public abstract class IndexHomeBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView bodyTitleText;
    public final android.widget.TextView bodySubtitleText;
    public final android.widget.ImageView bodyImageCover;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final android.widget.TextView bodyNumberText;
    public final android.widget.ImageView coverImageView;
    public final android.widget.TextView coverNumberText;
    public final androidx.constraintlayout.widget.ConstraintLayout coverLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.viewpager.widget.ViewPager pagerView;
    public final com.hedgehog.ratingbar.RatingBar ratingBar;
    public final android.widget.TextView ratingTitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout ratingLayout;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView userImageView;
    // variables
    public com.mk.read.center.models.IndexStory mStory;
    /**
     * mEnabledFlag and mSelectedFlag are boxed, so each can hold null as well as true or false.
     */
    public Boolean mEnabledFlag;
    public android.view.View.OnClickListener mClickHandler;
    public Boolean mSelectedFlag;
    public User mUser;

    /**
     * A subclass passes the binding component, the root and its observed-field count, then the
     * views by position. The order here must match the argument order in the subclass's super
     * call.
     */
    public IndexHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeText
        , android.widget.TextView bodyTitleText
        , android.widget.TextView bodySubtitleText
        , android.widget.ImageView bodyImageCover
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , android.widget.TextView bodyNumberText
        , android.widget.ImageView coverImageView
        , android.widget.TextView coverNumberText
        , androidx.constraintlayout.widget.ConstraintLayout coverLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.viewpager.widget.ViewPager pagerView
        , com.hedgehog.ratingbar.RatingBar ratingBar
        , android.widget.TextView ratingTitleText
        , androidx.constraintlayout.widget.ConstraintLayout ratingLayout
        , android.widget.TextView timeText
        , android.widget.ImageView userImageView
        , android.widget.TextView ratingText
        ) {
        // The local field count sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTitleText = bodyTitleText;
        this.bodySubtitleText = bodySubtitleText;
        this.bodyImageCover = bodyImageCover;
        this.bodyLayout = bodyLayout;
        this.bodyNumberText = bodyNumberText;
        this.coverImageView = coverImageView;
        this.coverNumberText = coverNumberText;
        this.coverLayout = coverLayout;
        this.infoLayout = infoLayout;
        this.pagerView = pagerView;
        this.ratingBar = ratingBar;
        this.ratingTitleText = ratingTitleText;
        this.ratingLayout = ratingLayout;
        this.timeText = timeText;
        this.userImageView = userImageView;
    }
    /**
     * These setters are abstract, so nothing is stored here; each implementation decides how a
     * value is kept and when the views refresh.
     */
    public abstract void setStory(com.mk.read.center.models.IndexStory Story);
    public abstract void setEnabledFlag(Boolean EnabledFlag);
    public abstract void setSelectedFlag(Boolean SelectedFlag);
    public abstract void setUser(User User);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
