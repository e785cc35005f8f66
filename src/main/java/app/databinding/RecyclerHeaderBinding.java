/*
 * Abstract binding base whose constructor forwards only the binding component, root view and local
 * field count to ViewDataBinding; it declares no fields, setters or bindings of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding  {

    public RecyclerHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, RecyclerView recyclerView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
    }

}
