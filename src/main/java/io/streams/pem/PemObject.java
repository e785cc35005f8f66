/*
 * Holds the content bytes that PemWriter encodes, plus a header list that the constructor always
 * sets to an unmodifiable empty list.
 */
package io.streams.pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PemObject implements PemEntry {
    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());

    public List headers;
    public byte[] content;

    public PemObject(String type, byte[] content) {
        this.headers = EMPTY_HEADERS;
        this.headers = Collections.unmodifiableList(this.headers);
        this.content = content;
    }
}
