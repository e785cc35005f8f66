/*
 * Blurs bitmaps with RenderScript's blur intrinsic. The RenderScript context and blur script are
 * created once in the constructor and reused by every pass. blur limits the radius, shrinks the
 * bitmap, runs blurPass on the smaller copy and can scale the result back up, recycling the
 * intermediate bitmaps it creates. blurPass copies a bitmap into an input allocation, runs the
 * script into an output allocation of the same type, and copies that into a new bitmap.
 */
package graphics.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur implements BitmapBlur {
    public static RenderScriptBlur sharedInstance;
    public final RenderScript renderScript;
    public final ScriptIntrinsicBlur blurScript;
    
    public RenderScriptBlur(Context context) {
        this.renderScript = RenderScript.create(context.getApplicationContext());
        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }
    
    
    // public
    
    @Override
    public Bitmap blur(final Bitmap bmpOriginal, float radius, float scale, boolean hasDown, boolean recycleInput) {
        // A radius of zero or less leaves the bitmap as it is.
        if (radius <= 0) {
            return bmpOriginal;
        }
        
        // The blur script takes radii up to 25; a larger radius is
        // folded into the downscale factor.
        if (radius > 25) {
            // Example: radius 50 with scale 2 becomes radius 25 with scale 4, so a 400x300 bitmap
            // is blurred at 100x75.
            scale *= radius / 25;
            radius = 25;
        }
        
        // With no scaling the input itself is blurred; blurPass returns a new bitmap, so recycling
        // the input afterwards leaves the result intact.
        if (scale == 1f) {
            Bitmap bitMap = blurPass(bmpOriginal, radius);
            
            if (recycleInput) {
                bmpOriginal.recycle();
            }
            
            return bitMap;
        }
        
        final int width = bmpOriginal.getWidth();
        final int height = bmpOriginal.getHeight();
        // Sizes are truncated, e.g. 101 / 2 gives 50; the original width and height are kept for
        // scaling back.
        Bitmap bmpData = Bitmap.createScaledBitmap(bmpOriginal, (int) (width / scale), (int) (height / scale), true);
        
        if (recycleInput) {
            bmpOriginal.recycle();
        }
        
        Bitmap bmpBlurred = blurPass(bmpData, radius);
        // The downscaled copy is only an intermediate, and blurPass has already produced its own
        // output bitmap from it.
        bmpData.recycle();
        if (hasDown) {
            Bitmap bmpScaled = Bitmap.createScaledBitmap(bmpBlurred, width, height, true);
            bmpBlurred.recycle();
            bmpBlurred = bmpScaled;
        }
        
        return bmpBlurred;
    }
    
    public final Bitmap blurPass(Bitmap bitmap, float radius) {
        Bitmap bmpDown = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // Create Allocations for input and output
        final Allocation allocationInput = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allocationOutput = Allocation.createTyped(renderScript, allocationInput.getType());
        // Sets blur radius
        blurScript.setRadius(radius);
        // Set input Allocation
        blurScript.setInput(allocationInput);
        // Execute the blur script
        blurScript.forEach(allocationOutput);
        // Copy the blurred bitmap to bmpDown
        allocationOutput.copyTo(bmpDown);
        // Release the allocations
        allocationInput.destroy();
        // Allocations are created for each pass and destroyed here, so their native memory is
        // released at once.
        allocationOutput.destroy();
        
        return bmpDown;
    }
}
