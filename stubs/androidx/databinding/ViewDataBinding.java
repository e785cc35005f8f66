// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

/**
 * Base of every generated binding class. A binding holds the views of one inflated layout; its
 * setters mark fields dirty and call {@link #requestRebind()}, which posts one
 * {@link #executePendingBindings()} to the main thread; that runs the subclass's
 * {@link #executeBindings()} when {@link #hasPendingBindings()} says something changed.
 *
 * <p>A binding of an included layout has {@link #mContainingBinding} set by its parent: its rebind
 * requests go to the parent, and the parent's executeBindings runs it. Unlike the library this
 * stands in for, a posted rebind runs whether or not the root is attached to a window, there are
 * no lifecycle owners, and observable fields ({@code localFieldCount}) are not tracked: nothing in
 * the app registers one.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static Handler sMainHandler;

    /**
     * The binding whose layout includes this one, or null. The generated parents write it right
     * after construction; while it is set, rebind requests go to it.
     */
    public ViewDataBinding mContainingBinding;

    /** The component handed to the constructor (may be null). */
    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent a {@link DataBindingComponent} or null
     * @param root the root view of the inflated layout; the binding registers itself in its tag
     *     {@code R.id.dataBinding}, where {@link DataBindingUtil#getBinding(View)} finds it
     * @param localFieldCount the number of observable fields the subclass could register (unused)
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent: " + bindingComponent.getClass().getName());
        }
        // No check is made that the calling thread has a Looper; the library throws
        // IllegalStateException when a binding is built on a thread without one.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        if (root != null) {
            // In the library the constructor leaves the tag alone and the generated subclass
            // registers the binding through setRootTag; here every binding with a non-null root
            // registers itself at construction.
            root.setTag(R.id.dataBinding, this);
        }
    }

    /** Writes the dirty expressions to the views. Runs from {@link #executePendingBindings()}. */
    protected abstract void executeBindings();

    /** Whether some value changed since the last {@link #executeBindings()}. */
    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Sets the layout variable with the given BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observed field changes; answers whether that dirtied the binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The root view of the layout this binding was made for. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Asks for {@link #executePendingBindings()} on the main thread. A contained binding passes the
     * request to its parent; several requests before the rebind runs give one rebind.
     */
    protected void requestRebind() {
        ViewDataBinding container = mContainingBinding;
        if (container != null) {
            container.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts the rebind as a Choreographer frame callback on API 16 and up, so it
        // runs with the next frame; this stub uses a plain main-thread Handler post, which runs as
        // soon as the message queue reaches it.
        mainHandler().post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now, on the calling thread. A contained binding runs itself while
     * its parent is executing (that is how a parent's executeBindings updates its includes) and
     * otherwise lets the parent run, which in turn runs it.
     */
    public void executePendingBindings() {
        ViewDataBinding container = mContainingBinding;
        if (container == null || container.mIsExecutingPendingBindings) {
            executeBindingsInternal();
        } else {
            container.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A setter called from executeBindings: take the change on the next pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // The library first asks its OnRebindCallbacks, which can halt the rebind, and tells them
        // afterwards whether it ran; this stub has no such callbacks, so executeBindings always
        // runs here.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** The binding registered on {@code view} (its root), or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** A color resource, for {@code @{@color/x}} expressions. */
    @SuppressWarnings("deprecation")
    protected static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    /** The value, or 0 for null. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** The value, or false for null. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** {@code Build.VERSION.SDK_INT}, for expressions that depend on the platform version. */
    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Collects the views of one inflated layout into an array of {@code numBindings} slots, walking
     * the tree under {@code root}:
     * <ul>
     * <li>slot 0 is the root, tagged {@code layout/NAME_0};</li>
     * <li>a view tagged {@code binding_N} goes to slot N;</li>
     * <li>an untagged view whose id is a key of {@code viewsWithIds} goes to the slot mapped to it;</li>
     * <li>a child tagged {@code layout/X_0} that {@code includes} lists under the slot of its
     *     parent is an included layout: it is bound (through the app's mapper) and its binding goes
     *     to the slot given there; its own views are not walked.</li>
     * </ul>
     * Views that already carry a binding are skipped. A slot nothing fills stays null.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds,
                true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                put(bindings, index, view, tag);
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            put(bindings, index, view, tag);
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith(LAYOUT_TAG_PREFIX) && childTag.endsWith("_0") && slash > 0) {
                    String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
                    int includeIndex = findInclude(includes, indexInIncludes, layoutName, minInclude);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        put(bindings, index, DataBindingUtil.bind(bindingComponent, child, layoutId),
                                childTag);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(IncludedLayouts includes, int parentIndex, String layoutName,
            int minInclude) {
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static void put(Object[] bindings, int index, Object value, String tag) {
        if (index >= bindings.length) {
            throw new IllegalArgumentException("The tag " + tag + " names slot " + index
                    + ", but the binding has only " + bindings.length + " slots");
        }
        if (bindings[index] == null) {
            bindings[index] = value;
        }
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layouts included under each slot: for the view in slot {@code index}, the names of the
     * included layouts, the slot each binding goes to, and each layout id.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
