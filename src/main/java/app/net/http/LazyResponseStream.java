/*
 * An InputStream that waits until the first read to open the HTTP response, logs the outcome, and
 * remembers any failure. Every read calls ensureConnected first, which stores the opened stream on
 * the shared HttpConnection. If that fails with a status of 400 or more, it reads the error body
 * and headers into a Volley ServerError wrapped as an IOException. Reads and close then pass
 * through to the shared stream. The log strings are set once by the static initializer.
 */
package app.net.http;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.ServerError;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.net.WrappedVolleyIOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LazyResponseStream extends InputStream {
    static String errorMessage;
    static String infoMessage;
    static String logTag;
    final HttpConnection connection;
    /**
     * Once this is set, no reconnect is attempted and every later read throws the same exception.
     */
    private IOException error;

    static {
        initStrings(false);
    }

    public LazyResponseStream(HttpConnection httpConnection) {
        this.connection = httpConnection;
    }

    /**
     * Passing true runs the assignments twice and yields the same values.
     */
    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        errorMessage = HttpConnection.decode("");
        logTag = HttpConnection.decode("");
        infoMessage = HttpConnection.decode("");
    }

    // Opens the response on first use; a failure is kept and thrown again on later reads.
    private void ensureConnected() throws IOException {
        HttpConnection httpConnection = this.connection;
        // Skips opening when another stream from the same HttpConnection has already set
        // responseStream, because that field lives on the connection.
        if (httpConnection.responseStream == null && this.error == null) {
            try {
                httpConnection.responseStream = httpConnection.connection.getInputStream();
                String tag = logTag;
                String message = infoMessage;
                Object[] args = {this.connection.url, this.connection.tag, Integer.valueOf(this.connection.connection.getResponseCode())};
                Log.info(tag, message, args);
            } catch (IOException e) {
                IOException failure = e;
                String tag = logTag;
                String message = errorMessage;
                Object[] args = {this.connection.url, this.connection.tag, Integer.valueOf(this.connection.connection.getResponseCode())};
                Log.error(tag, failure, message, args);
                // HTTP error codes are wrapped as a Volley ServerError
                if (this.connection.connection.getResponseCode() >= 400) {
                    HttpConnection failedConnection = this.connection;
                    // This can be null when the server sent no body; that case is handled in the
                    // else branch below.
                    failedConnection.responseStream = failedConnection.connection.getErrorStream();
                    int responseCode = failedConnection.connection.getResponseCode();
                    NetworkResponse networkResponse;
                    Map headers = new TreeMap();
                    if (failedConnection.responseStream != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        // Copies the whole error body in 1024-byte chunks until read returns -1.
                        while (true) {
                            int read = failedConnection.responseStream.read(buffer, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        byteArrayOutputStream.flush();
                        for (Map.Entry<String, List<String>> entry : failedConnection.connection.getHeaderFields().entrySet()) {
                            if (entry.getKey() == null) {
                                continue; // the status line has no name
                            }
                            for (String value : entry.getValue()) {
                                // The TreeMap holds one value per name, so when a header repeats,
                                // only its last value is kept, and names are sorted in
                                // case-sensitive String order.
                                headers.put(entry.getKey(), value);
                            }
                        }
                        networkResponse = new NetworkResponse(responseCode, byteArrayOutputStream.toByteArray(), headers, false);
                    } else {
                        // With no error body, the response carries null data and an empty header
                        // map.
                        networkResponse = new NetworkResponse(responseCode, null, headers, false);
                    }
                    failure = new WrappedVolleyIOException(new ServerError(networkResponse));
                }
                // Stored so that this read and every later one throw the same exception.
                this.error = failure;
            }
        }
        if (this.error != null) {
            throw this.error;
        }
    }

    @Override
    public int read() throws IOException {
        ensureConnected();
        return this.connection.responseStream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        ensureConnected();
        return this.connection.responseStream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        // Does nothing if no read has happened; otherwise it closes the stream shared by every
        // stream made from this connection.
        if (this.connection.responseStream != null) {
            this.connection.responseStream.close();
        }
    }
}
