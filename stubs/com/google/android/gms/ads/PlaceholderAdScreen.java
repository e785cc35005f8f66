// Part of the Google Mobile Ads stand-in (no class of the library): the full-screen plain
// placeholder that the stand-in RewardedAd and AppOpenAd show in place of an ad. It is a
// full-screen dialog with a title and a "Close" button; closing it (button or back) dismisses it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderAdScreen {
    private PlaceholderAdScreen() {}

    /** Shows the placeholder over activity; onClosed runs once when it is dismissed. */
    public static Dialog show(Activity activity, String title, DialogInterface.OnDismissListener onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(text);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(onClosed);
        dialog.show();
        return dialog;
    }
}
