/*
 * Renders a vertical page slide. drawFrame draws the current page shifted down by slideOffset,
 * with the next page directly below it in Top direction or directly above it otherwise.
 * computeScroll starts a 700 ms scroll, stopAnimation copies each scroller step back into
 * slideOffset and touchPoint.x and requests a redraw, and startAnimation aborts a running scroll.
 */
package app.cytera.drawers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

import com.mk.read.center.widgets.readerWidget.CyteRaDrawer;
import com.mk.read.center.widgets.readerWidget.ReaderView;

/**
 * Vertical slide; here slideOffset holds the vertical offset of the current page.
 */
public class SlideVerticalDrawer extends CyteRaDrawer {

    public SlideVerticalDrawer(int viewWidth, int viewHeight, Bitmap currentBitmap, Bitmap nextBitmap, Scroller scroller) {
        super(viewWidth, viewHeight, 0, currentBitmap, nextBitmap, scroller);
    }

    @Override
    public void startAnimation() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void stopAnimation() {
        if (scroller.computeScrollOffset()) {
            float currX = scroller.getCurrX();
            float currY = scroller.getCurrY();
            // In Top the scroller runs on viewHeight + slideOffset, so viewHeight is subtracted back.
            slideOffset = direction == ReaderView.SlideDirection.Top ? -(viewHeight - currY) : currY;
            touchPoint.x = currX;
            invalidateCallback.invalidate();
        }
    }

    @Override
    public void drawFrame(Canvas canvas) {
        // 当前页
        canvas.save();
        canvas.drawBitmap(currentBitmap, 0, slideOffset, null);
        canvas.restore();

        // 下一页
        canvas.save();
        if (direction == ReaderView.SlideDirection.Top) {
            // slideOffset -500 with viewHeight 1920 puts the next page's top at 1420, directly
            // under the current page's bottom edge.
            canvas.drawBitmap(nextBitmap, 0, slideOffset + viewHeight, null);

        } else {
            // This equals slideOffset - viewHeight: with slideOffset 600 the next page starts at
            // -1320, so its bottom meets the current page's top at 600.
            canvas.drawBitmap(nextBitmap, 0, -(viewHeight - slideOffset), null);
        }
        canvas.restore();

    }


    @Override
    public void computeScroll() {
        int dy;
        if (direction == ReaderView.SlideDirection.Top) {
            // Ends at -mode or at viewHeight + mode (the shadow width, 0 here), over 700 ms.
            dy = -(int) (viewHeight + slideOffset + mode);
            scroller.startScroll((int) touchPoint.x, (int) (viewHeight + slideOffset), 0, dy,
                    700);
        } else {
            dy = (int) (viewHeight - (slideOffset - mode));
            scroller.startScroll((int) touchPoint.x, (int) slideOffset, 0, dy,
            700);
        }
    }

}
