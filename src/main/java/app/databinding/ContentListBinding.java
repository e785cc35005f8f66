/*
 * Abstract data-binding holder for a refreshable list screen with a cover image and a state view.
 * The constructor passes the binding component, root view and local-field count to
 * ViewDataBinding, since Java requires the superclass call first. It then keeps the container,
 * cover image, RecyclerView, SmartRefreshLayout and LJAbnormalStateView as final fields, so screen
 * code can drive the refresh, the list and the state display through them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.widgets.LJAbnormalStateView;
import com.mk.read.center.widgets.PressedImageView;
import com.mk.read.center.widgets.PressedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ContentListBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final PressedImageView coverImage;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final LJAbnormalStateView stateView;

  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout container
      , PressedImageView coverImage
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , LJAbnormalStateView stateView
      , PressedTextView pressedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }
}
