/*
 * Abstract data-binding base for a search result page layout. Its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultPageBinding extends ViewDataBinding {

  public SearchResultPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, RecyclerView listView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
