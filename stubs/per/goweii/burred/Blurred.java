// Stand-in for Blurred (per.goweii.burred), which no registry serves. The app's BlurDialog (a copy
// of per.goweii AnyDialog) only makes sure the shared instance exists; it blurs nothing itself.
package per.goweii.burred;

import android.content.Context;

public final class Blurred {
    private static Blurred instance;

    private final Context context;

    private Blurred(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the shared instance on the first call; later calls keep it. */
    public static void init(Context context) {
        // Only keeps a context; the library's calls that blur a bitmap are absent.
        if (instance == null) instance = new Blurred(context);
    }
}
