/*
 * Abstract data-binding holder for a number-choice layout. The constructor passes the binding
 * component, root view and local-field count to ViewDataBinding, then keeps the root
 * ConstraintLayout and the value TextView; mItem holds the bound ChooseNumItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.ChooseNumItem;

public abstract class ChooseNumBinding2 extends ViewDataBinding {

  public final ConstraintLayout root;
  public final TextView valueText;

  public ChooseNumItem mItem;

  public ChooseNumBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root
      , TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.valueText = valueText;
  }

}
