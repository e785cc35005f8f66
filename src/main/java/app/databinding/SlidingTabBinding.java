/*
 * Declares a base binding for a tabbed screen with an image, a ViewPager, a SlidingTabLayout and a
 * top layout. Only the image view is kept as a field, and a subclass implements setClickListener
 * to attach the listener variable to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {
  public final ImageView imageView;

  public View.OnClickListener clickListener;

  public SlidingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewPager viewPager, SlidingTabLayout slidingTabLayout,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
