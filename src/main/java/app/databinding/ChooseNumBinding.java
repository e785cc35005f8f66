/*
 * Holds the root layout and the name and price text views of one item view, plus a public
 * ChooseNumItem variable. The constructor calls the base class and copies the three views into
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.ChooseNumItem;

public abstract class ChooseNumBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameView;

  public final TextView priceView;

  public ChooseNumItem item;

  public ChooseNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
