package io.streams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    // Reads until length bytes are read or the stream ends; returns the number of bytes read.
    public static int readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        // Returns less than length only at end of stream; a zero length reads nothing and returns
        // 0.
        while (total < length) {
            int read = inputStream.read(buffer, offset + total, length - total);
            if (read < 0) {
                return total;
            }
            total += read;
        }
        return total;
    }
}
