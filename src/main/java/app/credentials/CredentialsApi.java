/*
 * Declares an empty interface with no methods or constants.
 */
package app.credentials;

public interface CredentialsApi {}
