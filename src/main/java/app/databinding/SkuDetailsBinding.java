/*
 * Abstract data-binding base for a SKU row. A subclass constructor supplies the container plus the
 * title, price and original-price text views, all kept as final fields, while skuDetails is a
 * public mutable model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.MySkuDetails;

public abstract class SkuDetailsBinding extends ViewDataBinding {
  
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    public MySkuDetails skuDetails;

    public SkuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, TextView titleText, TextView priceText,
        TextView originalPriceText) {
        // ViewDataBinding's constructor runs first and takes the component, root and local field
        // count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
    }
}
