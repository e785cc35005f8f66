/*
 * Declares a class with no members, binding c.f.b.c.c.k.f_2 to CredentialOptions.
 */
package app.credentials;

public class CredentialsOptions extends c.f.b.c.c.k.f_2<CredentialOptions> {
}
