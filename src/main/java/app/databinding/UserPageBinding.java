/*
 * Abstract ViewDataBinding for a user page. It holds the avatar, badge and icon images, the name,
 * count, money, title and subtitle texts, the action and container layouts, a RecyclerView and a
 * StateLayout. It declares setUser and setClickListener for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.mk.read.center.models.User;

public abstract class UserPageBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout actionLayout;

  public final TextView nameText;

  public final ImageView badgeImage;

  public final TextView countText;

  public final TextView moneyText;

  public final ImageView iconImage;

  public final RecyclerView listView;

  public final StateLayout stateLayout;

  public View.OnClickListener clickListener;

  public final TextView titleText;

  public final TextView subtitleText;

  public User user;

  /**
   * Arguments are positional. The TextViews stored are text, text2, text3, text7 and text8, as
   * nameText, countText, moneyText, titleText and subtitleText, so shifting an argument changes
   * which view each field holds.
   */
  public UserPageBinding(Object component, View view, int fieldId, ImageView image,
      ConstraintLayout layout, ConstraintLayout layout2, TextView text, ImageView image2,
      TextView text2, TextView text3, ImageView image3, RecyclerView view2, StateLayout state,
      ConstraintLayout layout3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8) {
    super(component, view, fieldId);
    this.avatarImage = image;
    this.containerLayout = layout;
    this.actionLayout = layout2;
    this.nameText = text;
    this.badgeImage = image2;
    this.countText = text2;
    this.moneyText = text3;
    this.iconImage = image3;
    this.listView = view2;
    this.stateLayout = state;
    this.titleText = text7;
    this.subtitleText = text8;
  }

  public abstract void setUser(User User);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
