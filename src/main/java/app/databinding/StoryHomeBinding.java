/*
 * Abstract ViewDataBinding for the story home screen. It combines three included child bindings
 * (header, section header and footer) with the screen's own cover, author, text, refresh and state
 * views. It declares setters for a title, a rank index, an IndexStory and a click listener, which
 * a concrete subclass turns into view updates. Callers reach the included layouts' views through
 * the child binding fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.mk.read.center.models.IndexStory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class StoryHomeBinding extends ViewDataBinding {
  public final RecyclerTextBinding headerView;

  public final RecyclerPairBinding sectionHeader;

  public final ListBaseBinding footerView;

  public final TextView titleText;

  public final ConstraintLayout storyLayout;

  public final ConstraintLayout contentLayout;

  public final TextView likeText;

  public final TextView commentText;

  public final ConstraintLayout shareLayout;

  public final ConstraintLayout rewardLayout;

  public Integer rankIndex;

  public IndexStory story;

  public View.OnClickListener clickListener;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final StateLayout stateLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView viewsText;

  public final TextView dateText;

  public final TextView authorText;

  public final TextView summaryText;

  public String title;

  /**
   * The stored fields are picked by position from many same-typed arguments: likeText from text2,
   * viewsText from text5, dateText from text7, authorText from text10 and summaryText from text13.
   * Inserting or reordering an argument silently shifts which view each field holds.
   */
  public StoryHomeBinding(Object component, View view, int fieldId, Banner banner,
      RecyclerTextBinding binding, RecyclerPairBinding binding2, ListBaseBinding binding3,
      TextView text, ConstraintLayout layout, ConstraintLayout layout2, TextView text2,
      TextView text3, ConstraintLayout layout3, ConstraintLayout layout4, ImageView image,
      ImageView image2, ConstraintLayout layout5, ImageView image3, ConstraintLayout layout6,
      ImageView image4, StateLayout state, SmartRefreshLayout smart, RecyclerView view2,
      RecyclerView view3, NestedScrollView scroll, ConstraintLayout layout7, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
      TextView text11, TextView text12, TextView text13) {
    super(component, view, fieldId);
    this.headerView = binding;
    this.sectionHeader = binding2;
    this.footerView = binding3;
    this.titleText = text;
    this.storyLayout = layout;
    this.contentLayout = layout2;
    this.likeText = text2;
    this.commentText = text3;
    this.shareLayout = layout3;
    this.rewardLayout = layout4;
    this.coverImage = image;
    this.avatarImage = image2;
    this.stateLayout = state;
    this.refreshLayout = smart;
    this.bottomLayout = layout7;
    this.viewsText = text5;
    this.dateText = text7;
    this.authorText = text10;
    this.summaryText = text13;
  }

  public abstract void setTitle(String Title);

  /**
   * rankIndex is a boxed Integer, so the field stays null until a value is set.
   */
  public abstract void setRankIndex(Integer RankIndex);

  public abstract void setStory(IndexStory Story);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
