/*
 * Abstract holder for a two-option layout whose two ConstraintLayouts share one click listener,
 * set through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutClickBinding extends ViewDataBinding {

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public View.OnClickListener mClickListener;

  /**
   * Of the six views passed in, only the two layouts are kept; the four ImageViews are not stored.
   */
  public DualLayoutClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView firstNew, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ImageView secondIcon, ImageView secondNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  /**
   * Implementations put the same listener on both layouts, so the listener has to check the
   * clicked view to tell the two apart.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
