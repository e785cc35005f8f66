/*
 * Concrete profile-header binding that turns vip, user and clickListener into text, images,
 * visibility and listeners. Each setter stores its value, ORs in a bit (0x1, 0x2 or 0x4), notifies
 * and requests a rebind; invalidateAll assigns 0x8. executeBindings takes a snapshot of dirtyFlags
 * and clears it under the lock, then derives display values in a fixed order. The order is: vip
 * yields notVip, user yields balance, labels and badge, and later steps override avatar, nickname
 * and expiry text when notVip is true. Finally it writes only the view groups whose masks match.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.StringUtils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.gms.ads.AdView;
import com.mk.read.center.models.User;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserProfileBinding3 extends UserHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 19);
    sViewsWithIds.put(R.id.title_icon, 20);
    sViewsWithIds.put(R.id.textView8, 21);
    sViewsWithIds.put(R.id.tv_2, 22);
    sViewsWithIds.put(R.id.tv_3, 23);
    sViewsWithIds.put(R.id.mine_av, 24);
  }

  // 0x1 vip, 0x2 user, 0x4 clickListener, 0x8 invalidateAll; higher bits select expression branches
  public long dirtyFlags = -1L;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView vipBadgeImage;

  public UserProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-five slots: binding tags fill 0 to 18 and the id table adds 19 to 24. Slot 0 is the
    // StateLayout root, which is passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private UserProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (LinearLayout) bindings[18]
          , (ConstraintLayout) bindings[11]
          , (LinearLayout) bindings[17]
          , (LinearLayout) bindings[13]
          , (ConstraintLayout) bindings[6]
          , (LinearLayout) bindings[16]
          , (LinearLayout) bindings[14]
          , (LinearLayout) bindings[15]
          , (ConstraintLayout) bindings[10]
          , (ImageView) bindings[5]
          , (ShapedImageView) bindings[1]
          , (AdView) bindings[24]
          , (SmartRefreshLayout) bindings[19]
          , (StateLayout) bindings[0]
          , (TextView) bindings[21]
          , (ImageView) bindings[20]
          , (TextView) bindings[4]
          , (TextView) bindings[22]
          , (TextView) bindings[23]
          , (TextView) bindings[7]
          , (ImageView) bindings[9]
          , (TextView) bindings[8]
          , (TextView) bindings[2]
          );
    this.aboutLayout.setTag(null);
    this.couponLayout.setTag(null);
    this.feedbackLayout.setTag(null);
    this.favoritesLayout.setTag(null);
    this.vipCardLayout.setTag(null);
    this.historyLayout.setTag(null);
    this.orderLayout.setTag(null);
    this.settingsLayout.setTag(null);
    this.walletLayout.setTag(null);
    this.cardImage.setTag(null);
    this.avatarImage.setTag(null);
    // moneyText and vipBadgeImage exist only in this subclass, so they are read from their slots
    // here instead of being passed up.
    this.moneyText = (TextView) bindings[12];
    this.moneyText.setTag(null);
    this.vipBadgeImage = (ImageView) bindings[3];
    this.vipBadgeImage.setTag(null);
    this.stateLayout.setTag(null);
    this.vipExpireText.setTag(null);
    this.vipLabelText.setTag(null);
    this.couponImage.setTag(null);
    this.couponText.setTag(null);
    this.nicknameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 drops any pending bits. Every derivation mask used later (0xb, 0xa, 0xc)
        // includes 0x8, so a full rebind still recomputes everything.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 18, 36 and 37 route to setVip, setUser and setClickListener; any other id returns false
    // and changes nothing.
    if (18 == variableId) {
      setVip((java.lang.Boolean) variable);
    }
    else if (36 == variableId) {
      setUser((com.mk.read.center.models.User) variable);
    }
    else if (37 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVip(@Nullable java.lang.Boolean Vip) {
    this.vip = Vip;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable com.mk.read.center.models.User User) {
    this.user = User;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean vip = this.vip;
    com.mk.read.center.models.User user = this.user;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int svipValue = 0;
    boolean notVip;

    // Mask 0xb recomputes notVip when vip, user or invalidateAll is dirty. Example: vip null
    // unboxes to false, so notVip is true and bits 0x20, 0x200 and 0x8000 are set. vip true sets
    // 0x10, 0x100 and 0x4000 instead.
    long vipDirty = dirtyFlags & 0xbL;
    if (vipDirty != 0) {
        notVip = !ViewDataBinding.safeUnbox(vip);
        if (vipDirty != 0) {
            if (notVip) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }
    } else {
        // With none of those bits dirty, notVip stays false. The override steps below test the
        // same 0xb mask, so they are skipped as well.
        notVip = false;
    }

    // Mask 0xa recomputes the values derived from user when user changed or on invalidateAll.
    long userDirty = dirtyFlags & 0xaL;
    java.lang.Boolean svip;
    java.lang.String vipLabel;
    int couponIconRes;
    java.lang.String balance;
    int badgeVisibility;
    java.lang.String couponLabel;
    if (userDirty != 0) {
        java.lang.String money;
        int validatedCouponsAmount;
        // A null user is treated as having null money, null svip and zero coupons, so the labels
        // still take their non-svip form.
        if (user != null) {
            money = user.getMoney();
            svip = user.getSvip();
            validatedCouponsAmount = user.getValidatedCouponsAmount();
        } else {
            money = null;
            svip = null;
            validatedCouponsAmount = 0;
        }
        // balance is built in three StringUtils steps: money with the first literal, then the
        // validated coupon count, then the second literal.
        java.lang.String moneyLabel = StringUtils.concatStrings(money, "\u4e66\u5e01+");
        // svipFlag is 1 only when getSvip returns true; null or false gives 0.
        int svipFlag = ViewDataBinding.safeUnbox(svip) ? 1 : 0;
        if (userDirty != 0) {
            if (svipFlag != 0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
        }
        // Bit 0x100 is set only on the vip-true branch above. The choice between 0x800 and 0x400
        // is therefore made only when vip is true, and 0x800 later selects the outDate expiry
        // text.
        if ((dirtyFlags & 0x100L) != 0) {
            if (svipFlag != 0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        java.lang.String moneyWithCoupons = StringUtils.concatInt(moneyLabel, validatedCouponsAmount);
        // Each label or icon is picked from two choices by svipFlag. Example: svip true gives the
        // all_free and svip strings, the svip badge icon and badge visibility 0 (VISIBLE). svip
        // false gives the other strings, the vip badge and 8 (GONE).
        couponLabel = this.couponText.getResources().getString(svipFlag != 0 ? R.string.all_free : R.string.buy_vip_6_discount_view_all);
        vipLabel = this.vipLabelText.getResources().getString(svipFlag != 0 ? R.string.svip : R.string.enroll_vip);
        couponIconRes = svipFlag != 0 ? R.mipmap.ic_svip_badge : R.mipmap.ic_vip_badge;
        balance = StringUtils.concatStrings(moneyWithCoupons, "\u4e66\u5238");
        badgeVisibility = svipFlag != 0 ? 0 : 8;
        // svipValue carries the svip result into the expiry step below.
        svipValue = svipFlag;
    } else {
        couponIconRes = 0;
        balance = null;
        svip = null;
        couponLabel = null;
        vipLabel = null;
        // These defaults are never written to views, because the writes that use them sit under
        // the same 0xa mask.
        badgeVisibility = 0;
    }

    java.lang.String avatarUrl;
    java.lang.String nickname;
    // Mask 0x4110 matches exactly the bits set on the vip-true branch (0x10, 0x100 and 0x4000).
    if ((dirtyFlags & 0x4110L) != 0) {
        if ((dirtyFlags & 0x100L) != 0) {
            // Reads getSvip from a non-null user and falls back to the svip local otherwise,
            // repeating the branch marking. With an unchanged non-null user, the result equals
            // svipFlag.
            svipValue = ViewDataBinding.safeUnbox((user != null) ? user.getSvip() : svip) ? 1 : 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (svipValue != 0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (svipValue != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Avatar and nickname come from the user only on the vip-true path (bits 0x10 and 0x4000)
        // and with a non-null user; otherwise they are null.
        avatarUrl = ((dirtyFlags & 0x10L) != 0 && user != null) ? user.getAvatar() : null;
        nickname = ((dirtyFlags & 0x4000L) != 0 && user != null) ? user.getNickname() : null;
    } else {
        avatarUrl = null;
        nickname = null;
    }

    // Mask 0xb again. When notVip is true, the avatar URL is replaced by a literal empty string
    // and the nickname by the loginAndRegister resource, whatever the user holds.
    long loginDirty = dirtyFlags & 0xbL;
    if (loginDirty != 0) {
        if (notVip) {
            avatarUrl = "";
        }
        if (notVip) {
            nickname = this.nicknameText.getResources().getString(R.string.loginAndRegister);
        }
    } else {
        // Without a mask match both are nulled. Their view writes use the same mask, so nothing is
        // written.
        avatarUrl = null;
        nickname = null;
    }

    java.lang.String vipExpire;
    // The expiry text settles in three overriding steps. Vip and svip both true (0x800) give
    // outDate plus the formatted svip time. Vip true with svip false gives an empty string. notVip
    // gives clickToLogin. Example: vip false gives clickToLogin whatever svip is.
    if ((dirtyFlags & 0x800L) != 0) {
        java.lang.String sVipTime = (user != null) ? user.getSVipTimeFormatStr() : null;
        vipExpire = this.vipExpireText.getResources().getString(R.string.outDate) + sVipTime;
    } else {
        vipExpire = null;
    }
    if ((dirtyFlags & 0x100L) != 0) {
        if (svipValue == 0) {
            vipExpire = "";
        }
    } else {
        vipExpire = null;
    }
    if (loginDirty != 0) {
        if (notVip) {
            vipExpire = this.vipExpireText.getResources().getString(R.string.clickToLogin);
        }
    } else {
        vipExpire = null;
    }

    // Mask 0xc gives the same listener to all eleven clickable views when the listener changes or
    // on invalidateAll.
    if ((dirtyFlags & 0xcL) != 0) {
        this.aboutLayout.setOnClickListener(clickListener);
        this.couponLayout.setOnClickListener(clickListener);
        this.feedbackLayout.setOnClickListener(clickListener);
        this.favoritesLayout.setOnClickListener(clickListener);
        this.vipCardLayout.setOnClickListener(clickListener);
        this.historyLayout.setOnClickListener(clickListener);
        this.orderLayout.setOnClickListener(clickListener);
        this.settingsLayout.setOnClickListener(clickListener);
        this.walletLayout.setOnClickListener(clickListener);
        this.cardImage.setOnClickListener(clickListener);
        this.nicknameText.setOnClickListener(clickListener);
    }
    // Mask 0xb includes 0x2, so a user change alone also rewrites the avatar, expiry and nickname.
    if (loginDirty != 0) {
        BindingAdapterKt.loadImage(this.avatarImage, avatarUrl);
        TextViewBindingAdapter.setText(this.vipExpireText, vipExpire);
        TextViewBindingAdapter.setText(this.nicknameText, nickname);
    }
    // loadImage receives a resource id here and a URL string above, so BindingAdapterKt supplies
    // both overloads.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.moneyText, balance);
        this.vipBadgeImage.setVisibility(badgeVisibility);
        TextViewBindingAdapter.setText(this.vipLabelText, vipLabel);
        BindingAdapterKt.loadImage(this.couponImage, couponIconRes);
        TextViewBindingAdapter.setText(this.couponText, couponLabel);
    }
  }
}
