/*
 * Abstract data-binding holder for a purchase-option layout showing a current and an original
 * price. The constructor passes the binding component, root and field count to ViewDataBinding and
 * keeps the root and both price TextViews; mSkuDetails holds the bound MySkuDetails model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.MySkuDetails;

public abstract class SkuDetailsBinding2 extends ViewDataBinding {

  public final ConstraintLayout root;
  public final TextView priceText;
  public final TextView originalPriceText;

  public MySkuDetails mSkuDetails;

  public SkuDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root
      , TextView priceText
      , TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.root = root;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }

}
