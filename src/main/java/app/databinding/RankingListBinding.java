/*
 * Binds a ranking layout with a single variable, a click listener that is attached to the avatar,
 * title and subtitle views. setClickListener raises bit 1 and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock and rebinds the listener when either
 * bit is set (mask 3). The constructor resolves views by index from the array that mapBindings
 * builds.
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
import androidx.recyclerview.widget.RecyclerView;

public class RankingListBinding extends RankingBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;
    public final LinearLayout container;

    static {
        // Slots 4 to 8 come from these ids; slots 0 to 3 are the container, avatar, title and
        // subtitle, whose tags the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.rv_recharge_questions, 6);
        VIEW_IDS.put(R.id.rv_read_questions, 7);
        VIEW_IDS.put(R.id.rv_other_questions, 8);
    }

    public RankingListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (IncludedLayouts) null, VIEW_IDS));
    }

    private RankingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8], [7] and [6] become firstList, secondList and thirdList, so the lists run
        // opposite to their VIEW_IDS order. The toolbar slot becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[8], (RecyclerView)bindings[7], (RecyclerView)bindings[6], (ConstraintLayout)bindings[4], (TextView)bindings[5]);
        this.avatar.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        // Registers the binding on the root so it can be found from the view.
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
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the first pass assigns
        // the listener, which is null if none was set yet.
        if ((dirtyFlags & 3) != 0) {
            this.avatar.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough to rebind everything, because the listener is the only bound
            // value.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is handled; any other id returns false and changes nothing.
        if (37 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Store, mark bit 1 under the lock, notify id 37, then request a rebind.
        this.clickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
