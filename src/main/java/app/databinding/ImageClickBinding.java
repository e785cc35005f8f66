/*
 * Abstract holder for a screen with a clickable image above a list inside a state layout. Only the
 * image is kept as a field, and the click listener is assigned through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class ImageClickBinding extends ViewDataBinding {

  public final ImageView image;

  public View.OnClickListener mClickListener;

  /**
   * The list, stateLayout and view2 arguments are accepted but not stored.
   */
  public ImageClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView list, StateLayout stateLayout, ConstraintLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
