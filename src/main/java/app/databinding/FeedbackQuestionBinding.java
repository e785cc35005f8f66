/*
 * Binds a question-and-answer item to a foldable row, copying the item's question, answer and fold
 * state into a title, an answer text and an icon. setVariable stores the item in the base field
 * and sets dirty bit 0x1, and invalidateAll sets 0x2; each of them changes mDirtyFlags under a
 * lock and then requests a rebind. executeBindings takes and clears those bits, reads the item
 * once and updates all four views when either bit is set. Views are located once in the
 * constructor from the inflated root.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.belrimex.library.databinding.BindingAdapterKt;

public class FeedbackQuestionBinding extends FeedbackQuestionBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fold button is found by its id and placed in slot 4 of the bindings array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.btnFold, 4);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true and the first pass binds all views.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public FeedbackQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FeedbackQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared after mapBindings has used it to locate the view.
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.answerText.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites the flags rather than ORing,
                // because a full refresh already covers the item bit.
                mDirtyFlags = 2;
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
        // Id 27 is the only variable handled here. Any other id returns false so the caller knows
        // it was not taken, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            super.mAnswerItem = (com.mk.read.center.models.FeedBackQuestionAnswerItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AnswerItemAnswer = null;
        com.mk.read.center.models.FeedBackQuestionAnswerItem AnswerItem = super.mAnswerItem;
        int textAnswerTextAnswerItemFoldViewVisibleViewGone = 0;
        boolean AnswerItemFold = false;
        int iconViewAnswerItemFoldIcon = 0;
        java.lang.String AnswerItemQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, question and answer stay null and fold stays false, so the
                // answer is shown empty and the unfold icon is loaded.
                if (AnswerItem != null) {
                    // read answerItem.answer
                    AnswerItemAnswer = AnswerItem.getAnswer();
                    // read answerItem.fold
                    AnswerItemFold = AnswerItem.isFold();
                    // read answerItem.question
                    AnswerItemQuestion = AnswerItem.getQuestion();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(AnswerItemFold) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read AnswerItem.fold ? ViewGone : ViewVisible
                textAnswerTextAnswerItemFoldViewVisibleViewGone = ((AnswerItemFold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // icon resource depends on whether the answer is folded
                iconViewAnswerItemFoldIcon = ((AnswerItemFold) ? (R.mipmap.ic_answer_fold) : (R.mipmap.ic_answer_unfold));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, AnswerItemQuestion);
            BindingAdapterKt.loadImage(this.iconView, iconViewAnswerItemFoldIcon);
            this.answerText.setVisibility(textAnswerTextAnswerItemFoldViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.answerText, AnswerItemAnswer);
        }
    }
}
