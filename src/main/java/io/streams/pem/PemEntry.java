/*
 * Member-less type accepted by PemWriter.writeObject, which casts it to PemObject.
 */
package io.streams.pem;

public interface PemEntry {
}
