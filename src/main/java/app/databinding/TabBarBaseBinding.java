/*
 * Abstract binding base that keeps the FrameLayout container as a final field. The JPTabBar
 * argument is passed in but not stored by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jpeng.jptabbar.JPTabBar;

public abstract class TabBarBaseBinding
  extends ViewDataBinding
{
  public final FrameLayout tabContainer;
  
  public TabBarBaseBinding(Object bindingComponent, View root, int localFieldCount, JPTabBar tabBar, FrameLayout tabContainer)
  {
    super(bindingComponent, root, localFieldCount);
    this.tabContainer = tabContainer;
  }
}
