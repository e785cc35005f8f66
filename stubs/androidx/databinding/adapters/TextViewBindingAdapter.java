// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-adapters), which no
// registry here serves. Only what this app's code calls is written.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The {@code android:text} adapter the bindings call from executeBindings. */
public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets {@code text} on {@code view} only when it differs from what the view shows, so that a
     * rebind does not move the cursor or restart a layout for the same text. Null and empty count
     * as the same; spanned text is compared with equals (spans included), plain text by its
     * characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && (oldText == null || oldText.length() == 0))) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (sameCharacters(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return false;
        }
        if (a == null) {
            return true;
        }
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
