/*
 * Any two HeaderKey instances compare equal, because matches returns true for any arguments. The
 * constant hash of 32 keeps hashCode consistent with that equality.
 */
package io.streams.pem;

import java.util.Objects;

public class HeaderKey {
    public final boolean matches(String left, String right) {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        
        if (!(other instanceof HeaderKey)) {
            return false;
        }
        
        HeaderKey otherHeaderKey = (HeaderKey) other;
        
        if (otherHeaderKey == this) {
            return true;
        }
        
        Objects.requireNonNull(otherHeaderKey);
        return matches(null, null)
                && matches(null, null);
    }

    @Override
    public int hashCode() {
        return 32;
    }
}
