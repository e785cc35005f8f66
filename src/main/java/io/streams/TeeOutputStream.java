/*
 * Sends each write, flush and close to two streams, always calling first before second. If first
 * throws, the exception propagates and second is not called for that operation. Both targets are
 * public mutable fields, read on every call.
 */
package io.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes everything to two output streams.
 */
public class TeeOutputStream extends OutputStream {
    public OutputStream first;
    public OutputStream second;
    
    public TeeOutputStream(OutputStream first, OutputStream second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void close() throws IOException {
        first.close();
        second.close();
    }
    
    @Override
    public void flush() throws IOException {
        first.flush();
        second.flush();
    }
    
    @Override
    public void write(int b) throws IOException {
        first.write(b);
        second.write(b);
    }
    
    @Override
    public void write(byte[] b) throws IOException {
        first.write(b);
        second.write(b);
    }
    
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        first.write(b, off, len);
        second.write(b, off, len);
    }
}
