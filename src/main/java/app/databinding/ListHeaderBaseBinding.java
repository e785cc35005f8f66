/*
 * Abstract base for header bindings. Its constructor forwards only the component, root and local
 * field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    public ListHeaderBaseBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView itemList, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
