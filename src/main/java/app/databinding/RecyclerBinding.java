/*
 * Declares a base binding for a layout with a root ConstraintLayout, a RecyclerView and a
 * TextView. The constructor keeps only the root layout in a field, so the other two views are not
 * reachable through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView refreshLayout,
      TextView stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
