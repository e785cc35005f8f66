/*
 * Binds one fans-ranking list row. The constructor locates the row's views with mapBindings,
 * clears their binding tags and calls invalidateAll. From then on, setVariable and invalidateAll
 * raise bits in dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under
 * the object's lock, reads the nickname, coin amount, icon and rank icon from the FansRanking, and
 * writes them into the avatar, rank icon and two text views. Every read and write of dirtyFlags
 * outside the local copy in executeBindings happens inside synchronized(this).
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;
import com.belrimex.library.databinding.BindingAdapterKt;

public class FansRankingItemBinding3 extends FansRankingHeaderBinding {

    /**
     * Maps the layout id image1 to slot 5 of the bindings array, the one slot filled by id. The
     * other slots of the six come from views carrying binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image1, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView rankText;

    // bit 0: ranking changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public FansRankingItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FansRankingItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ShapedImageView) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[3]);
        // Each view's tag is cleared after mapping because mapBindings only needed it to find the
        // view. The root then carries this binding under R.id.dataBinding so the binding can be
        // looked up from the view.
        this.avatarView.setTag(null);
        this.rankIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (TextView) bindings[4];
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-rebind bit alone (0x2) still passes the 0x3
                // mask in executeBindings, so every view is rebound. This also replaces the -1 the
                // field held after construction.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change bit is pending. executeBindings() resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            // A value that is not a FansRanking throws ClassCastException here. Null is accepted
            // and later binds a null name and icon, rank icon 0, and the amount text "null".
            this.ranking = (FansRanking) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observable is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs while views are
            // being written raises a fresh bit. That triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        FansRanking ranking = this.ranking;
        String nickName = null;
        String icon = null;
        int rankIndexIcon = 0;
        String scoreText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null ranking, moneyx stays null and String.valueOf turns it into the text
            // "null". With an amount of 120, the text is the label, the colon and "120".
            Object moneyx = null;
            if (ranking != null) {
                nickName = ranking.getNickName();
                moneyx = ranking.getMoneyx();
                icon = ranking.getIcon();
                rankIndexIcon = ranking.getRankIndexIcon();
            }

            // label from resources, a full-width colon, then the amount
            scoreText = rankText.getResources().getString(R.string.bookCoin) + "\uff1a" + String.valueOf(moneyx);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both a variable change (0x1) and a full rebind (0x2) reach these writes. A pass with
            // neither bit set writes nothing.
            BindingAdapterKt.loadImage(this.avatarView, icon);
            BindingAdapterKt.loadImage(this.rankIcon, rankIndexIcon);
            TextViewBindingAdapter.setText(this.rankText, scoreText);
            TextViewBindingAdapter.setText(this.nameText, nickName);
        }
    }
}
