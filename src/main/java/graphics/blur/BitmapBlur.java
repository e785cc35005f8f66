package graphics.blur;

import android.graphics.Bitmap;

/**
 * Results may be the input bitmap itself; RenderScriptBlur returns it for a radius of 0 or less.
 */
public interface BitmapBlur {
    // Blurs the bitmap after scaling it down by the given factor; hasDown scales the result back
    // to the original size, recycleInput recycles the source bitmap.
    Bitmap blur(Bitmap bitmap, float radius, float down, boolean hasDown, boolean recycleInput);
}
