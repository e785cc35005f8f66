/*
 * Reads a URL connection's whole response body as text, and pulls lists out of parsed response
 * maps. readBody reads the stream in 1 KB chunks, picks the charset from the Content-Type header
 * and closes the stream when done. getListOrEmpty turns a missing key into an empty list.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HttpUtils {
    public static String readBody(URLConnection connection) throws IOException {
        InputStream input;
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection conn = (HttpURLConnection) connection;
            try {
                input = connection.getInputStream();
            } catch (Exception ex) {
                // For an HTTP error status the body is in the error stream; the original exception
                // is rethrown only when there is no error stream.
                input = conn.getErrorStream();
                if (input == null) {
                    throw ex;
                }
            }
        } else {
            input = connection.getInputStream();
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int len;
            while ((len = input.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }

            // Charset comes from Content-Type if set, otherwise UTF-8. Example:
            // "text/html; charset=ISO-8859-1" gives "ISO-8859-1".
            String encoding = null;
            String contentType = connection.getContentType();
            if (contentType != null) {
                for (String str : contentType.split(";")) {
                    // Trimming is needed because parameters follow "; ", so a segment reads "
                    // charset=UTF-8" with a leading space.
                    str = str.trim();
                    // The match is case-sensitive, so "Charset=..." is not matched and UTF-8 is
                    // used.
                    if (str.startsWith("charset=")) {
                        encoding = str.substring("charset=".length());
                        break;
                    }
                }
            }
            if (encoding == null) {
                encoding = "UTF-8";
            }

            // An unknown charset name makes this throw UnsupportedEncodingException.
            return new String(baos.toByteArray(), encoding);
        } finally {
            // Closes whichever stream was opened, even when reading or decoding throws.
            input.close();
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getListOrEmpty(Map<String, Object> body, String key) {
        // A value that is not a List throws ClassCastException here; element types are not
        // checked.
        List<Map<String, Object>> list = (List<Map<String, Object>>) body.get(key);
        if (list == null) {
            // Collections.emptyList is immutable, so callers must not add to the returned list.
            list = Collections.emptyList();
        }
        return list;
    }
}
