/*
 * Binds up to three FansRanking entries, a loading flag and a click listener onto fixed avatar,
 * nickname and icon views of a ranking layout. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears the flags under the
 * lock, works out visibility and text from the stored values, and touches only the views whose
 * bits are set. invalidateAll raises bit 32, which every mask in executeBindings includes, so a
 * full pass rebinds all views. The constructor resolves every view once, by index, from the array
 * that mapBindings builds.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;
import com.belrimex.library.databinding.BindingAdapterKt;

public class FansRankingItemBinding4 extends FansRankingPageBinding {

    /**
     * Gives eight layout ids fixed slots, 15 to 22, in the 23-slot array built by mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Pending-change bits: 1 second ranking, 2 click listener, 4 third ranking, 8 loading state,
     * 16 ranking, 32 full invalidation. It starts at -1 (all bits set) and the constructor's
     * invalidateAll call replaces it with 32.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container4;
    public final ShapedImageView firstAvatar;
    public final TextView firstNickName;
    public final TextView secondNickName;
    public final ShapedImageView secondAvatar;
    public final TextView thirdNickName;
    public final ShapedImageView thirdAvatar;
    public final TextView fourthNickName;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideLine1, 15);
        VIEW_IDS.put(R.id.guideLine2, 16);
        VIEW_IDS.put(R.id.guideLine3, 17);
        VIEW_IDS.put(R.id.v5, 18);
        VIEW_IDS.put(R.id.v1, 19);
        VIEW_IDS.put(R.id.rv_fansRack, 20);
        VIEW_IDS.put(R.id.toolbar, 21);
        VIEW_IDS.put(R.id.tv_title, 22);
    }

    public FansRankingItemBinding4(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots, one past the highest VIEW_IDS index of 22, and no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, (IncludedLayouts) null, VIEW_IDS));
    }

    private FansRankingItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no bound value is observed, so only the setters mark changes.
        super(bindingComponent, root, 0, (ImageView)bindings[14], (View)bindings[15], (Guideline)bindings[16], (Guideline)bindings[17], (ImageView)bindings[11], (RecyclerView)bindings[20], (RecyclerView)bindings[13], (ConstraintLayout)bindings[21], (TextView)bindings[22], (ImageView)bindings[19], (ImageView)bindings[6], (ImageView)bindings[10], (ImageView)bindings[4], (ImageView)bindings[18], (ImageView)bindings[8]);
        this.avatar.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.container4 = (FrameLayout)bindings[0];
        this.container4.setTag((Object)null);
        this.firstAvatar = (ShapedImageView)bindings[1];
        this.firstAvatar.setTag((Object)null);
        this.firstNickName = (TextView)bindings[12];
        this.firstNickName.setTag((Object)null);
        this.secondNickName = (TextView)bindings[2];
        this.secondNickName.setTag((Object)null);
        this.secondAvatar = (ShapedImageView)bindings[3];
        this.secondAvatar.setTag((Object)null);
        this.thirdNickName = (TextView)bindings[5];
        this.thirdNickName.setTag((Object)null);
        this.thirdAvatar = (ShapedImageView)bindings[7];
        this.thirdAvatar.setTag((Object)null);
        this.fourthNickName = (TextView)bindings[9];
        this.fourthNickName.setTag((Object)null);
        this.listBottom.setTag((Object)null);
        this.iconOne.setTag((Object)null);
        this.iconTwo.setTag((Object)null);
        this.iconThree.setTag((Object)null);
        this.iconFour.setTag((Object)null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind with bit 32, so every view gets its initial state.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass raises a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FansRanking rankSecond = this.mRankingSecond;
        View.OnClickListener listener = this.mClickListener;
        FansRanking rankThird = this.mRankingThird;
        Boolean loading = this.mLoading;
            String rankingSecondNickName = null;
            String rankingThirdIcon = null;
            int rankingSecondVisibility = 0;
            // True only when bit 1 or 32 is pending and there is no second ranking; it selects
            // GONE below. Example: invalidateAll with no second ranking gives 32 & 33 = 32, so
            // that entry's views are hidden.
            boolean rankingSecondAnyNull = (dirtyFlags & 33L) != 0 && rankSecond == null;
        FansRanking ranking = this.mRanking;
            String rankingIcon = null;
            String rankingNickName = null;
            String rankingThirdNickName = null;
            String rankingSecondIcon = null;
            int rankingThirdVisibility = 0;
            // Same rule for the third ranking, with mask 36 (bit 4 plus 32).
            boolean rankingThirdAnyNull = (dirtyFlags & 36L) != 0 && rankThird == null;

            int rankingVisibility = 0;
            if ((dirtyFlags & 33L) != 0L) {
                if (rankingSecondAnyNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }

                if (rankingSecondAnyNull) {
                    rankingSecondVisibility = View.GONE;
                } else {
                    rankingSecondVisibility = View.VISIBLE;
                }

                // With a null entry, nickname and icon stay null and are still passed to the
                // setters further down.
                if (rankSecond != null) {
                    rankingSecondNickName = rankSecond.getNickName();
                    rankingSecondIcon = rankSecond.getIcon();
                }
            }

            // safeUnbox treats a null Boolean as false. A null or false loading state therefore
            // makes icon, firstNickName and listBottom GONE, and only true shows them.
            boolean loadingAnyNull = (dirtyFlags & 40L) != 0 && !safeUnbox(loading);
            if ((dirtyFlags & 36L) != 0L) {
                if (rankingThirdAnyNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }

                if (rankingThirdAnyNull) {
                    rankingThirdVisibility = View.GONE;
                } else {
                    rankingThirdVisibility = View.VISIBLE;
                }

                if (rankThird != null) {
                    rankingThirdIcon = rankThird.getIcon();
                    rankingThirdNickName = rankThird.getNickName();
                }
            }

            // Mask 48 is bit 16 plus 32.
            boolean rankingAnyNull = (dirtyFlags & 48L) != 0 && ranking == null;
            if ((dirtyFlags & 40L) != 0L) {
                if (loadingAnyNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 128L;
                }

                if (loadingAnyNull) {
                    rankingVisibility = View.GONE;
                } else {
                    rankingVisibility = View.VISIBLE;
                }
            }

            // Without a ranking, icon and nickname stay null and are handed to loadImage and
            // setText as null.
            if ((dirtyFlags & 48L) != 0L && !rankingAnyNull) {
                rankingIcon = ranking.getIcon();
                rankingNickName = ranking.getNickName();
            }

        // Mask 34 is bit 2 plus 32; avatar is the only view that receives the listener.
        if ((dirtyFlags & 34L) != 0L) {
            this.avatar.setOnClickListener(listener);
        }

        // Mask 40 is bit 8 plus 32; the three views always share one visibility value.
        if ((dirtyFlags & 40L) != 0L) {
            this.icon.setVisibility(rankingVisibility);
            this.firstNickName.setVisibility(rankingVisibility);
            this.listBottom.setVisibility(rankingVisibility);
        }

        // The main ranking fills firstAvatar and secondNickName.
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapterKt.loadImage(this.firstAvatar, rankingIcon);
            TextViewBindingAdapter.setText(this.secondNickName, rankingNickName);
        }

        // The second ranking drives secondAvatar, thirdNickName, iconOne and iconThree; all of
        // them turn GONE together when it is null.
        if ((dirtyFlags & 33L) != 0L) {
            this.secondAvatar.setVisibility(rankingSecondVisibility);
            BindingAdapterKt.loadImage(this.secondAvatar, rankingSecondIcon);
            this.thirdNickName.setVisibility(rankingSecondVisibility);
            TextViewBindingAdapter.setText(this.thirdNickName, rankingSecondNickName);
            this.iconOne.setVisibility(rankingSecondVisibility);
            this.iconThree.setVisibility(rankingSecondVisibility);
        }

        // The third ranking drives thirdAvatar, fourthNickName, iconTwo and iconFour in the same
        // way.
        if ((dirtyFlags & 36L) != 0L) {
            this.thirdAvatar.setVisibility(rankingThirdVisibility);
            BindingAdapterKt.loadImage(this.thirdAvatar, rankingThirdIcon);
            this.fourthNickName.setVisibility(rankingThirdVisibility);
            TextViewBindingAdapter.setText(this.fourthNickName, rankingThirdNickName);
            this.iconTwo.setVisibility(rankingThirdVisibility);
            this.iconFour.setVisibility(rankingThirdVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains, including the initial -1 before
            // invalidateAll runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 32 instead of OR-ing it in, because bit 32 is part of every mask and covers
            // each single bit.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            this.setRankingSecond((FansRanking)variable);
        } else if (37 == variableId) {
            this.setOnClickListener((View.OnClickListener)variable);
        } else if (34 == variableId) {
            this.setRankingThird((FansRanking)variable);
        } else if (23 == variableId) {
            this.setLoadingState((Boolean)variable);
        } else if (8 == variableId) {
            this.setRanking((FansRanking)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRanking(FansRanking Ranking) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // the property id, then request a rebind. Here that is bit 16 and id 8.
        this.mRanking = Ranking;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setLoadingState(Boolean LoadingState) {
        // Bit 8, id 23; the value may be null, and executeBindings treats null as false.
        this.mLoading = LoadingState;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public void setRankingSecond(FansRanking RankingSecond) {
        // Bit 1, id 30.
        this.mRankingSecond = RankingSecond;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setRankingThird(FansRanking RankingThird) {
        // Bit 4, id 34.
        this.mRankingThird = RankingThird;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        // Bit 2, id 37; null clears the listener on avatar at the next pass.
        this.mClickListener = OnClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
