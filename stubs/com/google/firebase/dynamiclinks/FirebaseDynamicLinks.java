// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks of Firebase Dynamic Links,
// which no registry here serves. Firebase's service keeps the dynamic link a user followed before
// the app was installed and hands its deep link to the app's first getDynamicLink. Here the
// service's side is receive(deepLink): the next getDynamicLink answers with that link, once; with
// none received, the Task completes with null, as for an app opened without a dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private Uri pending;

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The service's side: a user followed a dynamic link whose deep link is deepLink. */
    public static synchronized void receive(Uri deepLink) {
        INSTANCE.pending = deepLink;
    }

    /**
     * The intent is ignored here, while the library also reads a dynamic link from the intent that
     * opened the app.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        synchronized (FirebaseDynamicLinks.class) {
            Uri link = pending;
            pending = null;
            return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
        }
    }
}
