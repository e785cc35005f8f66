/*
 * Abstract holder for a SKU details row. It keeps its container as rootLayout together with title
 * and price text views, and exposes a public skuDetails field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SkuDetailsBinding4 extends ViewDataBinding {

    public SkuDetailsBinding4(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , TextView titleView
        , TextView priceView
     ) {
          super(bindingComponent, root, localFieldCount);
        this.rootLayout = container;
        this.titleView = titleView;
        this.priceView = priceView;
      }
      public com.mk.read.center.models.MySkuDetails skuDetails;
    //[Views]
      public final ConstraintLayout rootLayout;
      public final TextView titleView;
      public final TextView priceView;
  }
