/*
 * Implements Provider and declares no members of its own.
 */
package io.streams.spi;

import core.spi.Provider;

public class StreamProvider implements Provider {
}
