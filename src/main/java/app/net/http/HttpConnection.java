/*
 * Wraps an HttpURLConnection set up with fixed timeouts, chunked streaming and any caller headers,
 * and hands out InputStreams that open the response only when first read. The response stream is
 * stored in the public responseStream field, so every stream returned by openStream shares it. The
 * static decode helper turns encoded strings into text, and other classes call it from their
 * static initializers.
 */
package app.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.net.StreamSource;

public final class HttpConnection implements StreamSource {
    /**
     * Filled on the first decode call and reused after that; an input longer than its 32767
     * entries makes decode throw ArrayIndexOutOfBoundsException.
     */
    public static char[] decodeTable;
    public final HttpURLConnection connection;
    /**
     * Null until the first read through a LazyResponseStream opens the input stream or, on an HTTP
     * error status, the error stream.
     */
    public InputStream responseStream = null;
    public final Object tag;
    public final String url;

    public HttpConnection(String url, Map<String, String> headers, Object tag) throws IOException {
        this.url = url;
        this.tag = tag;
        this.connection = (HttpURLConnection) new URL(url).openConnection();
        // Any request body is sent in 1024-byte chunks instead of being buffered whole to compute
        // a length.
        this.connection.setChunkedStreamingMode(1024);
        // Both timeouts are in milliseconds, so a silent server fails after 5 seconds.
        this.connection.setConnectTimeout(5000);
        this.connection.setReadTimeout(5000);
        this.connection.setDoOutput(true);
        // Null headers means no extra request properties are added.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                this.connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    // Builds the key table once, then XORs each character with it.
    public static String decode(String encoded) {
        int i = 0;
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int value = 3;
            int index = 0;
            while (index < decodeTable.length) {
                // Each entry depends on the previous value and its index, and the mod 63 keeps
                // every entry in the range 0 to 62.
                value = ((value + (value ^ index)) + 109) % 63;
                decodeTable[index] = (char) value;
                index++;
            }
        }
        char[] decoded = new char[encoded.length()];
        char[] chars = encoded.toCharArray();
        while (i < encoded.length()) {
            // The array starts zeroed, so the addition just stores the XOR result, and the output
            // has the same length as the input.
            decoded[i] = (char) (decoded[i] + (chars[i] ^ decodeTable[i]));
            i++;
        }
        return new String(decoded);
    }

    /**
     * Nothing is contacted here: the connection is opened by the stream's first read.
     */
    public final InputStream openStream() {
        return new LazyResponseStream(this);
    }
}
