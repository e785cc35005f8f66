package app.databinding;

import android.support.v4.media.session.MediaSessionCompatApi21;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds a single String label. A null label is passed on to the text view as is.
 */
public class TextItemBinding extends LabelBinding {

    // views
    public final LinearLayout itemLayout;

    // bit 0: label changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public TextItemBinding(a.k.c_2 bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the layout and slot 1 is the label view.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(a.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted. The cast throws ClassCastException if the value is not a String.
        if (27 == variableId) {
            this.label = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            o();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is read after the lock is released. A label set meanwhile raises the flag
        // again, so the next pass rebinds it.
        String currentValLabel = this.label;
        // Rebinds when bit 0 (new label) or bit 1 (full rebind) is set.
        if ((dirtyFlags & 0x3L) != 0) {
            MediaSessionCompatApi21.o0(this.labelView, currentValLabel);
        }
    }
}
