/*
 * Concrete binding for a main screen made of a navigation host container and a bottom JPTabBar
 * inside a LinearLayout, with no bound data. invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports any nonzero flag, and executeBindings only clears them.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jpeng.jptabbar.JPTabBar;

public class MainTabBarBinding
  extends TabBarBaseBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final LinearLayout tabBar;

  static
  {
    // The container and the tab bar are found by id into slots 1 and 2, and slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.nav_host_container, 1);
    sViewsWithIds.put(R.id.bottomTab, 2);
  }

  public MainTabBarBinding(DataBindingComponent bindingComponent, View root)
  {
    // 3 slots: the root plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // The local field count is 0, and the superclass receives the tab bar from slot 2 and the
    // container from slot 1.
    super(bindingComponent, root, 0, (JPTabBar)arrayOfObject[2], (FrameLayout)arrayOfObject[1]);
    this.tabBar = ((LinearLayout)arrayOfObject[0]);
    this.tabBar.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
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
      // Bit 1 is the only flag this class sets.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No field is observed, so this never reports a change.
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
      // Clearing the flags is the whole pass, so hasPendingBindings() reports false until invalidateAll() runs again.
      mDirtyFlags = 0L;
      return;
    }
  }
}
