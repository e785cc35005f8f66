/*
 * Abstract base for a list panel layout. It takes a header, a list and a status view but keeps
 * none of them as fields and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelAltBinding extends ViewDataBinding {

    public ListPanelAltBinding(Object bindingComponent, View root, int localFieldCount
        , TextView headerView
        , RecyclerView listView
        , TextView statusView
     ) {
          super(bindingComponent, root, localFieldCount);
      }
  }
