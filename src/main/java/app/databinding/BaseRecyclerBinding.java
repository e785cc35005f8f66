/*
 * Abstract base for a generated layout binding: its one constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, with a text view, recycler and
 * input field passed beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView submitText,
                                  RecyclerView recycler,
                                  TextView inputField) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
