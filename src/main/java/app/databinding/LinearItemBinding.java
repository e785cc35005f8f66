/*
 * Declares a base binding whose only view field is the root LinearLayout and whose only variable
 * is a click listener, which LinearItemBindingImpl sets on that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public View.OnClickListener clickListener;

  public LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
