/*
 * Applies a click listener to the root LinearLayout of a single-view layout. setVariable() stores
 * the listener and marks bit 0x2, and invalidateAll() marks the full-rebind bit 0x4.
 * executeBindings() takes and clears the mask under the lock and sets the listener when either bit
 * is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinearItemBindingImpl extends LinearItemBinding {
  public long dirtyFlags = -1;

  public LinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The layout has one bound view, so the array has a single slot, which holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  protected LinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit alone. The first pass then applies the
      // current listener, or null if none was set.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7 == variableId) {
        String text = (String) variable;
      }
      else if (37 == variableId) {
        // Stored inline rather than through a setter. Bit 0x2 makes the next executeBindings() pass apply the
        // listener to rootLayout.
        this.clickListener = (android.view.View.OnClickListener) variable;
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // 0x6 is the listener bit or the full-rebind bit.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
  }
}
