/*
 * Abstract binding that passes the binding component, root and observed-field count up to
 * ViewDataBinding and keeps the root ConstraintLayout as a final field; ChapterFooterBindingImpl
 * builds it from a mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterFooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ChapterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView clearIcon,
                                   ConstraintLayout rootLayout,
                                   TextView inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
