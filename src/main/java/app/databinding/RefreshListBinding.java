/*
 * Declares a base binding for a refreshable list screen. It keeps the root, an image, a
 * StateLayout, a SmartRefreshLayout, the RecyclerView and the title and count texts as final
 * fields. It also exposes query, loading, refreshing, empty and click listener variables, whose
 * abstract setters a subclass implements. The constructor hands the root to the base class and
 * copies the seven views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final StateLayout stateLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView countView;

  public String query;

  public Boolean loading;

  public Boolean refreshing;

  public Boolean empty;

  public View.OnClickListener clickListener;

  /**
   * Each view parameter is stored in the field of the same name, in order.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, StateLayout stateLayout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.countView = countView;
  }

  public abstract void setQuery(String query);

  public abstract void setLoading(Boolean loading);

  public abstract void setRefreshing(Boolean refreshing);

  public abstract void setEmpty(Boolean empty);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
