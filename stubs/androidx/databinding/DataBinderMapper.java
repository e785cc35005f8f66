// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps one module's layouts to its binding classes. The app's generated subclass is
 * {@code com.mk.read.center.DataBinderMapperImpl}; {@link DataBindingUtil} asks it (and the
 * mappers it names in {@link #collectDependencies()}) for every binding it makes.
 */
public abstract class DataBinderMapper {

    /**
     * Builds the binding for a view inflated from {@code layoutId}, or answers null when the
     * layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same for a layout with several root views (a merge); null when not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as {@code "layout/activity_main_0"}, or 0. */
    public abstract int getLayoutId(String tag);

    /** The variable name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
