/*
 * Concrete binding for a list panel that has a title, a button and a recycler view, and no bound
 * data. Its flag cycle is minimal: invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports any nonzero flag, and executeBindings only clears the flags.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListPanelBinding2
  extends RecyclerPanelBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static
  {
    // The three child views are found by id into slots 1, 2 and 3, and slot 0 is the root layout.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_more_todayRecommend, 2);
    sViewsWithIds.put(R.id.rv_book, 3);
  }
  
  public ListPanelBinding2(DataBindingComponent bindingComponent, View root)
  {
    // 4 slots, one for the root plus one for each of the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ListPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    super(bindingComponent, root, 0, (TextView)arrayOfObject[2], (RecyclerView)arrayOfObject[3], (TextView)arrayOfObject[1]);
    this.rootLayout = ((ConstraintLayout)arrayOfObject[0]);
    // The root's tag is cleared after mapping has used it.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long dirtyFlags = this.mDirtyFlags;
      boolean bool = false;
      if (dirtyFlags != 0L) {
        bool = true;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only flag used here and only marks a pending pass.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed, so field changes never dirty this binding.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on data, so a pass does nothing but reset the flags.
      mDirtyFlags = 0L;
      return;
    }
  }
}
