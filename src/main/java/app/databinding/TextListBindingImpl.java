/*
 * Binding for the header, list and footer layout, with no variables. The constructor maps four
 * views, passes three of them to the superclass and tags the root. The bind pass only clears the
 * dirty flags.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

public class TextListBindingImpl extends TextListBinding2 {

  /**
   * Slots 1 to 3 come from these ids; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_guessYourLike, 1);
    sViewsWithIds.put(R.id.btn_more_todayRecommend, 2);
    sViewsWithIds.put(R.id.rv_newBookPotentiallyHot, 3);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // headerText gets slot 2, the btn_more_todayRecommend view, and footerText gets slot 1, the
    // tv_guessYourLike view, so the argument order is not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, because no variables exist.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so the pass only resets the flags, and hasPendingBindings reports
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // 0x1L: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
