/*
 * Abstract binding for a form layout with an input field, a recycler and two ConstraintLayouts.
 * The constructor keeps seven of the passed views as final fields. Concrete bindings implement
 * setters for a Boolean flag and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding extends ViewDataBinding {
    public View.OnClickListener clickHandler;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean flag;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final TextView submitText;
    public final EditText inputField;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final ConstraintLayout footer;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView clearIcon,
                          ImageView backIcon,
                          ImageView sendIcon,
                          TextView submitText,
                          EditText inputField,
                          RecyclerView recycler,
                          ConstraintLayout root,
                          ConstraintLayout footer,
                          TextView titleView,
                          TextView indexView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.submitText = submitText;
        this.inputField = inputField;
        this.recycler = recycler;
        this.root = root;
        this.footer = footer;
    }

    /**
     * Implementations may receive null, since the parameter is boxed.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
