/*
 * Animates an indeterminate circular arc. One endless animator turns the arc's start angle through
 * 360 degrees, while two sweep animators take turns growing the arc from minSweepAngle to
 * maxSweepAngle and shrinking it back. Each hand-off between them moves to the next color and
 * flips reversed. The animators only write fields; draw reads those fields and paints the arc with
 * drawable.c_4 as the drawArc oval. start launches the rotation and the grow phase, stop cancels
 * all four animators, and a separate fade animator shortens the arc through shrinkFactor.
 */
package app.progress.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

public class CircularProgressDelegate implements ProgressDelegate {
    public static final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public static final Interpolator linearInterpolator = new LinearInterpolator();

    public final Interpolator sweepInterpolator;
    public final Interpolator rotationInterpolator;

    public final int[] colors;
    public final int minSweepAngle;
    public final int maxSweepAngle;
    public final float sweepSpeed;
    public final float rotationSpeed;
    public final CircularProgressDrawable drawable;

    public ValueAnimator sweepGrowAnimator;
    public ValueAnimator sweepShrinkAnimator;
    public ValueAnimator rotationAnimator;
    public ValueAnimator fadeAnimator;

    /**
     * Index into colors of the color in use; it wraps with modulo, so a three-color array cycles
     * 0, 1, 2, 0.
     */
    public int colorIndex;
    public int currentColor;
    public boolean running;

    public float sweepAngle;
    public float startAngle;
    public float endAngle;
    /**
     * Multiplier on the drawn sweep, 1 while spinning normally; the fade animator lowers it toward
     * 0.
     */
    public float shrinkFactor;
    /**
     * Flipped at the end of every grow and shrink phase. When false, draw makes the arc end at
     * startAngle; when true, the arc starts there.
     */
    public boolean reversed;

    public CircularProgressDrawable.OnEndListener endListener;

    public CircularProgressDelegate(CircularProgressDrawable pDrawable, DelegateConfig pConfig) {
        startAngle = endAngle = 0;
        shrinkFactor = 1;

        this.drawable = pDrawable;
        this.sweepInterpolator = pConfig.sweepInterpolator;
        this.rotationInterpolator = pConfig.rotationInterpolator;
        this.colorIndex = 0;
        this.colors = pConfig.colors;
        // colors must hold at least one entry, because index 0 is read here.
        this.currentColor = colors[colorIndex];
        this.sweepSpeed = pConfig.sweepSpeed;
        this.rotationSpeed = pConfig.rotationSpeed;
        this.minSweepAngle = pConfig.minSweepAngle;
        this.maxSweepAngle = pConfig.maxSweepAngle;
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setInterpolator(rotationInterpolator);
        // Length of one full turn: rotationSpeed 1 gives 2000 ms and 2 gives 1000 ms.
        rotationAnimator.setDuration((long) (2000f / rotationSpeed));
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                startAngle = (float) valueAnimator.getAnimatedValue();
                endAngle = startAngle + sweepAngle;
            }
        });

        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);

        sweepGrowAnimator = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle);
        sweepGrowAnimator.setInterpolator(sweepInterpolator);
        // One grow phase lasts 600 ms at sweepSpeed 1 and 300 ms at 2; the shrink phase uses the
        // same formula.
        sweepGrowAnimator.setDuration((long) (600f / sweepSpeed));
        sweepGrowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // sweepAngle是扇形的角度，会不停地在最大和最小值之间来回变动
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sweepAngle = (float) valueAnimator.getAnimatedValue();
            }
        });
        // Android calls onAnimationCancel and then onAnimationEnd when an animator is cancelled,
        // so the cancelled flag stops a cancelled grow phase from starting the shrink phase. A run
        // that repeated also ends without the hand-off. Each flag is cleared when read, so the
        // next run starts clean.
        sweepGrowAnimator.addListener(new AnimatorListenerAdapter() {
            // sweep上涨完后进入shrink状态
            boolean cancelled = false;
            boolean repeated = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                repeated = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (repeated) {
                    repeated = false;
                    return;
                }
                if (cancelled) {
                    cancelled = false;
                    return;
                }

                colorIndex = (colorIndex + 1) % colors.length;
                currentColor = colors[colorIndex];
                drawable.f.setColor(currentColor);

                reversed = !reversed;
                sweepShrinkAnimator.start();
            }
        });

        sweepShrinkAnimator = ValueAnimator.ofFloat(maxSweepAngle, minSweepAngle);
        sweepShrinkAnimator.setInterpolator(sweepInterpolator);
        sweepShrinkAnimator.setDuration((long) (600f / sweepSpeed));
        sweepShrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                sweepAngle = value;
                // Each frame moves the start forward by how far the sweep is below its maximum;
                // with max 300 and value 200, the start moves 100 degrees.
                startAngle += (maxSweepAngle - value);
            }
        });
        // Uses the same cancel and repeat guards as the grow listener. A normal end starts the
        // grow phase again, so grow and shrink alternate until stop cancels them.
        sweepShrinkAnimator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled = false;
            boolean repeated = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                repeated = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (repeated) {
                    repeated = false;
                    return;
                }
                if (cancelled) {
                    cancelled = false;
                    return;
                }

                colorIndex = (colorIndex + 1) % colors.length;
                currentColor = colors[colorIndex];
                drawable.f.setColor(currentColor);

                reversed = !reversed;
                drawable.invalidateSelf();
                sweepGrowAnimator.start();
            }
        });

        // Fades the arc over 200 ms by taking shrinkFactor from 1 to 0 and redrawing on every
        // frame; start cancels this animator.
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator.setInterpolator(linearInterpolator);
        fadeAnimator.setDuration(200);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();

                shrinkFactor = fraction;
                drawable.invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // If startAngle = 90, sweep = 90 and not reversed, then 90 + 270 = 360, which
        // gives 0 after the modulo.
        float trueStartAngle = startAngle;
        if (!reversed) {
            // When not reversed, the arc is shifted back by its own sweep, so it ends at
            // startAngle instead of starting there.
            trueStartAngle += 360f - sweepAngle;
        }
        trueStartAngle %= 360f; // 归一化到 0~360

        float trueSweepAngle = sweepAngle;

        // While fading, the sweep is scaled down and the start moves forward by the removed part,
        // so the far end stays fixed; a sweep of 200 at factor 0.5 draws 100 degrees, beginning
        // 100 degrees later.
        if (shrinkFactor < 1) {
            trueSweepAngle *= shrinkFactor;

            float fixedShrinkFactor = sweepAngle - trueSweepAngle;
            trueStartAngle += fixedShrinkFactor;
            trueStartAngle %= 360f;
        }

        canvas.drawArc(drawable.c_4, trueStartAngle, trueSweepAngle, false, paint);
    }

    @Override
    public void start() {
        // Cancelling the fade and resetting shrinkFactor to 1 lets start follow a partial fade and
        // show the full arc again.
        fadeAnimator.cancel();

        running = true;
        shrinkFactor = 1;
        drawable.f.setColor(currentColor);

        rotationAnimator.start();
        sweepGrowAnimator.start();
    }

    @Override
    public void stop() {
        // Cancelling the sweep animators sets their cancelled flags, so neither end callback
        // starts the other phase.
        rotationAnimator.cancel();
        sweepGrowAnimator.cancel();
        sweepShrinkAnimator.cancel();
        fadeAnimator.cancel();
    }
}
