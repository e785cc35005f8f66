/*
 * Declares a single accessor that returns a Credential.
 */
package app.credentials;

import com.google.android.gms.auth.api.credentials.Credential;

public interface CredentialOptions extends c.f.b.c.c.k.g_2 {

  Credential getCredential();
}
