/*
 * Turns touches into page turns. A down point falls either in the middle third, which only answers
 * taps, or in a half of the view that sets a tentative direction. A move of more than 10 px starts
 * a slide: it loads the next or previous page from pageFactory, draws that page into backCanvas,
 * and passes the touch point and offset to pageDrawer. On release, a tap turns the page in the
 * tentative direction, and control then passes to pageDrawer.computeScroll. setPageFactory must
 * run first to create the bitmaps, and setStyle supplies the pageDrawer used by touches and
 * drawing.
 */
package com.mk.read.center.widgets.readerWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.cytera.drawers.PageCurlDrawer;
import app.cytera.drawers.SlideHorizontalDrawer;
import app.cytera.drawers.SlideVerticalDrawer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Page-turning view. Pages are rendered into two offscreen bitmaps: frontCanvas holds the current
 * page and backCanvas the page being turned to. The CyteRaDrawer chosen in setStyle composes
 * them in onDraw.
 */
public class ReaderView extends View {
    public Bitmap frontBitmap;
    public Bitmap backBitmap;
    public Canvas frontCanvas;
    public Canvas backCanvas;
    /**
     * A single PointF shared with pageDrawer by reference, so the drawer sees changes to x and y
     * without the field being reassigned.
     */
    public PointF touchPoint = new PointF();
    public float slideDistance = 0;
    public BookPageFactory pageFactory = null;
    public boolean initialized = false;
    public SlideDirectionType slideDirectionType = SlideDirectionType.LeftRight;
    public long downTime = 0;
    public int downX, downY;
    public boolean centerTouch;
    public SlideDirection slideDirection = SlideDirection.None;
    /**
     * True from the move that crosses the 10 px threshold until the next up or cancel.
     */
    public boolean sliding;
    /**
     * Set when a slide fails to load its page; later moves then return false, and the up clears
     * it.
     */
    public boolean pageLoadFailed;
    /**
     * Incremented on each up and reset to zero by the timer every 300 ms.
     */
    public int clickCount;
    public Timer timer;
    public CyteRaDrawer pageDrawer;
    public boolean inWatchAdArea;
    /**
     * Field initializers run after the View constructor, so getContext already returns the context
     * here.
     */
    public Scroller scroller = new Scroller(getContext());
    public ReaderView.OnClickListener clickListener;

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timer = new Timer();
        // The task runs at once and then every 300 ms on the Timer's own thread;
        // onDetachedFromWindow cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                clickCount = 0;
            }
        }, 0, 300);
    }

    /**
     * Reflows first; then, once the bitmaps exist, draws the current page onto both canvases so
     * they match.
     */
    public void refreshPages() {
        pageFactory.reflowPages(true);
        if (initialized) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    public void resetTouch() {
        // Clears gesture state here and in pageDrawer and puts the touch point at (0.1, 0.1). Then
        // starts the drawer's animation and requests a redraw.
        downY = downX = 0;
        touchPoint.x = 0.1f;
        touchPoint.y = 0.1f;
        slideDistance = 0;
        slideDirection = SlideDirection.None;
        pageDrawer.downY = pageDrawer.downX = 0;
        pageDrawer.touchPoint = touchPoint;
        pageDrawer.slideOffset = 0;
        if (pageDrawer != null) {
            pageDrawer.startAnimation();
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        if (!initialized) {
            // Until setPageFactory has run, every event is consumed and ignored.
            return true;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetTouch();

                downTime = System.currentTimeMillis(); // 记录按下时间，用于判断点击
                downX = (int) e.getX();
                downY = (int) e.getY();
                touchPoint.x = downX;
                touchPoint.y = downY;
                slideDistance = 0;

                // The center is the middle third on both axes, using integer division; for a 900
                // by 1500 view, x from 300 to 600 and y from 500 to 1000 count as center.
                if (downX >= getWidth() / 3
                        && downX <= getWidth() * 2 / 3
                        && downY >= getHeight() / 3
                        && downY <= getHeight() * 2 / 3) {
                    centerTouch = true;
                    slideDirection = SlideDirection.None;
                } else {
                    centerTouch = false;

                    // The half touched sets the direction a tap will use. In TopBottom, the upper
                    // half gives Bottom and the lower half Top; otherwise the left half gives
                    // Right and the right half Left. At width 900 the split is at 450, so downX
                    // 449 gives Right.
                    if (slideDirectionType == SlideDirectionType.TopBottom) {
                        if (downY < (getHeight() >> 1)) {
                            slideDirection = SlideDirection.Bottom;
                        }
                        else if (downY >= (getHeight() >> 1)) {
                            slideDirection = SlideDirection.Top;
                        }
                    }
                    else {
                        if (downX < (getWidth() >> 1)) {
                            slideDirection = SlideDirection.Right;
                        }
                        else if (downX >= (getWidth() >> 1)) {
                            slideDirection = SlideDirection.Left;
                        }
                    }
                }

                // The front canvas is redrawn with the current page before any turn starts. The
                // drawer gets the down point in downX and downY, with zero distance.
                pageFactory.drawPage(frontCanvas);
                pageDrawer.touchPoint = touchPoint;
                pageDrawer.downX = downX;
                pageDrawer.downY = downY;
                pageDrawer.direction = slideDirection;
                pageDrawer.slideOffset = slideDistance;
                // A down inside adRect makes later moves do nothing and makes the up call
                // onWatchAdTextClicked.
                inWatchAdArea = pageFactory.adRect.contains(pageDrawer.downX, pageDrawer.downY);

                break;
            case MotionEvent.ACTION_MOVE:
                if (inWatchAdArea) {
                    return true;
                }
                if (centerTouch) {
                    return true;
                }

                int moveX = (int) e.getX();
                int moveY = (int) e.getY();
                if (!sliding) {
                    // Sliding starts once either axis has moved more than 10 px. A smaller move is
                    // not consumed.
                    if (Math.abs(moveX - downX) > 10 || Math.abs(moveY - downY) > 10) {
                        sliding = true;
                        BookStatus loadstatus = null;
                        // The first real move overrides the direction chosen from the half.
                        // Dragging left or up loads the next page, dragging right or down loads
                        // the previous one, and the loaded page is drawn into backCanvas.
                        if (slideDirectionType == SlideDirectionType.LeftRight) {
                            if (downX > moveX) {
                                loadstatus = pageFactory.nextPage();
                                slideDirection = SlideDirection.Left;
                            }
                            else {
                                loadstatus = pageFactory.prePage();
                                slideDirection = SlideDirection.Right;
                            }
                        }
                        else {
                            if (downY > moveY) {
                                loadstatus = pageFactory.nextPage();
                                slideDirection = SlideDirection.Top;
                            }
                            else {
                                loadstatus = pageFactory.prePage();
                                slideDirection = SlideDirection.Bottom;
                            }
                        }

                        // Any status other than LOAD_SUCCESS marks the gesture as failed until the
                        // up.
                        if (loadstatus != BookStatus.LOAD_SUCCESS) {
                            pageLoadFailed = true;
                            return false;
                        }

                        pageFactory.drawPage(backCanvas);
                    }
                    else {
                        return false;
                    }
                }

                if (pageLoadFailed) {
                    return false;
                }

                // The offset is signed, and a move back past the down point is dropped. For a Left
                // slide from x 500, x 300 gives -200, while x 520 returns false and keeps the
                // previous offset.
                int tmpSlideDistance;
                if (slideDirectionType == SlideDirectionType.LeftRight) {
                    if (slideDirection == SlideDirection.Left) {
                        if (moveX - downX > 0) {
                            return false;
                        }
                    }
                    else {
                        if (moveX - downX < 0) {
                            return false;
                        }
                    }
                    tmpSlideDistance = moveX - downX;
                }
                else {
                    if (slideDirection == SlideDirection.Top) {
                        if (moveY - downY > 0) {
                            return false;
                        }
                    }
                    else {
                        if (moveY - downY < 0) {
                            return false;
                        }
                    }
                    tmpSlideDistance = moveY - downY;
                }

                slideDistance = tmpSlideDistance;
                touchPoint.x = moveX;
                touchPoint.y = moveY;

                pageDrawer.touchPoint = touchPoint;
                pageDrawer.slideOffset = slideDistance;
                pageDrawer.direction = slideDirection;

                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // clickListener must be set before a touch in the ad area ends.
                if (inWatchAdArea) {
                    resetTouch();
                    clickListener.onWatchAdTextClicked();
                    return false;
                }

                // 300ms 内连续两次抬起时清除方向
                if (++clickCount >= 2)
                {
                    slideDirection = SlideDirection.None;
                }

                long upTime = System.currentTimeMillis();
                int upX = (int) e.getX();
                int upY = (int) e.getY();

                if (centerTouch) {
                    // A center touch counts as a tap only if it stayed within 5 px on both axes;
                    // either way it ends with a reset.
                    if (Math.abs(upX - downX) < 5 && Math.abs(upY - downY) < 5) {
                        // 轻点屏幕中间区域
                        pageFactory.listener.onTouchMiddle();
                    }
                    resetTouch();
                    break;
                }

                if (!sliding) {
                    // A tap under 10 px and 1000 ms turns the page in the half-based direction;
                    // tapping the right half in LeftRight gives Left and loads the next page. A
                    // slower touch skips loading and goes straight to the drawer.
                    if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10 &&
                            (upTime - downTime) < 1000) {
                        if (slideDirection == SlideDirection.Right
                                || slideDirection == SlideDirection.Bottom) {
                            if (pageFactory.prePage() != BookStatus.LOAD_SUCCESS) {
                                resetTouch();
                                return false;
                            }
                            pageFactory.drawPage(backCanvas);
                        }
                        else if (slideDirection == SlideDirection.Left
                                || slideDirection == SlideDirection.Top) {
                            if (pageFactory.nextPage() != BookStatus.LOAD_SUCCESS) {
                                resetTouch();
                                return false;
                            }
                            pageFactory.drawPage(backCanvas);
                        }
                        else if (slideDirection == SlideDirection.None) {
                            // Here None can only come from a second up in the same timer tick,
                            // which cleared the direction.
                            resetTouch();
                            return false; // 没有方向时，不进行处理
                        }
                    }
                }
                else {
                    // The slide is over; a failed slide resets instead of reaching the drawer.
                    sliding = false;
                    if (pageLoadFailed) {
                        resetTouch();
                        pageLoadFailed = false;
                        return false;
                    }
                }
                if (pageDrawer != null) {
                    // The drawer finishes the turn from here, using the offset and direction left
                    // by the last move or the tap.
                    pageDrawer.computeScroll();
                }
                postInvalidate();
                centerTouch = false;
                break;
        }
        return true;
    }

    public void setPageFactory(BookPageFactory pageFactory) {
        this.pageFactory = pageFactory;

        // The bitmaps are created once per attachment and sized from the factory's screen size, not
        // the view size. A later factory reuses them.
        if (!initialized) {
            // Create new bitmaps with the size of the page
            frontBitmap = Bitmap.createBitmap(pageFactory.screenWidth, pageFactory.screenHeight, Bitmap.Config.ARGB_8888);
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 screen costs 8,294,400 bytes for
            // each of the two bitmaps.
            backBitmap = Bitmap.createBitmap(pageFactory.screenWidth, pageFactory.screenHeight, Bitmap.Config.ARGB_8888);
            frontCanvas = new Canvas(frontBitmap);
            backCanvas = new Canvas(backBitmap);

            initialized = true;
        }
    }

    public void setStyle(int nDrawStyle) {
        // The index is the PageTurnStyle ordinal, from 0 to 2; any other value is ignored and the
        // current drawer is kept.
        if (nDrawStyle < 0 || nDrawStyle >= PageTurnStyle.values().length) {
            return;
        }
        PageTurnStyle pageTurnStyle = PageTurnStyle.values()[nDrawStyle];
        switch (pageTurnStyle){
            case OverLapped: {
                slideDirectionType = SlideDirectionType.LeftRight;
                // Each drawer gets the view size at the moment of this call, which is 0 before
                // layout, along with the bitmaps created by setPageFactory. Its callback uses
                // postInvalidate, which View allows from any thread.
                pageDrawer = new SlideHorizontalDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
                pageDrawer.invalidateCallback = this::postInvalidate;
            }
            break;
            case  Emulate:
            {
                slideDirectionType = SlideDirectionType.LeftRight;
                pageDrawer = new PageCurlDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
                pageDrawer.invalidateCallback = this::postInvalidate;
            }
            break;
            case UpDown: {
                slideDirectionType = SlideDirectionType.TopBottom;
                pageDrawer = new SlideVerticalDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
                pageDrawer.invalidateCallback = this::postInvalidate;
            }
            break;
        }
    }

    public void flipNext() {
        // Turns the page without animation. On success both canvases show the new current page; on
        // failure it returns before drawing.
        if (pageFactory.nextPage() != BookStatus.LOAD_SUCCESS) {
            return;
        }
        if (initialized) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    public void flipPrevious() {
        if (pageFactory.prePage() != BookStatus.LOAD_SUCCESS) {
            return;
        }
        if (initialized) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    @Override
    public void computeScroll() {
        // View calls computeScroll while drawing, and each call is passed on to the drawer's
        // stopAnimation.
        super.computeScroll();
        if (pageDrawer != null) {
            pageDrawer.stopAnimation();
        }
    }

    public SlideDirection getSlide() {
        return slideDirection;
    }

    public void setSlide(final SlideDirection slideDirectionTmp) {
        this.slideDirection = slideDirectionTmp;
    }

    public void setSlideDirectionType(final SlideDirectionType sliderDirectionTypeTmp) {
        this.slideDirectionType = sliderDirectionTypeTmp;
    }

    public SlideDirectionType getSlideDirectionType() {
        return this.slideDirectionType;
    }

    public enum SlideDirectionType {
        LeftRight, TopBottom
    }

    /**
     * In LeftRight, Left leads to the next page and Right to the previous one; in TopBottom, Top
     * leads to the next and Bottom to the previous.
     */
    public enum SlideDirection {
        None, Left, Right, Top, Bottom
    }

    /**
     * setStyle selects entries by position, so reordering them changes which number picks which
     * style.
     */
    public enum PageTurnStyle{
        OverLapped,Emulate,UpDown
    }

    public interface PageFactory {
        BookStatus nextPage();

        void cancelPage();

        BookStatus prePage();

        void onCenterClick();
    }

    @Override
    public void onDetachedFromWindow() {
        // Recycles both bitmaps and stops the timer. Clearing initialized makes touches and onDraw
        // do nothing until setPageFactory runs again.
        super.onDetachedFromWindow();
        if (frontBitmap != null) {
            if (!frontBitmap.isRecycled()) {
                frontBitmap.recycle();
                frontBitmap = null;
            }
        }
        if (backBitmap != null) {
            if (!backBitmap.isRecycled()) {
                backBitmap.recycle();
                backBitmap = null;
            }
        }
        timer.cancel();
        initialized = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!initialized) {
            return;
        }

      // pageDrawer is used without a null check, so setStyle must have run before the first draw.
      pageDrawer.drawFrame(canvas);
    }

    /**
     * This overloads View.setOnClickListener, because its parameter is the nested interface, so
     * ordinary View click listeners are unaffected.
     */
    public void setOnClickListener(ReaderView.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onWatchAdTextClicked();
    }
}
