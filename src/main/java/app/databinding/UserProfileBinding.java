/*
 * Binds a User and a click listener to a profile header: avatar, nickname, membership label,
 * promotional text, expiry text and a card background, all chosen by whether the user is svip.
 * setUser() raises bit 0x1, setClickListener() raises 0x2 and invalidateAll() sets 0x4, and
 * executeBindings() takes and clears them under the lock. Mask 0x5 (user or full rebind) rereads
 * the user and writes the user views. Mask 0x6 (listener or full rebind) rewires three click
 * targets, so a new listener alone does not touch the user views.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserProfileBinding extends UserBaseBinding {

    /**
     * Id map for slots 11 to 18. Slots 0 to 10 are tagged views whose tags are cleared below, for
     * 19 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.icon_rob_for_time_limit, 15);
        sViewsWithIds.put(R.id.rv_prices, 16);
        sViewsWithIds.put(R.id.ck_enableAutoRecharge, 17);
        sViewsWithIds.put(R.id.tv_describe, 18);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending bits guarded by synchronized (this): 0x1 user, 0x2 listener, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slots in its own parameter order, not by slot number. For
        // example, stateLayout is slot 0, and the layout passed as the base's rootLayout is slot
        // 11.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatCheckBox) bindings[17], (android.widget.ImageView) bindings[15], (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.drake.statelayout.StateLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        this.iconImage.setTag(null);
        this.vipText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatar.setTag(null);
        this.vipIcon.setTag(null);
        // This rootLayout field is slot 2 and receives the card background. It is separate from
        // the slot 11 layout handed to the base.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.expireText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, then queues the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one locked step makes a setter that runs during the pass
            // raise a new bit and schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String stringConcatUserSVipTimeFormatStr = null;
        com.mk.read.center.models.User user = mUser;
        java.lang.Boolean userSvip = null;
        // Both variables are read once, after the snapshot.
        android.view.View.OnClickListener clickHandlerListener = mClickListener;
        int svipVisibility = 0;
        java.lang.String userAvatar = null;
        java.lang.String textVipMember = null;
        boolean isSvip = false;
        java.lang.String openVipText = null;
        int backgroundRes = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves every read value null, so isSvip becomes false and the
                // non-svip texts and background are used.
                if (user != null) {
                    // read user.sVipTimeFormatStr
                    stringConcatUserSVipTimeFormatStr = user.getSVipTimeFormatStr();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.svip
                    userSvip = user.getSvip();
                    // read user.nickname
                    userNickname = user.getNickname();
                }

                // The suffix literal is appended after the svip expiry string, and the result goes
                // to priceText.
                stringConcatUserSVipTimeFormatStr = app.text.StringUtils.concatStrings(stringConcatUserSVipTimeFormatStr, "到期");

                // safeUnbox turns a null Boolean into false, so a user with no svip value is
                // treated as non-svip.
                isSvip = androidx.databinding.ViewDataBinding.safeUnbox(userSvip);
        if((dirtyFlags & 0x5L) != 0) {
            if(isSvip) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

                // Example: svip true picks bg_svip_card and the svip label and text, and false
                // picks bg_vip_card and the non-svip ones.
                backgroundRes = isSvip ? R.mipmap.bg_svip_card : R.mipmap.bg_vip_card;
                openVipText = isSvip ? "免费看全站" : "开通至尊VIP免费看全站";
                textVipMember = isSvip ? "至尊VIP" : "未开通会员";
                // vip icon and expiry text are only shown to svip users
                svipVisibility = isSvip ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener goes on iconImage, vipText and subtitleText, so the handler tells
            // them apart by the View passed to onClick.
            this.iconImage.setOnClickListener(clickHandlerListener);
            this.vipText.setOnClickListener(clickHandlerListener);
            this.subtitleText.setOnClickListener(clickHandlerListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatar, userAvatar);
            // GONE takes vipIcon and priceText out of the layout for non-svip users, whereas
            // INVISIBLE would keep their space.
            this.vipIcon.setVisibility(svipVisibility);
            com.mk.read.center.utils.BindAdapterKt.setBackground(this.rootLayout, backgroundRes);
            // The texts follow the code, not the view names: nicknameText shows the membership
            // label, expireText the promotional text, priceText the expiry string and titleText
            // the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, textVipMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, openVipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringConcatUserSVipTimeFormatStr);
            this.priceText.setVisibility(svipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (36 == variableId) {
            // Ids 36 and 37 go through the typed setters, so the bits and notifications stay the
            // same. Other ids return false and change nothing.
            setUser((com.mk.read.center.models.User) value);
        } else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks include, so one pass rewrites the
            // user views and the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The User is not observed field by field, so a change inside the same User object shows
        // only after setUser() or invalidateAll().
        return false;
    }

    @Override
    public void setUser(com.mk.read.center.models.User User) {
        // The field is written before bit 0x1 is raised, so the scheduled pass reads the new user.
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized (this) {
            // Only bit 0x2 is raised, so the next pass rewires the listeners without rereading the
            // user unless another bit is also pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
