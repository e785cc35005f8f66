/*
 * Base for page-turn effects. It holds the view size, the current and next page bitmaps, a
 * Scroller and touch state. Subclasses supply animation start and stop, per-frame drawing on a
 * canvas, and scroll computation. They request a redraw of the hosting view through
 * InvalidateCallBack.
 */
package com.mk.read.center.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

/**
 * 画出翻页效果的类
 */
public abstract class CyteRaDrawer {
    // 当前绘制的模式
    public int mode = 0;

    // 当前绘制的内容
    public Bitmap currentBitmap;

    // 下一页绘制的内容
    public Bitmap nextBitmap;

    // 页面滚动器
    public Scroller scroller;

    // 视图的宽
    public int viewWidth;

    // 视图的高
    public int viewHeight;

    public float slideOffset, downX;

    // 翻页方向
    public ReaderView.SlideDirection direction;

    public float downY;

    public PointF touchPoint = new PointF();

    // 回调接口
    public InvalidateCallBack invalidateCallback;

    /**
     * 初始化数据
     */
    public CyteRaDrawer(int w, int h, int mode, Bitmap currentBitmap, Bitmap nextBitmap, Scroller scroller) {
        // Stores references to the given bitmaps and Scroller, so changes made through those
        // objects elsewhere are seen here.
        this.viewWidth = w;
        this.viewHeight = h;
        this.mode = mode;
        this.currentBitmap = currentBitmap;
        this.nextBitmap = nextBitmap;
        this.scroller = scroller;
    }

    public abstract void startAnimation();

    public abstract void stopAnimation();

    /**
     * 具体页面效果的绘制
     * @param canvas    用于绘制效果的画布
     */
    public abstract void drawFrame(Canvas canvas);

    public abstract void computeScroll();

    /**
     * 让绘制工具能够调用视图的invalidate方法
     */
    public static interface InvalidateCallBack {
        public abstract void invalidate();
    }
}
