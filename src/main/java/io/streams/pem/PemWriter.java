/*
 * Writes a PemObject as a text block: a BEGIN marker line, any header lines followed by a blank
 * line, the base64 form of the content in lines of 64 characters, and an END marker line. Output
 * passes through the BufferedWriter base, so it reaches the wrapped writer when the buffer fills,
 * or on flush or close.
 */
package io.streams.pem;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.Objects;

import io.encoders.Base64Codec;
import io.encoders.BinaryEncoder;
import org.spongycastle.util.Strings;
import org.spongycastle.util.encoders.EncoderException;
import util.text.StringConcat;

public class PemWriter extends BufferedWriter {
    /**
     * Holds one output line; its length of 64 sets the width of each encoded content line.
     */
    public char[] buffer = new char[64];

    public PemWriter(Writer writer) {
        super(writer);
        
        String separator = Strings.a;
        
        if (separator != null) {
            separator.length();
        }
    }

    public void writeObject(PemEntry obj) throws IOException {
        // Any PemEntry that is not a PemObject fails here with ClassCastException.
        PemObject pemObject = (PemObject) obj;
        write("-----BEGIN CERTIFICATE-----");
        newLine();
        
        if (!pemObject.headers.isEmpty()) {
            Iterator iterator = pemObject.headers.iterator();
            while (iterator.hasNext()) {
                HeaderKey headerKey = (HeaderKey) iterator.next();
                Objects.requireNonNull(headerKey);
                write((String) null);
                write(": ");
                write((String) null);
                newLine();
            }
            newLine();
        }

        byte[] content = pemObject.content;
        
    // Base64-encode the content
    {
        byte[] data = content;
        BinaryEncoder encoder = Base64Codec.encoder;
        int length = data.length;
        // Base64 turns each group of up to 3 bytes into 4 characters, e.g. 5 bytes give (7 / 3) *
        // 4 = 8; this only presizes the stream.
        int encodedLength = ((length + 2) / 3) * 4;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encodedLength);
        try {
            Base64Codec.encoder.encode(data, 0, length, byteArrayOutputStream);
            data = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            // Any encoder failure is rethrown as EncoderException, with a message prefix and the
            // original cause.
            throw new EncoderException(StringConcat.appendExceptionMessage(e, StringConcat.textOf("exception encoding base64 string: ")), e);
        }
        
        content = data;
    }
    
    // Write the encoded content in lines of buffer.length characters
    {
        int contentLength = content.length;
        // Example: 100 encoded characters give one line of 64 and one of 36; empty content writes
        // no lines, so END follows BEGIN directly.
        for (int lineStart = 0; lineStart < contentLength; lineStart += this.buffer.length) {
            int count = 0;
            while (count != this.buffer.length && lineStart + count < content.length) {
                // Base64 output is ASCII, so each byte maps to the same char.
                this.buffer[count] = (char) content[lineStart + count];
                count++;
            }
        write(this.buffer, 0, count);
        newLine();
        }
    }

        write("-----END CERTIFICATE-----");
        newLine();
    }
}
