/*
 * Abstract data-binding base for a page made of a header view and three RecyclerViews. It keeps
 * their references as final fields set once by the constructor and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListPageBinding extends ViewDataBinding {

  public final View headerView;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final RecyclerView thirdRecycler;

  public ThreeListPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, RecyclerView firstRecycler,
      RecyclerView secondRecycler, RecyclerView thirdRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
  }
}
