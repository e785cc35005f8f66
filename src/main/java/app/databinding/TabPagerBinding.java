/*
 * Abstract holder for a tabbed screen: an image, a state layout, a sliding tab strip, the root
 * layout and a ViewPager, plus a click listener set through setClickListener. Nothing in this
 * class links the tab strip to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public final ImageView image;

  public final StateLayout stateLayout;

  public final SlidingTabLayout tabLayout;

  public final ConstraintLayout rootLayout;

  public final ViewPager viewPager;

  public View.OnClickListener mClickListener;

  /**
   * The titleText argument is accepted but not stored.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, StateLayout stateLayout, SlidingTabLayout tabLayout,
      ConstraintLayout rootLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
