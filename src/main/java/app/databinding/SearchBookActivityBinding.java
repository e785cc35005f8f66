/*
 * Abstract data-binding base for the book search screen. It stores the back icon, search and
 * cancel texts, search layout and divider, and keeps loading and click-listener variables. It
 * declares setters for those two and for a SearchBookActivityViewModel, all for a concrete
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.viewModels.SearchBookActivityViewModel;
import com.mk.read.center.widgets.ClearEditTextNew;

public abstract class SearchBookActivityBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final TextView searchText;

  public final TextView cancelText;

  public final ConstraintLayout searchLayout;

  public final View divider;

  /**
   * Boxed, so null is a possible state besides true and false.
   */
  public Boolean mLoading;

  public View.OnClickListener mClickListener;

  public SearchBookActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView searchText, LinearLayout cancelLayout,
      TextView cancelText, ConstraintLayout searchLayout, ClearEditTextNew searchInput,
      RecyclerView resultList, RecyclerView historyList, RecyclerView hotList,
      ConstraintLayout headerLayout, TextView emptyText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchText = searchText;
    this.cancelText = cancelText;
    this.searchLayout = searchLayout;
    this.divider = divider;
  }

  /**
   * These three setters are abstract. How each value is kept and bound is left to the subclass,
   * and no field for the view model is declared here.
   */
  public abstract void setLoading(Boolean loading);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(SearchBookActivityViewModel viewModel);
}
