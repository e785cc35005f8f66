// Stand-in for IndicatorSeekBar 2.x (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

/** What onSeeking is told: the bar, its progress and whether a touch moved it. */
public class SeekParams {
    /**
     * Lacks the library's thumbPosition and tickText fields.
     */
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
