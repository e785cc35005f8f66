/*
 * Binding for a layout with a single ConstraintLayout root and no expressions, so its bind pass
 * only clears the dirty flags. The constructor maps one view, tags the root and invalidates, which
 * leaves one pending pass that does nothing except reset that state.
 */
package app.databinding;

import android.view.View;

public class EmptyBindingImpl extends EmptyBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot and no id map: only the root view at index 0 is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag here, because there are no variables.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so the pass only resets mDirtyFlags, and hasPendingBindings reports
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // 0x1L: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
