/*
 * Abstract binding base for a user profile header. It holds the header's views as final fields,
 * the three bound variables vip, user and clickListener, and abstract setters for those variables.
 * Concrete bindings implement the setters to store a value and schedule a rebind. The constructor
 * stores 19 of the views it receives. Subclasses pass the views by position, cast from the mapped
 * bindings array, so any change to the parameter order has to be matched in every subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.gms.ads.AdView;
import com.mk.read.center.models.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ShapedImageView avatarImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout favoritesLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final TextView vipExpireText;

  @NonNull
  public final TextView vipLabelText;

  @NonNull
  public final ConstraintLayout walletLayout;

  /**
   * Nullable; UserProfileBinding3 unboxes it with safeUnbox, so null counts as false.
   */
  public Boolean vip;

  public User user;

  /**
   * One listener shared by every clickable section of the header; UserProfileBinding3 assigns it
   * to eleven views.
   */
  public View.OnClickListener clickListener;

  public UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, ConstraintLayout couponLayout, LinearLayout feedbackLayout,
      LinearLayout favoritesLayout, ConstraintLayout vipCardLayout, LinearLayout historyLayout,
      LinearLayout orderLayout, LinearLayout settingsLayout, ConstraintLayout walletLayout,
      ImageView cardImage, ShapedImageView avatarImage, AdView adView,
      SmartRefreshLayout refreshLayout, StateLayout stateLayout, TextView labelText,
      ImageView labelImage, TextView vipExpireText, TextView secondLabelText,
      TextView thirdLabelText, TextView vipLabelText, ImageView couponImage,
      TextView couponText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.couponLayout = couponLayout;
    this.feedbackLayout = feedbackLayout;
    this.favoritesLayout = favoritesLayout;
    this.vipCardLayout = vipCardLayout;
    this.historyLayout = historyLayout;
    this.orderLayout = orderLayout;
    this.settingsLayout = settingsLayout;
    this.walletLayout = walletLayout;
    this.cardImage = cardImage;
    this.avatarImage = avatarImage;
    this.adView = adView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.vipExpireText = vipExpireText;
    this.vipLabelText = vipLabelText;
    this.couponImage = couponImage;
    this.couponText = couponText;
    this.nicknameText = nicknameText;
  }

  /**
   * In UserProfileBinding3 the setter stores the value, marks it dirty and requests a rebind. The
   * views update on the next executeBindings, not during this call.
   */
  public abstract void setVip(@Nullable Boolean vip);

  public abstract void setUser(@Nullable User user);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
