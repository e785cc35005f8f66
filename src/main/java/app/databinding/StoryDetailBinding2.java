/*
 * Abstract ViewDataBinding for a story detail screen. It keeps the title, cover, author avatar,
 * rating bar, refresh and state layouts, a tab layout with its ViewPager, and the name and count
 * texts. It declares setters for the Story model and a click listener that a concrete subclass
 * implements. Callers reach the views through the final fields and push data only through those
 * two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StoryDetailBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView coverImage;

  public final LinearLayout actionsLayout;

  public final ShapedImageView avatarView;

  public final RatingBar ratingBar;

  public final SmartRefreshLayout refreshLayout;

  public final StateLayout stateLayout;

  public final SlidingTabLayout tabLayout;

  public final ConstraintLayout contentLayout;

  public final TextView nameText;

  public final TextView countText;

  public Story story;

  public View.OnClickListener clickListener;

  public final ViewPager pager;

  /**
   * Arguments are positional and several share a type (five TextViews, three ImageViews, two
   * ConstraintLayouts), so reordering them compiles but binds the wrong views; for example,
   * contentLayout takes layout4, and text3 and text4 feed nameText and countText.
   */
  public StoryDetailBinding2(Object component, View view, int fieldId, TextView text,
      ImageView image, LinearLayout layout, ConstraintLayout layout2, TextView text2,
      ShapedImageView image2, ImageView image3, RatingBar bar, SmartRefreshLayout smart,
      StateLayout state, SlidingTabLayout layout3, ConstraintLayout layout4, TextView text3,
      TextView text4, TextView text5, ViewPager pager) {
    super(component, view, fieldId);
    this.titleText = text;
    this.coverImage = image;
    this.actionsLayout = layout;
    this.avatarView = image2;
    this.ratingBar = bar;
    this.refreshLayout = smart;
    this.stateLayout = state;
    this.tabLayout = layout3;
    this.contentLayout = layout4;
    this.nameText = text3;
    this.countText = text4;
    this.pager = pager;
  }

  public abstract void setStory(Story Story);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
