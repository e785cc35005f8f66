/*
 * Abstract base for a ranking screen binding. It holds an avatar, title and subtitle texts, a root
 * layout and three lists, and subclasses store a click listener in clickListener through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankingBaseBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView subtitleText;
    public final TextView titleText;
    public View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * bottomLine is accepted but not kept; every other view argument goes into the field of the
     * same name.
     */
    public RankingBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView avatar, TextView titleText, TextView subtitleText, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, ConstraintLayout rootLayout, TextView bottomLine) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
