/*
 * Provides a GoogleApi client for the credentials API, built from either an Activity or a Context
 * with Auth.AuthCredentialsOptions. saveCredential checks its arguments and hands a
 * c.f.b.c.f.d.j_2, built from h and the credential, to h.j. getHintPickerIntent puts a HintRequest
 * into a picker Intent and returns it wrapped in a PendingIntent.
 */
package app.credentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.PendingResultUtil;

import java.util.Objects;

public class CredentialsClient extends GoogleApi<Auth.AuthCredentialsOptions> {

  public CredentialsClient(
      Activity activity, Auth.AuthCredentialsOptions options) {
    // The Activity constructor passes a new c.f.b.c.c.k.k.a_2 directly, while the Context
    // constructor passes Settings from settings(), which sets the same kind of mapper.
    super(activity, Auth.e, options, new c.f.b.c.c.k.k.a_2());
  }

  public CredentialsClient(
      Context context, Auth.AuthCredentialsOptions options) {
    super(context, Auth.e, options, settings());
  }

  public c.f.b.c.j.f_2<Void> saveCredential(Credential credential) {
    // Throws NullPointerException when Auth.g is null, before either argument check runs.
    Objects.requireNonNull((c.f.b.c.f.d.f_2) Auth.g);
    a.v.e_2.x(h, "client must not be null");
    a.v.e_2.x(credential, "credential must not be null");
    return PendingResultUtil.b(h.j(new c.f.b.c.f.d.j_2(h, credential)));
  }

  /**
   * The intent is returned as an activity PendingIntent with the fixed request code 2000. With
   * FLAG_UPDATE_CURRENT, a repeat call that matches an existing PendingIntent replaces its extras
   * with the newest hint request.
   */
  public PendingIntent getHintPickerIntent(HintRequest hintRequest) {
    Context context = this.a_3;
    Auth.AuthCredentialsOptions options = d;
    a.v.e_2.x(context, "context must not be null");
    a.v.e_2.x(hintRequest, "request must not be null");
    Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
        .putExtra("claimedCallingPackage", (String) null);
    // The request, the intent and a key string are passed together to c.f.b.c.c.n.o.b_2.z before
    // the intent is wrapped.
    c.f.b.c.c.n.o.b_2.z(hintRequest, intent, "com.google.android.gms.credentials.HintRequest");
    // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
    return PendingIntent.getActivity(context,
        2000, intent, 134217728);
  }

  /**
   * Builds Settings whose only change is a c.f.b.c.c.k.k.a_2 mapper; every other setting keeps the
   * builder default.
   */
  private static Settings settings() {
    Settings.Builder builder = new Settings.Builder();
    builder.setMapper(new c.f.b.c.c.k.k.a_2());
    return builder.build();
  }
}
