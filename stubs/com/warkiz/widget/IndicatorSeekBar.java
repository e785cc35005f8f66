// Stand-in for IndicatorSeekBar 2.x (com.warkiz.widget), which no registry serves.
// A horizontal bar from min to max: a track, the part up to the progress, tick marks, a thumb, and
// while dragged an indicator text above the thumb. Dragging moves the progress, snapped to the
// ticks when there are any, and tells the OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private Drawable thumb;
    private String indicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;
    private boolean tracking;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        // The isb_ layout attributes such as isb_max or isb_ticks_count are never read, so only
        // the setters configure the bar, unlike the library, which takes them from XML.
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgress(progress);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        setProgress(progress);
    }

    /**
     * No getProgressFloat here, which the library offers beside this rounded getter.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        float value = clamp(progress);
        if (value == this.progress) {
            invalidate();
            return;
        }
        this.progress = value;
        notifySeeking(false);
        invalidate();
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(0, tickCount);
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        thumb = drawable;
        requestLayout();
        invalidate();
    }

    /** Text shown above the thumb while dragging; ${PROGRESS} stands for the progress. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbSize() {
        return thumb != null && thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : 16 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbSize() / 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize() / 2;
    }

    private float xOf(float value) {
        float range = max - min;
        float fraction = range <= 0 ? 0 : (value - min) / range;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        float value = clamp(min + fraction * (max - min));
        if (tickCount > 1) {
            float step = (max - min) / (tickCount - 1);
            value = min + Math.round((value - min) / step) * step;
        }
        return clamp(value);
    }

    private void notifySeeking(boolean fromUser) {
        if (listener == null) return;
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = progress;
        params.fromUser = fromUser;
        listener.onSeeking(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (Math.max(thumbSize(), 16 * density) + paint.getTextSize() * 2)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - Math.max(thumbSize(), 16 * density) / 2;
        paint.setStrokeWidth(2 * density);
        // Track, progress, tick and thumb colours are fixed here, while the library reads them
        // from its layout attributes.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint);
        float x = xOf(progress);
        paint.setColor(Color.rgb(0xFF, 0xA5, 0x00));
        canvas.drawLine(trackStart(), cy, x, cy, paint);
        if (tickCount > 1) {
            for (int i = 0; i < tickCount; i++) {
                float tx = xOf(min + i * (max - min) / (tickCount - 1));
                canvas.drawCircle(tx, cy, 3 * density, paint);
            }
        }
        float half = thumbSize() / 2;
        if (thumb != null) {
            thumb.setBounds((int) (x - half), (int) (cy - half), (int) (x + half), (int) (cy + half));
            thumb.draw(canvas);
        } else {
            canvas.drawCircle(x, cy, half, paint);
        }
        if (tracking && indicatorTextFormat != null) {
            // Only ${PROGRESS} is replaced; ${TICK_TEXT}, which the library also fills in, stays
            // as written.
            String text = indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()));
            canvas.drawText(text, x, cy - half - paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                tracking = false;
                if (listener != null) listener.onStopTrackingTouch(this);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void seekTo(float x) {
        float value = valueAt(x);
        if (value != progress) {
            progress = value;
            notifySeeking(true);
        }
        invalidate();
    }
}
