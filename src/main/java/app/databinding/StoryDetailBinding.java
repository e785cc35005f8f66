/*
 * Abstract data-binding base for a detail layout. A subclass passes 52 inflated views to the
 * constructor by position, and 39 of them are kept as final public fields for callers to reach
 * directly. Seven model values sit in public fields: a user, a story, three Boolean flags, a
 * description string and a click handler. Each has an abstract @Nullable setter that a concrete
 * subclass must implement, and this class reads none of them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.drake.statelayout.StateLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.mk.read.center.models.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StoryDetailBinding extends ViewDataBinding {
  
    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView readCountText;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ImageView favIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView moreIcon;

    /**
     * stateLayout and refreshLayout are containers from the StateLayout and SmartRefreshLayout
     * libraries, and this class only holds references to them.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * There are three separate RecyclerViews. Their adapters must be attached by whoever owns the
     * binding, because nothing here sets one.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView chapterList;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The three dividers are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    /**
     * descriptionView is an ExpandableTextView from the at.blogc library rather than a plain
     * TextView.
     */
    @NonNull
    public final ExpandableTextView descriptionView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView countText;

    /**
     * Model fields are public and non-final. Assigning one directly does not go through the
     * matching setter, so anything a subclass does in that setter is skipped.
     */
    public User user;

    public Story story;

    /**
     * The three flags are boxed Booleans, so null is a possible value distinct from false.
     */
    public Boolean editMode;

    public Boolean selectAll;

    public Boolean collected;

    public String description;

    public View.OnClickListener clickHandler;

    // Some views passed in by the generated subclass are not kept as fields.
    public StoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, LinearLayout headerLayout, LinearLayout actionLayout,
        ImageView coverImage, LinearLayout ratingLayout, ConstraintLayout infoLayout,
        TextView authorText, ConstraintLayout tagLayout, LinearLayout likeLayout,
        TextView likeCountText, TextView readCountText, LinearLayout shareLayout,
        ImageView shareIcon, TextView shareText, ImageView favIcon,
        ConstraintLayout bottomLayout, ImageView firstUnusedIcon, ImageView secondUnusedIcon,
        ImageView thirdUnusedIcon, ImageView fourthUnusedIcon, ImageView playIcon,
        ImageView fifthUnusedIcon, ConstraintLayout unusedPanel, ImageView moreIcon,
        StateLayout stateLayout, RatingBar ratingBar, SmartRefreshLayout refreshLayout,
        RecyclerView commentList, RecyclerView chapterList, RecyclerView relatedList,
        NestedScrollView scrollView, View dividerTop, View dividerMiddle, View dividerBottom,
        Toolbar toolbar, TextView titleLabel, TextView subtitleLabel,
        ExpandableTextView descriptionView, ImageView backIcon, TextView priceText,
        TextView originalPriceText, TextView firstUnusedLabel, TextView ratingText,
        ImageView menuIcon, TextView secondUnusedLabel, TextView thirdUnusedLabel,
        TextView buyText, TextView countText, LinearLayout firstUnusedRow,
        TextView fourthUnusedLabel, LinearLayout secondUnusedRow, TextView fifthUnusedLabel) {
        // 52 view arguments arrive in a fixed order, and the 13 whose names mark them unused are
        // dropped here. Because the list holds many same-typed views, a subclass passing them out
        // of order compiles and silently wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.coverImage = coverImage;
        this.ratingLayout = ratingLayout;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.tagLayout = tagLayout;
        this.likeLayout = likeLayout;
        this.likeCountText = likeCountText;
        this.readCountText = readCountText;
        this.shareLayout = shareLayout;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.favIcon = favIcon;
        this.bottomLayout = bottomLayout;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.stateLayout = stateLayout;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.commentList = commentList;
        this.chapterList = chapterList;
        this.relatedList = relatedList;
        this.scrollView = scrollView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.descriptionView = descriptionView;
        this.backIcon = backIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.ratingText = ratingText;
        this.menuIcon = menuIcon;
        this.buyText = buyText;
        this.countText = countText;
    }

    public abstract void setUser(@Nullable User user);

    public abstract void setStory(@Nullable Story story);

    public abstract void setEditMode(@Nullable Boolean editMode);

    public abstract void setSelectAll(@Nullable Boolean selectAll);

    public abstract void setCollected(@Nullable Boolean collected);

    public abstract void setDescription(@Nullable String description);

    /**
     * The handler setter is named setClickHandler, not setClickListener as in the concrete
     * bindings of this package, so calls under the other name will not compile against this class.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
