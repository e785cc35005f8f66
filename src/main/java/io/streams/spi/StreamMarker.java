package io.streams.spi;

/**
 * Marker interface without members.
 */
public interface StreamMarker {
}
