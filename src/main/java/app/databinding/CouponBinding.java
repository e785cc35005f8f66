/*
 * Abstract holder for a coupon item layout. It keeps an image, the container and five text views,
 * plus the Coupon model that the layout shows. No setter or bind logic is shown here, so mCoupon
 * is only a field that subclasses may read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.Coupon;

public abstract class CouponBinding extends ViewDataBinding {

  public final ImageView couponImage;

  public final ConstraintLayout couponLayout;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView validText;

  public final TextView expireText;

  /**
   * This class never assigns the field, so it stays null until something else sets it.
   */
  public Coupon mCoupon;

  /**
   * The two Guideline arguments are accepted but not stored; only the image, the layout and the
   * text views become fields.
   */
  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline2, ImageView couponImage,
      ConstraintLayout couponLayout, TextView titleText, TextView priceText, TextView discountText,
      TextView validText, TextView expireText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.validText = validText;
    this.expireText = expireText;
  }
}
