/*
 * Abstract data-binding base for a search result list layout. Its constructor passes only the
 * binding component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultListBinding extends ViewDataBinding {

  public SearchResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView hintText, RecyclerView listView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
