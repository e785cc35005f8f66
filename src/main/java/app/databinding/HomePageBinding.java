/*
 * Binds a home screen layout in which a title string goes into titleView and one click listener is
 * shared by the banner and an image view. setTextValue and setClickHandler store their value in
 * the base class fields, set their own dirty bit and request a rebind. executeBindings then
 * applies only the parts whose bit, or the full-refresh bit, is set. The list, layout and other
 * text views are only located and handed to the base constructor.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;
import com.mk.read.center.R;

public class HomePageBinding extends MainPageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take fixed slots 4 to 10. Slots 0 to 3 hold the views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.storiesControl, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.listViewBorrowing, 6);
        sViewsWithIds.put(R.id.free_for_limit_time_countdown_bg, 7);
        sViewsWithIds.put(R.id.listViewStory, 8);
        sViewsWithIds.put(R.id.listViewReport, 9);
        sViewsWithIds.put(R.id.listViewBorrowed, 10);
    }

    /**
     * All bits start set, so the first executeBindings installs both the listener and the title.
     */
    public long mDirtyFlags = -1L;
    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[8]
                , (StateLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.bannerView.setTag(null);
        this.imageView.setTag(null);
        this.stateLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, bit 0x1 the title text and bit 0x2 the click
                // handler.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes to the text setter and id 37 to the click-handler setter. Routing through the
        // setters keeps the dirty bit and the notification in one place, and other ids return
        // false.
        if (11 == variableId) {
            setTextValue((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextValue(java.lang.String TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String TextValue = textValue;
        android.view.View.OnClickListener ClickHandler = clickHandler;
        // Mask 0x6 means a new handler or a full refresh, so changing only the text (0x1) leaves
        // the listeners untouched. A null handler removes the listener from both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerView.setOnClickListener(ClickHandler);
            this.imageView.setOnClickListener(ClickHandler);
        }
        // Mask 0x5 means new text or a full refresh. Example: after setTextValue alone the flags
        // are 0x1, so only this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TextValue);
        }
    }
}
