/*
 * Abstract base for a feedback answer binding. It keeps only the answer text view and holds the
 * bound FeedBackQuestionAnswerItem in mAnswerItem; the container argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.FeedBackQuestionAnswerItem;

public abstract class FeedbackQuestionBaseBinding extends ViewDataBinding {
    public final TextView answerText;
    public FeedBackQuestionAnswerItem mAnswerItem;

    public FeedbackQuestionBaseBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout answerContainer, TextView answerText) {
        super(dataBindingComponent, root, localFieldCount);
        this.answerText = answerText;
    }
}
