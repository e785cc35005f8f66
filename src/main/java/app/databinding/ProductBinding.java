/*
 * Holds the root layout and the name, price and description text views of one product item, plus a
 * public APPProduct variable. The constructor hands the root and local field count to the base
 * class and stores the four views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.APPProduct;

public abstract class ProductBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameView;

  public final TextView priceView;

  public final TextView descView;

  public APPProduct product;

  public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameView, TextView priceView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.priceView = priceView;
    this.descView = descView;
  }
}
