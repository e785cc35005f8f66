/*
 * Abstract data-binding base for a product row. A subclass constructor supplies the container and
 * the name and price text views, which are held for the binding's life, while the product model is
 * a plain mutable public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.APPProduct;

public abstract class AppProductBinding extends ViewDataBinding {
  
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public APPProduct product;

    public AppProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, TextView nameText, TextView priceText) {
        // The super call has to come first, so the final view fields are assigned only after
        // ViewDataBinding has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
