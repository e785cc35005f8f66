/*
 * Abstract data-binding base for a theme choice item. It holds a single LinearLayout root,
 * assigned once after ViewDataBinding's own setup, plus a public mutable item model field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.ChooseThemeItem;

public abstract class ChooseThemeItemBinding extends ViewDataBinding {
  
    @NonNull
    public final LinearLayout rootLayout;

    public ChooseThemeItem item;

    public ChooseThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
