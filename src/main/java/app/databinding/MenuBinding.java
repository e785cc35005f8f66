/*
 * Binds a toolbar-style layout whose six clickable views share one OnClickListener. setVariable
 * routes id 37 to setClickHandler, which stores the listener, ORs in dirty bit 0x1, notifies
 * observers and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes a
 * snapshot of the flags and clears them under the lock. When either bit is set, it gives the same
 * listener to all six views, so that one handler has to tell the clicks apart itself.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuBinding extends ButtonRowBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 is the root, indices 1 to 6 are views located by their binding tags, and
    // indices 7 and 8 come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // The binding tags have done their job once mapping is finished, so they are cleared and the
    // views' tag slot is free again.
    this.backIcon.setTag(null);
    this.titleLayout.setTag(null);
    this.contentPanel.setTag(null);
    this.flagIcon.setTag(null);
    this.submitIcon.setTag(null);
    this.footerPanel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its all-ones
    // value with 0x2. The rebind it requests then applies the listener, which stays null until
    // setClickHandler is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops a pending 0x1. executeBindings tests mask 0x3, though,
        // so 0x2 alone still reapplies the listener.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 37 hear of the change at once. requestRebind only schedules
    // executeBindings, so the views change later.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickHandler;

    // Mask 0x3 covers both a listener change and a full invalidation. If the listener is null, the
    // views' existing click listeners are removed.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backIcon.setOnClickListener(clickListener);
        this.titleLayout.setOnClickListener(clickListener);
        this.contentPanel.setOnClickListener(clickListener);
        this.flagIcon.setOnClickListener(clickListener);
        this.submitIcon.setOnClickListener(clickListener);
        this.footerPanel.setOnClickListener(clickListener);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
