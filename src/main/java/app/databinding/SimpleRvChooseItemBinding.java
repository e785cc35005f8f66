/*
 * Abstract data-binding base for a simple list item. It keeps the item layout and title views
 * given to its constructor and holds the SimpleRvChooseItem variable in mItem, which starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.SimpleRvChooseItem;

public abstract class SimpleRvChooseItemBinding extends ViewDataBinding {

  public final ConstraintLayout itemLayout;

  public final TextView titleText;

  public SimpleRvChooseItem mItem;

  public SimpleRvChooseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }
}
