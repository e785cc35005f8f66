/*
 * Abstract data-binding base for a layout with a LinearLayout content area. Its constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then keeps the
 * container in contentContainer for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndexBaseBinding extends ViewDataBinding {

    public IndexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,  LinearLayout container
            ,  TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
                this.contentContainer = container;
    }
    @NonNull
    public final LinearLayout contentContainer;
}
