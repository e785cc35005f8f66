package app.cytera.drawers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

import com.mk.read.center.widgets.readerWidget.CyteRaDrawer;
import com.mk.read.center.widgets.readerWidget.ReaderView;

/**
 * Slides the current page sideways over the next page. slideOffset is the horizontal offset of the
 * current page and is negative in the Left direction.
 */
public class SlideHorizontalDrawer extends CyteRaDrawer {

    public Path slidePath;
    public GradientDrawable backShadow;
    public GradientDrawable forwardShadow;

    public SlideHorizontalDrawer(int viewWidth, int viewHeight, Bitmap currentBitmap, Bitmap nextBitmap, Scroller scroller) {
        super(viewWidth, viewHeight, 20, currentBitmap, nextBitmap, scroller);
        slidePath = new Path();

        int[] colors = {0xaa666666, 0x666666};
        backShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
        backShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        forwardShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        forwardShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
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
            // In Left the scroller runs on the page's right edge (viewWidth + slideOffset), so it is
            // converted back: currX 780 with viewWidth 1080 gives slideOffset -300.
            slideOffset = direction == ReaderView.SlideDirection.Left ? -(viewWidth - currX) : currX;
            touchPoint.y = currY;
            invalidateCallback.invalidate();
        }
    }

    @Override
    public void drawFrame(Canvas canvas) {
        // 当前页
        slidePath.reset();
        canvas.save();
        // In Left, slidePath is the strip the current page has vacated on the right, from
        // viewWidth + slideOffset to viewWidth; the current page is clipped to everything else.
        if (direction == ReaderView.SlideDirection.Left) {
            slidePath.moveTo(viewWidth + slideOffset, 0);
            slidePath.lineTo(viewWidth + slideOffset, viewHeight);
            slidePath.lineTo(viewWidth, viewHeight);
            slidePath.lineTo(viewWidth, 0);
            slidePath.lineTo(viewWidth + slideOffset, 0);
            slidePath.close();

            Path currentPath = new Path();
            currentPath.moveTo(0, 0);
            currentPath.lineTo(viewWidth, 0);
            currentPath.lineTo(viewWidth, viewHeight);
            currentPath.lineTo(0, viewHeight);
            currentPath.close();
            currentPath.op(slidePath, Path.Op.XOR);
            canvas.clipPath(currentPath);
        } else {
            slidePath.moveTo(slideOffset, 0);
            slidePath.lineTo(slideOffset, viewHeight);
            slidePath.lineTo(viewWidth, viewHeight);
            slidePath.lineTo(viewWidth, 0);
            slidePath.lineTo(slideOffset, 0);
            slidePath.close();

            canvas.clipPath(slidePath);
        }
        canvas.drawBitmap(currentBitmap, slideOffset, 0, null);
        canvas.restore();

        // 下一页
        canvas.save();
        if (direction == ReaderView.SlideDirection.Left) {
            canvas.clipPath(slidePath);
        } else {
            Path nextPagePath = new Path();
            nextPagePath.moveTo(0, 0);
            nextPagePath.lineTo(viewWidth, 0);
            nextPagePath.lineTo(viewWidth, viewHeight);
            nextPagePath.lineTo(0, viewHeight);
            nextPagePath.close();
            nextPagePath.op(slidePath, Path.Op.XOR);

            canvas.clipPath(nextPagePath);
        }
        canvas.drawBitmap(nextBitmap, 0, 0, null);
        canvas.restore();

        // 阴影
        canvas.save();
        GradientDrawable shadow;
        int shadowLeft, shadowRight;
        if (direction == ReaderView.SlideDirection.Left) {
            shadow = forwardShadow;
            // The shadow sits just outside the moving page's edge, mode (the shadow width the
            // constructor passes) wide, over the next page.
            shadowLeft = (int) (viewWidth + slideOffset);
            shadowRight = (int) (viewWidth + slideOffset + mode);
        } else {
            shadow = backShadow;
            shadowLeft = (int) (slideOffset - mode);
            shadowRight = (int) slideOffset;

        }
        shadow.setBounds(shadowLeft, 0, shadowRight, viewHeight);
        shadow.draw(canvas);
        canvas.restore();
    }

    @Override
    public void computeScroll() {
        int dx;
        if (direction == ReaderView.SlideDirection.Left) {
            // Left ends the edge at -mode and the other direction at viewWidth + mode (the
            // shadow width), so the shadow also leaves the screen. Both take 700 ms.
            dx = -(int) (viewWidth + slideOffset + mode);
            scroller.startScroll((int) (viewWidth + slideOffset), (int) touchPoint.y, dx, 0,
                    700);
        } else {
            dx = (int) (viewWidth - (slideOffset - mode));
            scroller.startScroll((int) slideOffset, (int) touchPoint.y, dx, 0,
            700);
        }
    }

}
