/*
 * Attaches a click listener variable to the image view of a tabbed layout using a two-bit dirty
 * mask. setClickListener() sets bit 0x1 and invalidateAll() sets the full-rebind bit 0x2.
 * executeBindings() swaps the mask to zero under the lock and reapplies the listener when either
 * bit is set. The constructor wires every view before its invalidateAll() call schedules the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.mk.read.center.R;

public class SlidingTabBindingImpl extends SlidingTabBinding {
  /**
   * Gives bindings-array slots for the views located by id: the top layout at 2, the sliding tab
   * layout at 3 and the pager at 4. Slots 0 and 1 come from tagged views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.top_layout, 2);
    viewIdMap.put(R.id.slidingTabLayout, 3);
    viewIdMap.put(R.id.viewPager, 4);
  }

  /**
   * The root layout is held only by this subclass; the constructor clears its binding tag, and no
   * binding writes to it.
   */
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces it with 0x2 alone.
   */
  public long dirtyFlags = -1;

  public SlidingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: root at 0, image at 1, and the three id-mapped views at 2 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  protected SlidingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.imageView.setTag(null);
    rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the full-rebind bit stays set before the next executeBindings() pass.
      dirtyFlags = 0x2L;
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
    // Id 37 is the only variable this layout accepts; any other id returns false.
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
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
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
    // Reading and clearing the mask under one lock means a setClickListener() call during the pass
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener ClickListener = this.clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.imageView.setOnClickListener(ClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
