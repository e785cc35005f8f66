/*
 * Implements Closeable with an empty close, so closing has no effect.
 */
package app.util;

import java.io.Closeable;

public class ConnectionHandle implements Closeable {

    @Override
    public void close() {
    }
}
