// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes bindings for inflated layouts. The binding class of a layout is found through the app's
 * mapper, {@code com.mk.read.center.DataBinderMapperImpl}, and the mappers it depends on: the root
 * view's tag ({@code layout/NAME_0}) gives the layout id, the layout id the binding class.
 * (The library's compiler generates a class that names the app's mapper; here it is looked up by
 * name, so this runtime builds without it.)
 */
public class DataBindingUtil {

    /** The mapper the data-binding compiler generated for the app module. */
    static final String APP_MAPPER = "com.mk.read.center.DataBinderMapperImpl";

    /**
     * Always null in this stub, so every bind, inflate and setContentView without a component
     * passes null; in the library the default component is a field that setDefaultComponent
     * changes.
     */
    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    private static final class Holder {
        static final MergedDataBinderMapper MAPPER = createMapper();

        private static MergedDataBinderMapper createMapper() {
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            Class<?> appMapper;
            try {
                appMapper = Class.forName(APP_MAPPER);
            } catch (ClassNotFoundException e) {
                // No binding layouts in this build: every bind then says "not a binding layout".
                return merged;
            }
            try {
                merged.addMapper((DataBinderMapper) appMapper.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
            return merged;
        }
    }

    private static DataBinderMapper mapper() {
        return Holder.MAPPER;
    }

    /**
     * The binding of a layout's root view: the one already registered on it, or a new one made by
     * the mapper from the root's tag.
     *
     * @throws IllegalArgumentException if the view is not the root of a binding layout
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper().getDataBinder(sDefaultComponent, root, layoutId);
    }

    /** Binds a root view already known to come from {@code layoutId} (also used for includes). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    /**
     * Inflates {@code layoutId} and binds it. With {@code attachToParent} the inflated views are
     * added to {@code parent} and the binding is made for them, not for the parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(sDefaultComponent, parent, startChildren, layoutId);
        }
        return bind(sDefaultComponent, view, layoutId);
    }

    /** Sets the activity's content to {@code layoutId} and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    /** The binding registered on a layout's root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper().getDataBinder(component, children, layoutId);
    }
}
