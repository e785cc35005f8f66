// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads: a banner that, once
// loadAd is called, shows a plain placeholder line of text instead of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        // Google Mobile Ads throws here unless the ad size and ad unit id are set; this stub
        // checks neither.
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Test ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
