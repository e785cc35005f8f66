/*
 * Abstract base for the user profile binding. It holds the views a subclass binds and the two
 * bound variables, and it declares the setters that store them. The constructor receives every
 * mapped view but keeps only eleven of them as public final fields. The subclass reads mUser and
 * mClickListener when its executeBindings() runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.mk.read.center.models.User;

public abstract class UserBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView vipText;
    public final TextView subtitleText;
    public final ShapedImageView avatar;
    public final ImageView vipIcon;
    public final RecyclerView list;
    public final StateLayout stateLayout;
    public final TextView nicknameText;
    public final TextView expireText;
    public final TextView priceText;
    public final TextView titleText;
    /**
     * The bound variables, written by the subclass setters and read at the start of
     * executeBindings().
     */
    public User mUser;
    public View.OnClickListener mClickListener;

    public UserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView vipText, TextView subtitleText, AppCompatCheckBox rdoNo, ImageView drawerButton, ShapedImageView avatar, ImageView vipIcon, ImageView myMessageButton, ImageView remainText, ImageView readRecordButton, RecyclerView list, StateLayout stateLayout, TextView nicknameText, TextView expireText, ConstraintLayout rootLayout, TextView priceText1, TextView priceText, TextView titleText) {
        // _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.vipText = vipText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.vipIcon = vipIcon;
        this.list = list;
        this.stateLayout = stateLayout;
        this.nicknameText = nicknameText;
        this.expireText = expireText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    /**
     * UserProfileBinding implements this by storing the user, raising bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setUser(User User);

    /**
     * UserProfileBinding implements this by storing the listener, raising bit 0x2 and requesting a
     * rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
