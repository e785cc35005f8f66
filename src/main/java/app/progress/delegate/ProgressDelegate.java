package app.progress.delegate;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws and animates a circular progress indicator.
 */
public interface ProgressDelegate {
  /**
   * Draws the current state with the caller's paint. start and stop control the animation.
   */
  void draw(Canvas canvas, Paint paint);
  void start();
  void stop();
}
