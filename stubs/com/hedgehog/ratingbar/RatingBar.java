// Stand-in for RatingBar (com.hedgehog.ratingbar), which no registry serves: a row of five stars
// showing a score in halves. With a listener set, tapping a star sets the score to that star and
// tells the listener.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // There are always five stars drawn with the platform's star images, and the XML
        // attributes reach only LinearLayout, while the library reads its own star settings from
        // them.
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final int count = i + 1;
            star.setOnClickListener(v -> {
                if (onRatingChangeListener == null) return;
                setStar(count);
                onRatingChangeListener.onRatingChange(count);
            });
            star.setClickable(false);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setStar(0f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        // Taps work here whenever a listener is set, while the library enables them from its own
        // clickable attribute.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setClickable(listener != null);
    }

    /** Shows [starCount] stars, rounded down to a half; a half star is the left half of a full one. */
    public void setStar(float starCount) {
        float stars = Math.max(0f, Math.min(STAR_COUNT, starCount));
        int full = (int) stars;
        boolean half = stars - full >= 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            if (i < full) {
                star.setImageResource(android.R.drawable.star_big_on);
            } else if (i == full && half) {
                star.setImageDrawable(halfStar());
            } else {
                star.setImageResource(android.R.drawable.star_big_off);
            }
        }
    }

    private Drawable halfStar() {
        Drawable on = getResources().getDrawable(android.R.drawable.star_big_on, getContext().getTheme());
        Drawable off = getResources().getDrawable(android.R.drawable.star_big_off, getContext().getTheme());
        ClipDrawable left = new ClipDrawable(on, Gravity.START, ClipDrawable.HORIZONTAL);
        left.setLevel(5000);
        return new LayerDrawable(new Drawable[] {off, left});
    }
}
