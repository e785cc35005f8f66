/*
 * Binds the sign-in layout, which embeds two copies of an included reward-seek layout, and passes
 * binding work down to those children. The only variable is a click listener, attached to four
 * buttons and four icons. Dirty bits are 1 and 2 for changes reported by the first and second
 * child, 4 for the listener and 8 for full invalidation. executeBindings rebinds the listener on
 * bit 4 or 8 and runs both children's pending bindings on every pass. invalidateAll and
 * hasPendingBindings also reach into both children, so this binding counts as pending while either
 * child is.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

public class SignInBinding extends SignInBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView4;

    static {
        // In a 44-slot array, the LinearLayout at slot 2 includes the reward-seek layout bound
        // into slot 11, and the one at slot 4 includes the same layout bound into slot 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(44);
        INCLUDES.setIncludes(2, new String[]{"view_sign_in_reword_seek"}, new int[]{11}, new int[]{R.layout.view_sign_in_reword_seek});
        INCLUDES.setIncludes(4, new String[]{"view_sign_in_reword_seek"}, new int[]{12}, new int[]{R.layout.view_sign_in_reword_seek});
        // Slots 13 to 43 come from plain layout ids; slots 0 to 10 are views whose tags the
        // constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 13);
        VIEW_IDS.put(R.id.top_bg, 14);
        VIEW_IDS.put(R.id.container_perDaySignIn, 15);
        VIEW_IDS.put(R.id.tv_continueSignIn, 16);
        VIEW_IDS.put(R.id.textView3, 17);
        VIEW_IDS.put(R.id.container_perDayRead, 18);
        VIEW_IDS.put(R.id.textView4, 19);
        VIEW_IDS.put(R.id.textView5, 20);
        VIEW_IDS.put(R.id.container_watchVideoReward, 21);
        VIEW_IDS.put(R.id.textView6, 22);
        VIEW_IDS.put(R.id.tv_watchVideoReward, 23);
        VIEW_IDS.put(R.id.seek_watchVideoReward, 24);
        VIEW_IDS.put(R.id.img_origin_icon, 25);
        VIEW_IDS.put(R.id.tv_1, 26);
        VIEW_IDS.put(R.id.reward_icon, 27);
        VIEW_IDS.put(R.id.tv_dailyWelfare, 28);
        VIEW_IDS.put(R.id.tv_dailyWelfareReward, 29);
        VIEW_IDS.put(R.id.tv_dailyWelfare_describe, 30);
        VIEW_IDS.put(R.id.daily_subscribe_icon, 31);
        VIEW_IDS.put(R.id.tv_daily_subscribe, 32);
        VIEW_IDS.put(R.id.tv_daily_subscribeReward, 33);
        VIEW_IDS.put(R.id.tv_daily_subscribe_describe, 34);
        VIEW_IDS.put(R.id.daily_charge_icon, 35);
        VIEW_IDS.put(R.id.tv_daily_charge, 36);
        VIEW_IDS.put(R.id.tv_daily_chargeReward, 37);
        VIEW_IDS.put(R.id.ttv_daily_charge_describe, 38);
        VIEW_IDS.put(R.id.daily_share_icon, 39);
        VIEW_IDS.put(R.id.tv_daily_share, 40);
        VIEW_IDS.put(R.id.tv_daily_share_chargeReward, 41);
        VIEW_IDS.put(R.id.tv_daily_share_describe, 42);
        VIEW_IDS.put(R.id.toolbar, 43);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is passed so that mapBindings also builds the two included bindings into slots
        // 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, INCLUDES, VIEW_IDS));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches ids 0 and 1 in onFieldChange. bindings[12] is passed as
        // secondRewardSeekLayout and bindings[11] as firstRewardSeekLayout, so firstRewardSeek
        // ends up as the copy under mboundView4 and secondRewardSeek as the copy under
        // mboundView2.
        super(bindingComponent, root, 2, (ImageView)bindings[10], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[5], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[21], (ImageView)bindings[35], (ImageView)bindings[39], (ImageView)bindings[31], (ImageView)bindings[25], (StateLayout)bindings[0], (SmartRefreshLayout)bindings[13], (ImageView)bindings[27], (ThreeListPageBinding)bindings[12], (ThreeListPageBinding)bindings[11], (IndicatorSeekBar)bindings[24], (TextView)bindings[17], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[22], (ImageView)bindings[7], (ImageView)bindings[6], (ImageView)bindings[8], (ImageView)bindings[9], (LinearLayout)bindings[43], (ImageView)bindings[14], (TextView)bindings[38], (TextView)bindings[26], (TextView)bindings[16], (TextView)bindings[36], (TextView)bindings[37], (TextView)bindings[40], (TextView)bindings[41], (TextView)bindings[42], (TextView)bindings[32], (TextView)bindings[34], (TextView)bindings[33], (TextView)bindings[28], (TextView)bindings[30], (TextView)bindings[29], (TextView)bindings[23]);
        this.closeButton.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.helpButton.setTag((Object)null);
        this.shareButton.setTag((Object)null);
        this.stateLayout.setTag((Object)null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (LinearLayout)bindings[4];
        this.mboundView4.setTag((Object)null);
        // Mark the included layouts as contained in this binding
        ViewDataBinding firstSeek = this.firstRewardSeek;
        // Links each child back to this binding so that its rebind requests go through this one;
        // the null checks skip a child that was not built.
        if (firstSeek != null) {
            firstSeek.mContainingBinding = this;
        }
        ViewDataBinding secondSeek = this.secondRewardSeek;
        if (secondSeek != null) {
            secondSeek.mContainingBinding = this;
        }
        this.firstIcon.setTag((Object)null);
        this.secondIcon.setTag((Object)null);
        this.thirdIcon.setTag((Object)null);
        this.fourthIcon.setTag((Object)null);
        // Registers the binding on the root view before the first bind is scheduled.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener listener = this.clickListener;
        // Mask 12 is bits 4 and 8, meaning a listener change or invalidateAll. Bits 1 and 2 from
        // the children skip this block but still reach the child calls below.
        if ((dirtyFlags & 12) != 0) {
            this.closeButton.setOnClickListener(listener);
            this.backButton.setOnClickListener(listener);
            this.helpButton.setOnClickListener(listener);
            this.shareButton.setOnClickListener(listener);
            this.firstIcon.setOnClickListener(listener);
            this.secondIcon.setOnClickListener(listener);
            this.thirdIcon.setOnClickListener(listener);
            this.fourthIcon.setOnClickListener(listener);
        }

        // Both children are asked to run their pending bindings on every pass, whichever bits were
        // set, the second seek first.
        this.secondRewardSeek.executePendingBindings();
        this.firstRewardSeek.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked afterwards,
            // outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.secondRewardSeek.hasPendingBindings()) {
            return true;
        } else if (this.firstRewardSeek.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets own flags to 8 and invalidates both children so they rebind as well;
            // requestRebind comes last, after every flag is raised.
            this.mDirtyFlags = 8;
        }

        this.secondRewardSeek.invalidateAll();
        this.firstRewardSeek.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the first included binding and 1 the second; any other id reports no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onChangeFirstRewardSeek((ThreeListPageBinding)object, fieldId);
            case 1:
                return this.onChangeSecondRewardSeek((ThreeListPageBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstRewardSeek(ThreeListPageBinding localFieldId, int id) {
        // Only fieldId 0 marks bit 1 and reports a change; any other property id returns false.
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSecondRewardSeek(ThreeListPageBinding localFieldId, int id) {
        // Same rule for the second child, marking bit 2.
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is handled; other ids return false.
        if (37 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Store, mark bit 4 under the lock, notify id 37, then request a rebind.
        this.clickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
