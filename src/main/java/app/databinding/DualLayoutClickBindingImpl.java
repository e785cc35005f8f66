/*
 * Wires one click listener to both option layouts. setClickListener or setVariable with id 37
 * stores the listener, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears mDirtyFlags under the lock and applies the listener to firstLayout and secondLayout. The
 * constructor maps the views, tags the root and calls invalidateAll, so the first pass runs even
 * when no listener is set.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

public class DualLayoutClickBindingImpl extends DualLayoutClickBinding {

  /**
   * Ids for slots 3 to 6; slots 0 to 2 are filled from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boy_img, 3);
    sViewsWithIds.put(R.id.boy_font, 4);
    sViewsWithIds.put(R.id.girl_img, 5);
    sViewsWithIds.put(R.id.girl_font, 6);
  }
  public final android.widget.LinearLayout mboundView0;

  public DualLayoutClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DualLayoutClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstLayout comes from slot 2 and secondLayout from slot 1, so the field names do not follow
    // slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything, and the 0x3 mask in executeBindings treats it the same as a
        // listener change.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 37 is accepted; other ids return false. A value that is not an OnClickListener
    // throws ClassCastException.
    if (37 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before the listener is applied, so a listener set during the pass
      // raises a new bit instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // A null listener is passed straight through and removes any listener from both layouts.
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstLayout.setOnClickListener(clickListener);
      this.secondLayout.setOnClickListener(clickListener);
    }
  }

  // 0x1L: clickListener changed, 0x2L: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
