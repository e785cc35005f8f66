/*
 * Abstract data-binding base for the fans-ranking page. It holds three FansRanking variables, a
 * loading flag and a click listener. It also keeps final references to the page's avatar, divider,
 * icons, two RecyclerViews and container, and declares one setter per variable for a concrete
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.models.FansRanking;

public abstract class FansRankingPageBinding extends ViewDataBinding {

  public View.OnClickListener mClickListener;

  /**
   * The first of three ranking slots. mRankingSecond and mRankingThird follow the same pattern,
   * and all three start null.
   */
  public FansRanking mRanking;

  public FansRanking mRankingSecond;

  public FansRanking mRankingThird;

  /**
   * A boxed Boolean, so null is a possible state besides true and false.
   */
  public Boolean mLoading;

  public final ImageView avatar;

  public final View divider;

  public final ImageView icon;

  public final RecyclerView listTop;

  public final RecyclerView listBottom;

  public final ConstraintLayout container;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public FansRankingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, View divider, Guideline bottomGuideline,
      Guideline topGuideline, ImageView icon, RecyclerView listTop, RecyclerView listBottom,
      ConstraintLayout container, TextView txtOne, ImageView gifOne, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView gifTwo, ImageView iconFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.icon = icon;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.container = container;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
  }

  /**
   * Declared abstract, so how each value is stored and bound is decided by the concrete subclass.
   * The same holds for the four setters below.
   */
  public abstract void setRanking(FansRanking ranking);

  public abstract void setLoadingState(Boolean loading);

  public abstract void setRankingSecond(FansRanking rankingSecond);

  public abstract void setRankingThird(FansRanking rankingThird);

  public abstract void setOnClickListener(View.OnClickListener listener);
}
