/*
 * Shows a full-screen dialog whose window is transparent and edge-to-edge, with a tinted
 * background view under a content view inflated by contentLayout. Its settings are public fields
 * read in onCreate, so they must be set before the first show. onCreate configures the window,
 * turns unset -1 values into defaults, attaches the content and posts the show animation. dismiss
 * plays the reverse animation and calls dismissNow only when it ends. DialogViews owns the view
 * tree and caches getView lookups.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import per.goweii.burred.Blurred;

public class BlurDialog extends Dialog {
    public final DialogViews views;
    public final Context context;
    
    /**
     * -1 means unset; onCreate replaces it with a default that depends on whether backgroundColor
     * was set.
     */
    public float backgroundAlpha = -1f;
    /**
     * -1 means unset and is replaced in onCreate; an explicit Color.WHITE also reads as unset,
     * because its int value is -1.
     */
    public int backgroundColor = -1;
    public float blurScale = 2f;
    /**
     * When left null, startShowAnimation builds the default set once and stores it here, so later
     * shows replay the same animator.
     */
    public AnimatorSet showAnimator = null;
    /**
     * Stays null until the first dismiss; show() uses a non-null value to tell that the views were
     * faded out.
     */
    public AnimatorSet dismissAnimator = null;
    
    public int gravity = -1;
    public boolean cancelOnTouch = true;
    // left, top, right, bottom offsets of the content area
    public int[] insets = {0, 0, 0, 0};
    
    public BlurDialog(Context context) {
        super(context);
        this.context = context;
        views = new DialogViews(this);
        // Only the first dialog creates the Blurred instance; later ones reuse it.
        Blurred.init(context);
    }
    
    
    // public
    
    public BlurDialog contentLayout(int layout) {
        // Inflating against the container without attaching gives the view
        // FrameLayout.LayoutParams, which onCreate casts. The view is added to the container only
        // in onCreate, so this must be called before the dialog is first shown.
        View view = LayoutInflater.from(context).inflate(layout, views.container, false);
        views.contentView = view;
        return this;
    }
    
    /**
     * 立即結束對話而不播動畫
     */
    public void dismissNow() {
        super.dismiss();
    }
    
    // 覆寫Dismiss()函式，才可播動畫
    @Override
    public void dismiss() {
        // A second dismiss while the fade-out runs is ignored, so only one end listener closes the
        // window.
        if (dismissAnimator != null && dismissAnimator.isRunning()) {
            return;
        }
        
        // contentView is read without a null check, so dismiss relies on contentLayout having been
        // called.
        View contentView = views.contentView;
        // Each animator starts from the current value, so a dismiss during the show animation
        // continues from wherever the views are.
        ObjectAnimator contentFade = ObjectAnimator.ofFloat(contentView, "alpha", contentView.getAlpha(), 0f);
        ObjectAnimator contentShrinkX = ObjectAnimator.ofFloat(contentView, "scaleX", contentView.getScaleX(), 0.618f);
        ObjectAnimator contentShrinkY = ObjectAnimator.ofFloat(contentView, "scaleY", contentView.getScaleY(), 0.618f);
        
        AnimatorSet contentOut = new AnimatorSet();
        contentOut.playTogether(contentFade, contentShrinkX, contentShrinkY);
        contentOut.setInterpolator(new DecelerateInterpolator());
        // An AnimatorSet with no duration set reports -1, so this applies the 300 ms default.
        if (contentOut.getDuration() < 0) {
            contentOut.setDuration(300);
        }
        
        ImageView background = views.background;
        ObjectAnimator backgroundFade = ObjectAnimator.ofFloat(background, "alpha", background.getAlpha(), 0f);

        backgroundFade.setInterpolator(new DecelerateInterpolator());
        backgroundFade.setDuration(contentOut.getDuration());
        
        dismissAnimator = new AnimatorSet();
        dismissAnimator.playTogether(contentOut, backgroundFade);
        dismissAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The window closes only after the fade-out has finished.
                dismissNow();
            }
        });
        dismissAnimator.start();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(views.container);
        
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes;
            // A status bar color applies only when FLAG_TRANSLUCENT_STATUS is cleared and the flag
            // for drawing system bar backgrounds is set. With the layout flags, the window then
            // draws under a transparent status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(Integer.MIN_VALUE);//FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.setStatusBarColor(Color.TRANSPARENT);
            // System window animations are turned off because the dialog animates its own views.
            window.setWindowAnimations(0);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            attributes = window.getAttributes();
            // -1 is MATCH_PARENT, so the window fills the screen; dimAmount 0 leaves any darkening
            // to the background view.
            attributes.width = -1;
            attributes.height = -1;
            attributes.dimAmount = 0f;
            window.setAttributes(attributes);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundColor(0x00000000);
        }
        
        // 如果开启可点击区域外部可关闭窗口，则为containerView添加一个透明点击事件用以拦截事件
        if (cancelOnTouch) {
            // Clicks reach the container only outside the content, because contentView is made
            // clickable below and consumes its own clicks.
            views.container.setOnClickListener(v -> dismiss());
        }
        
        @SuppressLint("InternalInsetResource")
        final int statusId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        
        // insets[1] is the status bar height in pixels, or 0 when the system dimension is not
        // found.
        insets[1] = (statusId > 0) ? context.getResources().getDimensionPixelSize(statusId) : 0;
        
        Activity activity = findActivity(context);
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            View view1 = decorView.findViewById(android.R.id.content);
            
            int[] arrayOfInt = new int[2];
            decorView.getLocationOnScreen(arrayOfInt);
            
            final int left1 = arrayOfInt[0];
            final int top1 = arrayOfInt[1];
            final int right1 = left1 + decorView.getWidth();
            final int bottom1 = top1 + decorView.getHeight();
            arrayOfInt = new int[2];
            view1.getLocationOnScreen(arrayOfInt);
            
            final int left2 = arrayOfInt[0];
            final int top2 = arrayOfInt[1];
            final int right2 = left2 + view1.getWidth();
            final int bottom2 = top2 + view1.getHeight();
            // Example: a decor view at (0, 0) sized 1080x2340 and content at (0, 80) sized
            // 1080x2130 give insets[0] = 0, insets[2] = 0 and insets[3] = -(2210 - 2340) = 130.
            insets[0] = left2 - left1;
            insets[2] = -(right2 - right1);
            insets[3] = -(bottom2 - bottom1);
        }
        
        // Defaults: with neither value set, black at alpha 0.382; with only a color, alpha 0; with
        // only an alpha, black at that alpha.
        if (backgroundColor == -1) {
            backgroundColor = Color.BLACK;
            if (backgroundAlpha == -1f) {
                backgroundAlpha = 0.382f;
            }
        } else if (backgroundAlpha == -1f) {
            backgroundAlpha = 0f;
        }
        
        ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
        // Example: alpha 0.382 gives (int) 97.41 = 97 out of 255.
        colorDrawable.setAlpha((int) (255 * backgroundAlpha));
        views.background.setImageDrawable(colorDrawable);
        
        FrameLayout.LayoutParams layoutParams;
        View contentView = views.contentView;
        if (contentView != null) {
            // The cast holds because contentLayout inflated the view against the FrameLayout
            // container.
            layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            
            if (gravity != -1) {
                layoutParams.gravity = gravity;
            } else if (layoutParams.gravity == -1) {
                layoutParams.gravity = Gravity.CENTER;
            }
            // A MATCH_PARENT dimension has its axis pinned to the start edge, e.g. CENTER (0x11)
            // with full width becomes 0x13, which is vertically centered and left aligned.
            if (layoutParams.width == -1) {
                layoutParams.gravity |= Gravity.LEFT;
            }
            if (layoutParams.height == -1) {
                layoutParams.gravity |= Gravity.TOP;
            }
            
            views.contentView.setFocusable(true);
            views.contentView.setClickable(true);
            views.container.addView(views.contentView);
        }
        // Posting waits until the container has been laid out before the animation starts.
        views.container.post(this::startShowAnimation);
    }
    
    /**
     * Fades the background in and the content in from 0.618 of its size, the reverse of dismiss,
     * unless showAnimator was set.
     */
    private void startShowAnimation() {
        if (showAnimator == null) {
            View contentView = views.contentView;
            AnimatorSet set = new AnimatorSet();
            // This animates the view's alpha; the strength of the tint comes separately from the
            // drawable alpha set in onCreate.
            ObjectAnimator background = ObjectAnimator.ofFloat(views.background, "alpha", 0f, 1f);
            if (contentView != null) {
                set.playTogether(background,
                        ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(contentView, "scaleX", 0.618f, 1f),
                        ObjectAnimator.ofFloat(contentView, "scaleY", 0.618f, 1f));
            } else {
                set.play(background);
            }
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(300);
            showAnimator = set;
        }
        showAnimator.start();
    }

    /** The activity {@code context} is or wraps, or null. */
    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until it
        // reaches an Activity or a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public <V extends View> V getView(int id) {
        // Lookups go through the DialogViews cache, so a view found once is not searched for
        // again.
        return views.findView(id);
    }
    
    @Override
    public void show() {
        super.show();
        // onCreate runs only once; after an animated dismiss the views stay faded out, so replay
        // the show animation.
        if (dismissAnimator != null) {
            views.container.post(this::startShowAnimation);
        }
    }
}
