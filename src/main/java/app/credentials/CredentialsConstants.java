/*
 * Declares an empty final class with no fields or methods.
 */
package app.credentials;

public final class CredentialsConstants {
}
