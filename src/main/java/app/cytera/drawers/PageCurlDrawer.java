/*
 * Draws a page-curl turn, one frame at a time. drawFrame picks the view corner nearest the press
 * point and builds the fold geometry from that corner and the current touchPoint. It then paints
 * in layers: the uncovered rest of the current page, the next page showing under the fold, two
 * corner shadows along the flap's edges, a mirrored translucent copy of the current page as the
 * flap's back, and a shadow along the fold. computeScroll starts a 2000 ms scroll that carries the
 * touch point off screen; stopAnimation feeds each scroller step into touchPoint and requests a
 * redraw, and startAnimation aborts any running scroll. All geometry points are fields that each
 * frame overwrites.
 */
package app.cytera.drawers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

import com.mk.read.center.widgets.readerWidget.CyteRaDrawer;

public class PageCurlDrawer extends CyteRaDrawer {

    /**
     * cornerX and cornerY2 are the lifted corner, each either 0 or the view's full width or
     * height. drawFrame sets them from downX and downY on every frame, so the corner stays fixed
     * while the scroller moves touchPoint.
     */
    public int cornerX = 1; // 拖拽点对应的页脚
    public int cornerY2 = 1;
    public Path pagePath;
    public Path shadowPath;
    /**
     * True for the bottom-left and top-right corners; it picks which mirrored gradient each shadow
     * uses and on which side of its anchor each strip extends.
     */
    public boolean isRightSide;

    public Paint pagePaint;

    public GradientDrawable foldShadowLeft;
    public GradientDrawable foldShadowRight;
    public GradientDrawable frontShadowLeft;
    public GradientDrawable frontShadowRight;
    public GradientDrawable cornerShadowLeft;
    public GradientDrawable cornerShadowRight;
    public GradientDrawable cornerShadowTop;
    public GradientDrawable cornerShadowBottom;
    public int[] lightColors = {0x80111111, 0x111111};
    public int[] darkColors = {0xff111111, 0x111111};
    public float rotateAngle;
    public float touchDistance;
    public float viewDiagonal; // 屏幕对角线
    public Matrix bitmapMatrix;
    /**
     * Affine values for bitmapMatrix; drawFrame rewrites only indices 0, 1, 3 and 4, so the zero
     * perspective terms and the trailing 1 stay as set here.
     */
    public float[] matrixValues = {0, 0, 0, 0, 0, 0, 0, 0, 1.0f};
    public ColorMatrixColorFilter shadowColorFilter;
    public float midX; // 中点
    public float midY;

    public PointF curveStart = new PointF(); // 贝塞尔曲线起点
    public PointF curveControl = new PointF(); // 拐角处 控制点
    public PointF leftBezierPoint = new PointF();
    public PointF curveEnd = new PointF(); // 贝塞尔曲线交于切线的交点
    public PointF bottomAnchor = new PointF(); // 底部锚点
    public PointF rightAnchor = new PointF(); // 右侧锚点
    public PointF rightBezierPoint = new PointF();
    public PointF bottomIntersect = new PointF(); // 贝塞尔曲线交于切线的交点

    public PageCurlDrawer(int viewWidth, int viewHeight, Bitmap currentBitmap, Bitmap nextBitmap, Scroller scroller) {
        super(viewWidth, viewHeight, 0, currentBitmap, nextBitmap, scroller);
        pagePath = new Path();
        shadowPath = new Path();
        // viewDiagonal serves as the length of every shadow strip, so a strip that starts inside
        // the view reaches the edge however it is rotated.
        viewDiagonal = (float) Math.hypot(viewWidth, viewHeight);

        pagePaint = new Paint();
        pagePaint.setStyle(Paint.Style.FILL);

        int[] colors = {0x333333, 0xb0333333};
        foldShadowLeft = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
        foldShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldShadowRight = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        foldShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        frontShadowRight = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, darkColors);
        frontShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        frontShadowLeft = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, darkColors);
        frontShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        cornerShadowLeft = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, lightColors);
        cornerShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        cornerShadowRight = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, lightColors);
        cornerShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        cornerShadowTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, lightColors);
        cornerShadowTop.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        cornerShadowBottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, lightColors);
        cornerShadowBottom.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        ColorMatrix colorMatrix = new ColorMatrix();
        float[] matrixColor = {
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 0.7F, 0,};
        // The matrix keeps red, green and blue and scales alpha by 0.7, so the mirrored back of
        // the flap lets the page beneath show through.
        colorMatrix.set(matrixColor);
        shadowColorFilter = new ColorMatrixColorFilter(colorMatrix);

        bitmapMatrix = new Matrix();
    }

    @Override
    public void startAnimation() {
        // Aborting marks the scroller finished, so stopAnimation's computeScrollOffset returns
        // false and touchPoint stops following the old scroll.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }


    @Override
    public void drawFrame(Canvas canvas) {
        // 初始化参数
        if (downX <= viewWidth / 2) { // 拖拽点与竖向屏幕中线比较
            cornerX = 0;
        } else {
            cornerX = viewWidth;
        }
        if (downY <= viewHeight / 2) { // 拖拽点与横向屏幕中线比较
            cornerY2 = 0;
        } else {
            cornerY2 = viewHeight;
        }

        if ((cornerX == 0 && cornerY2 == viewHeight) || (cornerX == viewWidth && cornerY2 == 0)) {
            isRightSide = true;
        } else {
            isRightSide = false;
        }

        // 中点连线
        midX = (touchPoint.x + cornerX) / 2;
        midY = (touchPoint.y + cornerY2) / 2;
        // curveControl is where the perpendicular bisector of the touch-to-corner segment meets
        // the corner's horizontal edge, and rightAnchor is where it meets the vertical edge.
        // Example with a 1080x1920 view, corner (1080,1920) and touch (880,1720): mid is
        // (980,1820), curveControl.x = 980 - 100²/100 = 880 and rightAnchor.y = 1820 - 100²/100 =
        // 1720.
        curveControl.x = midX - (cornerY2 - midY) * (cornerY2 - midY) / (cornerX - midX);
        curveControl.y = cornerY2;
        rightAnchor.x = cornerX;
        // When midY equals cornerY2 (touch level with the corner), the divisor becomes 0.1 instead
        // of zero, which puts rightAnchor far beyond the edge.
        rightAnchor.y = midY - (cornerY2 == midY ? (cornerX - midX) * (cornerX - midX) / 0.1f : (cornerX - midX) * (cornerX - midX) / (cornerY2 - midY));

        // 求出curveControl点与中点连线的延长线交于 curveStart 点
        curveStart.x = curveControl.x - (cornerX - curveControl.x) / 2;
        curveStart.y = cornerY2;

        // 当curveStart.x小于0或超过了View宽度值
        if (touchPoint.x > 0 && touchPoint.x < viewWidth) {
            // When curveStart would leave the view, touchPoint is pulled toward the corner and
            // both of its distances are scaled by viewWidth / curveStart.x, with a negative
            // curveStart.x first turned into viewWidth plus its magnitude. This keeps the drag
            // direction, and the geometry is then recomputed. Example: corner (1080,1920) and
            // touch (50,1000) give curveStart.x near -309, so 1389 and a factor of 0.78, which
            // moves the touch to about (279,1205).
            if (curveStart.x < 0 || curveStart.x > viewWidth) {
                if (curveStart.x < 0) {
                    curveStart.x = viewWidth - curveStart.x;
                }

                float touchDx = Math.abs(cornerX - touchPoint.x);
                float scaledDx = viewWidth * touchDx / curveStart.x;
                // 调整 touchPoint
                touchPoint.x = Math.abs(cornerX - scaledDx);

                float scaledDy = Math.abs(cornerX - touchPoint.x) * Math.abs(cornerY2 - touchPoint.y) / touchDx;
                // 调整 touchPoint
                touchPoint.y = Math.abs(cornerY2 - scaledDy);

                midX = (touchPoint.x + cornerX) / 2;
                midY = (touchPoint.y + cornerY2) / 2;

                curveControl.x = midX - (cornerY2 - midY) * (cornerY2 - midY) / (cornerX - midX);
                curveControl.y = cornerY2;
                rightAnchor.x = cornerX;
                rightAnchor.y = midY - (cornerY2 == midY ? (cornerX - midX) * (cornerX - midX) / 0.1f : (cornerX - midX) * (cornerX - midX) / (cornerY2 - midY));
                curveStart.x = curveControl.x - (cornerX - curveControl.x) / 2;
            }
        }
        // bottomAnchor lies half the anchor-to-corner distance beyond rightAnchor, as curveStart
        // does beyond curveControl. In the example curveStart.x = 880 - 200/2 = 780 and
        // bottomAnchor.y = 1720 - 200/2 = 1620, so the fold line runs from (780,1920) to
        // (1080,1620).
        bottomAnchor.x = cornerX;
        bottomAnchor.y = rightAnchor.y - (cornerY2 - rightAnchor.y) / 2;
        // A quarter of touchDistance is the width of the under-fold shadow, about 70 for the
        // example's 283.
        touchDistance = (float) Math.hypot(touchPoint.x - cornerX, touchPoint.y - cornerY2);
        // curveEnd 贝塞尔曲线的结束点，需要延伸至 touchPoint ，所以需要重新获取与切线的交点
        curveEnd = getIntersection(touchPoint, curveControl, curveStart, bottomAnchor);
        bottomIntersect = getIntersection(touchPoint, rightAnchor, curveStart, bottomAnchor);

        // Both points are quadratic Bézier midpoints at t = 0.5, (start + 2·control + end) / 4,
        // and serve as the apexes of the fold's two curves.
        leftBezierPoint.x = (curveStart.x + 2 * curveControl.x + curveEnd.x) / 4;
        leftBezierPoint.y = (2 * curveControl.y + curveStart.y + curveEnd.y) / 4;

        rightBezierPoint.x = (bottomAnchor.x + 2 * rightAnchor.x + bottomIntersect.x) / 4;
        rightBezierPoint.y = (bottomAnchor.y + 2 * rightAnchor.y + bottomIntersect.y) / 4;

        // 构建翻页贝塞尔路径
        pagePath.reset();
        // pagePath outlines the lifted area: the curve from curveStart to curveEnd, straight edges
        // out to the touch point and back to bottomIntersect, the second curve to bottomAnchor,
        // then the corner.
        pagePath.moveTo(curveStart.x, curveStart.y);
        pagePath.quadTo(curveControl.x, curveControl.y, curveEnd.x, curveEnd.y);
        pagePath.lineTo(touchPoint.x, touchPoint.y);
        pagePath.lineTo(bottomIntersect.x, bottomIntersect.y);
        pagePath.quadTo(rightAnchor.x, rightAnchor.y, bottomAnchor.x, bottomAnchor.y);
        pagePath.lineTo(cornerX, cornerY2);
        pagePath.close();

        // 绘制当前页
        canvas.save();
        // 绘制左侧剪切区域，（当前页剩余的部分）
        Path currentPath = new Path();
        currentPath.moveTo(0, 0);
        currentPath.lineTo(viewWidth, 0);
        currentPath.lineTo(viewWidth, viewHeight);
        currentPath.lineTo(0, viewHeight);
        currentPath.close();
        // 整页矩形与翻起区域异或，得到当前页剩余部分
        currentPath.op(pagePath, Path.Op.XOR);
        canvas.clipPath(currentPath);
        canvas.drawBitmap(currentBitmap, 0, 0, null);
        try {
            canvas.restore();
        } catch (Exception e) {
        }

        // 包含阴影的区域路径
        shadowPath.reset();
        // This outline runs from curveStart through both curve apexes to bottomAnchor and the
        // corner. Intersected with pagePath, it is the part of the next page revealed beyond the
        // curl.
        shadowPath.moveTo(curveStart.x, curveStart.y);
        shadowPath.lineTo(leftBezierPoint.x, leftBezierPoint.y);
        shadowPath.lineTo(rightBezierPoint.x, rightBezierPoint.y);
        shadowPath.lineTo(bottomAnchor.x, bottomAnchor.y);
        shadowPath.lineTo(cornerX, cornerY2);
        shadowPath.close();

        // atan2 takes the fold's horizontal run (curveControl to corner) and vertical run (corner
        // to rightAnchor). curveStart-to-bottomAnchor is 1.5 times that same vector, so rotating
        // by rotateAngle lays the vertical gradient strips along the fold.
        rotateAngle = (float) Math.toDegrees(Math.atan2(curveControl.x - cornerX, rightAnchor.y - cornerY2));

        GradientDrawable backPageShadowDrawable;
        int left, right;
        if (isRightSide) {
            backPageShadowDrawable = frontShadowLeft;
            left = (int) curveStart.x;
            right = (int) (curveStart.x + touchDistance / 4);
        } else {
            backPageShadowDrawable = frontShadowRight;
            left = (int) (curveStart.x - touchDistance / 4);
            right = (int) curveStart.x;
        }

        canvas.save();

        try {
            canvas.clipPath(pagePath);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {
        }

        // 绘制翻页底下页
        canvas.drawBitmap(nextBitmap, 0, 0, null);

        // 当前页折卷背面阴影(其实是底下页的阴影)
        canvas.rotate(rotateAngle, curveStart.x, curveStart.y);
        // The strip starts at curveStart.y, so rotating about curveStart swings it into line with
        // the fold.
        backPageShadowDrawable.setBounds(left, (int) curveStart.y, right, (int) (curveStart.y + viewDiagonal));
        backPageShadowDrawable.draw(canvas);

        canvas.restore();

        // 从触点沿折线方向偏移 35.35 得到折角阴影的起点
        float foldPathPointX;
        float foldPathPointY;
        double deltaY;
        double deltaX;
        if (isRightSide) {
            deltaY = curveControl.y - touchPoint.y;
            deltaX = touchPoint.x - curveControl.x;
        } else {
            deltaY = touchPoint.y - curveControl.y;
            deltaX = touchPoint.x - curveControl.x;
        }
        double foldAngle = Math.PI / 4 - Math.atan2(deltaY, deltaX);
        double offsetX = Math.cos(foldAngle) * 35.35;
        double offsetY = Math.sin(foldAngle) * 35.35;
        foldPathPointX = (float) (touchPoint.x + offsetX);
        foldPathPointY = (float) (isRightSide ? touchPoint.y + offsetY : touchPoint.y - offsetY);

        shadowPath.reset();
        shadowPath.moveTo(foldPathPointX, foldPathPointY);
        shadowPath.lineTo(touchPoint.x, touchPoint.y);
        shadowPath.lineTo(curveControl.x, curveControl.y);
        shadowPath.lineTo(curveStart.x, curveStart.y);
        shadowPath.close();

        // 绘制左侧剪切区域，（当前页剩余的部分）
        canvas.save();

        try {
            Path currentPath2 = new Path();
            currentPath2.moveTo(0, 0);
            currentPath2.lineTo(viewWidth, 0);
            currentPath2.lineTo(viewWidth, viewHeight);
            currentPath2.lineTo(0, viewHeight);
            currentPath2.close();
            currentPath2.op(pagePath, Path.Op.XOR);
            canvas.clipPath(currentPath2);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {
        }

        int corner1, corner2;
        GradientDrawable foldBackgroundDrawable;

        if (isRightSide) {
            corner1 = (int) curveControl.x;
            corner2 = corner1 + 25;
            foldBackgroundDrawable = cornerShadowLeft;
        } else {
            corner2 = (int) curveControl.x + 1;
            corner1 = (int) (curveControl.x - 25);
            foldBackgroundDrawable = cornerShadowRight;
        }

        // cornerAngle is the angle from straight up to the vector from curveControl to touchPoint.
        // Rotating about curveControl therefore lays the 25-pixel strip, which ends at
        // curveControl.y and reaches viewDiagonal upward, along the flap edge toward the touch
        // point.
        float cornerAngle = (float) Math.toDegrees(Math.atan2(touchPoint.x - curveControl.x, curveControl.y - touchPoint.y));
        canvas.rotate(cornerAngle, curveControl.x, curveControl.y);
        foldBackgroundDrawable.setBounds((int) (corner1), (int) (curveControl.y - viewDiagonal), (int) (corner2), (int) curveControl.y);
        foldBackgroundDrawable.draw(canvas);
        canvas.restore();

        shadowPath.reset();
        shadowPath.moveTo(foldPathPointX, foldPathPointY);
        shadowPath.lineTo(touchPoint.x, touchPoint.y);
        shadowPath.lineTo(rightAnchor.x, rightAnchor.y);
        shadowPath.lineTo(bottomAnchor.x, bottomAnchor.y);
        shadowPath.close();

        // 绘制左侧剪切区域，（当前页剩余的部分）
        canvas.save();

        try {
            Path currentPath2 = new Path();
            currentPath2.moveTo(0, 0);
            currentPath2.lineTo(viewWidth, 0);
            currentPath2.lineTo(viewWidth, viewHeight);
            currentPath2.lineTo(0, viewHeight);
            currentPath2.close();
            currentPath2.op(pagePath, Path.Op.XOR);
            canvas.clipPath(currentPath2);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {
        }

        if (isRightSide) {
            corner1 = (int) rightAnchor.y;
            corner2 = (int) (rightAnchor.y + 25);
            foldBackgroundDrawable = cornerShadowTop;
        } else {
            corner1 = (int) (rightAnchor.y - 25);
            corner2 = (int) (rightAnchor.y + 1);
            foldBackgroundDrawable = cornerShadowBottom;
        }

        // The same is done on the other flap edge: the angle of the vector from touchPoint to
        // rightAnchor turns the horizontal 25-pixel strip at rightAnchor.y to run along that edge.
        cornerAngle = (float) Math.toDegrees(Math.atan2(rightAnchor.y - touchPoint.y, rightAnchor.x - touchPoint.x));
        canvas.rotate(cornerAngle, rightAnchor.x, rightAnchor.y);
        float anchorY = rightAnchor.y < 0 ? rightAnchor.y - viewHeight : rightAnchor.y;

        // hypotenuse is the distance from the origin to rightAnchor, after a negative
        // rightAnchor.y is shifted by a further viewHeight. When it exceeds viewDiagonal, the
        // strip is moved left by that distance and widened by 25.
        int hypotenuse = (int) Math.hypot(rightAnchor.x, anchorY);
        if (hypotenuse > viewDiagonal)
            foldBackgroundDrawable.setBounds((int) (rightAnchor.x - 25) - hypotenuse, (int) (corner1),
                    (int) (rightAnchor.x + viewDiagonal) - hypotenuse, (int) (corner2));
        else
            foldBackgroundDrawable.setBounds((int) (rightAnchor.x - viewDiagonal), (int) (corner1),
                    (int) (rightAnchor.x), (int) (corner2));

        foldBackgroundDrawable.draw(canvas);
        canvas.restore();

        int offset = 1;

        // The cast applies to the sum before integer halving, so each term is roughly half the gap
        // between curveStart and curveControl, or between bottomAnchor and rightAnchor. The
        // example gives min(50, 50) = 50.
        float absCurveX = Math.abs((int) (curveStart.x + curveControl.x) / 2 - curveControl.x);
        float absBottomRight = Math.abs((int) (bottomAnchor.y + rightAnchor.y) / 2 - rightAnchor.y);
        float foldShadowWidth = Math.min(absCurveX, absBottomRight);

        // This outline covers the folded flap between the two curve apexes and the touch point;
        // intersected with pagePath, it limits the mirrored page and the fold shadow to the flap.
        shadowPath.reset();
        shadowPath.moveTo(rightBezierPoint.x, rightBezierPoint.y);
        shadowPath.lineTo(leftBezierPoint.x, leftBezierPoint.y);
        shadowPath.lineTo(curveEnd.x, curveEnd.y);
        shadowPath.lineTo(touchPoint.x, touchPoint.y);
        shadowPath.lineTo(bottomIntersect.x, bottomIntersect.y);
        shadowPath.close();

        GradientDrawable foldShadowDrawable;
        if (isRightSide) {
            left = (int) (curveStart.x - offset);
            right = (int) (curveStart.x + foldShadowWidth + offset);
            foldShadowDrawable = foldShadowRight;
        } else {
            left = (int) (curveStart.x - foldShadowWidth - offset);
            right = (int) (curveStart.x + offset);
            foldShadowDrawable = foldShadowLeft;
        }
        canvas.save();
        try {
            canvas.clipPath(pagePath);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {
        }

        // 以折线为轴镜像当前页，绘制翻起部分的背面
        pagePaint.setColorFilter(shadowColorFilter);
        // Because rightAnchor.x is cornerX and curveControl.y is cornerY2, (foldX, foldY) is the
        // unit direction from curveControl to rightAnchor. Entries 0, 1, 3 and 4 form the
        // reflection across that direction.
        float dis = (float) Math.hypot(cornerX - curveControl.x, rightAnchor.y - cornerY2);
        float foldX = (cornerX - curveControl.x) / dis;
        float foldY = (rightAnchor.y - cornerY2) / dis;
        matrixValues[0] = 1 - 2 * foldY * foldY;
        matrixValues[1] = 2 * foldX * foldY;
        matrixValues[3] = matrixValues[1];
        matrixValues[4] = 1 - 2 * foldX * foldX;
        bitmapMatrix.reset();
        bitmapMatrix.setValues(matrixValues);
        // Translating to curveControl and back puts the reflection axis through curveControl,
        // which maps the corner onto the touch point. In the example the unit vector is (0.707,
        // -0.707), the matrix swaps and negates offsets, and corner (1080,1920), 200 right of
        // curveControl, lands at (880,1720).
        bitmapMatrix.preTranslate(-curveControl.x, -curveControl.y);
        bitmapMatrix.postTranslate(curveControl.x, curveControl.y);
        canvas.drawBitmap(currentBitmap, bitmapMatrix, pagePaint);
        pagePaint.setColorFilter(null);

        canvas.rotate(rotateAngle, curveStart.x, curveStart.y);
        foldShadowDrawable.setBounds(left, (int) curveStart.y,
                right, (int) (curveStart.y + viewDiagonal));
        foldShadowDrawable.draw(canvas);
        canvas.restore();

    }

    @Override
    public void computeScroll() {
        int dx, dy;
        // The touch point is driven past the opposite side: a right corner ends at x = -viewWidth
        // and a left one at 2·viewWidth; a bottom corner ends at y = viewHeight and a top one at y
        // = 1. For example, touch (880,1720) on the bottom-right corner moves by (-1960, 200) to
        // (-1080,1920).
        if (cornerX > 0) {
            dx = -(int) (viewWidth + touchPoint.x);
        } else {
            dx = (int) (viewWidth - touchPoint.x + viewWidth);
        }
        if (cornerY2 > 0) {
            dy = (int) (viewHeight - touchPoint.y);
        } else {
            dy = (int) (1 - touchPoint.y);
        }
        scroller.startScroll((int) touchPoint.x, (int) touchPoint.y, dx, dy, 2000);
    }

    @Override
    public void stopAnimation() {
        // computeScrollOffset advances the scroller and returns true until it finishes. Each step
        // moves touchPoint and asks for a redraw, while drawFrame keeps using the original downX
        // and downY for the corner.
        if (scroller.computeScrollOffset()) {
            touchPoint.x = scroller.getCurrX();
            touchPoint.y = scroller.getCurrY();
            invalidateCallback.invalidate();
        }
    }


    /**
     * 求解直线P1P2和直线P3P4的交点坐标
     */
    public PointF getIntersection(PointF p1, PointF p2, PointF p3, PointF p4) {
        PointF crossPoint = new PointF();
        // 直线方程： y=ax+b
        float a1 = (p2.y - p1.y) / (p2.x - p1.x);
        float b1 = ((p1.x * p2.y) - (p2.x * p1.y)) / (p1.x - p2.x);

        float a2 = (p4.y - p3.y) / (p4.x - p3.x);
        float b2 = ((p3.x * p4.y) - (p4.x * p3.y)) / (p3.x - p4.x);
        crossPoint.x = (b2 - b1) / (a1 - a2);
        crossPoint.y = a1 * crossPoint.x + b1;
        return crossPoint;
    }

}
