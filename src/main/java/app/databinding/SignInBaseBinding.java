/*
 * Abstract base for a sign-in screen binding. Its constructor takes every view the layout exposes,
 * including two included seek bindings. It keeps in fields only the four buttons, the root, state
 * and refresh layouts, both seek bindings, four icons and five text views. The date layouts, seek
 * bar and most text views are passed in but not stored. Subclasses hold the click listener in
 * clickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class SignInBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView backButton;
    public final ImageView helpButton;
    public final ImageView shareButton;
    public final ConstraintLayout rootLayout;
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Both are included bindings; SignInBinding forwards invalidation and pending-binding work to
     * them.
     */
    public final ThreeListPageBinding firstRewardSeek;
    public final ThreeListPageBinding secondRewardSeek;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descText;
    public final TextView rewardText;
    public final TextView totalText;
    /**
     * Subclasses attach this listener to the buttons and icons during binding.
     */
    public View.OnClickListener clickListener;

    /**
     * Many arguments share a type, so swapping two of them would compile and silently put the
     * wrong view in a field; the order must match the subclass call exactly.
     */
    public SignInBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView closeButton, ImageView backButton, ImageView helpButton, ImageView shareButton, ConstraintLayout dateLayout1, ConstraintLayout dateLayout2, ConstraintLayout rootLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, StateLayout stateLayout, SmartRefreshLayout refreshLayout, ImageView imageView, ThreeListPageBinding secondRewardSeekLayout, ThreeListPageBinding firstRewardSeekLayout, IndicatorSeekBar seekBar, TextView dateText1, TextView dateText2, TextView dateText3, TextView dateText4, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, LinearLayout leftContainer, ImageView shakeIcon, TextView secondTitleText, TextView descText1, TextView descText2, TextView descText3, TextView titleText, TextView descText6, TextView subtitleText, TextView descText7, TextView descText8, TextView descText9, TextView descText, TextView descText11, TextView descText12, TextView rewardText, TextView totalText) {
        super(dataBindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.firstRewardSeek = secondRewardSeekLayout;
        this.secondRewardSeek = firstRewardSeekLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.rewardText = rewardText;
        this.totalText = totalText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
