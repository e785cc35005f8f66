/*
 * Abstract data-binding base for a pager layout. Its constructor passes binding component, root
 * and local field count to ViewDataBinding, and subclasses must supply setClickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.widgets.NoScrollViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,  NoScrollViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each concrete binding decides how the listener, which may be null, reaches its views.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

}
