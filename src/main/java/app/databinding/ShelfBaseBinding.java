/*
 * Abstract data-binding base for a shelf layout. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShelfBaseBinding extends ViewDataBinding {

    public ShelfBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,  TextView adContainer
            ,  RecyclerView storyList
            ,  TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
