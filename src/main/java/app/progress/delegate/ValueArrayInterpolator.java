/*
 * Maps an input in 0..1 through a table of values spaced evenly over the input range, using the
 * segment that holds the input and the input's position inside that segment.
 */
package app.progress.delegate;

import android.view.animation.Interpolator;

import app.text.StringUtils;

/**
 * value array 是0转为1的中间值，步长就是1/(arraysize - 1)
 */
public abstract class ValueArrayInterpolator implements Interpolator {

  public final float[] values;
  public final float step;

  public ValueArrayInterpolator(float[] pValues) {
    values = pValues;
    step = 1f / (values.length - 1);
  }

  @Override
  public float getInterpolation(float pInput) {
    if (pInput >= 1) return 1;
    if (pInput <= 0) return 0;

    // For example, with five values the step is 0.25; input 0.6 gives index 2, offset 0.1 and
    // fraction 0.4, so values 2 and 3 are used.
    int leftIndex = (int) ((values.length - 1) * pInput);
    // The clamp keeps leftIndex + 1 inside the array even if rounding reaches the last index.
    leftIndex = Math.min(leftIndex, values.length - 2); // 对应插值的左端数字, e.g. [0, 0.2, 0.4, 0.6, 1] -> 0 -> 0.2
    float leftValue = values[leftIndex];
    float xRange = step * leftIndex; // 左端点对应的输入位置
    float progressInStep = pInput - xRange; // 在当前步长内的偏移
    float relativeProgressInStep = progressInStep / step; // 找到插值当前比例, i.e. 小于一个步长时，pInput占一个步长的比例
    return StringUtils.scaleDifferenceFloat(values[leftIndex + 1], leftValue, relativeProgressInStep, leftValue);
  }
}
