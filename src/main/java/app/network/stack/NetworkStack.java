/*
 * Implements HttpStack over an HttpConnection: headers are merged, the body is written if present,
 * then the response code, the last value of each named header and an unread body stream are packed
 * into an HttpResponse. Steps must stay in this order, because request properties and the output
 * stream are only usable before the response is read.
 */
package app.network.stack;

import app.net.http.HttpConnection;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.toolbox.HttpResponse;
import com.netflix.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sends a request over an HttpConnection; the body is read lazily through its response stream. */
public class NetworkStack implements HttpStack {
    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException {
        // A new map is built so putAll never writes into the map getHeaders returned; on a
        // duplicate name additionalHeaders win, e.g. Accept a then Accept b sends b.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        HttpConnection connection = new HttpConnection(request.getUrl(), headers, request.getTag());
        byte[] body = request.getBody();
        if (body != null) {
            // Content-Type is set only when a body exists, and before getOutputStream connects,
            // after which request properties can no longer change.
            connection.connection.setRequestProperty("Content-Type", request.getBodyContentType());
            // try-with-resources closes the output even if write throws; the IOException then
            // propagates to the caller.
            try (OutputStream out = connection.connection.getOutputStream()) {
                out.write(body);
            }
        }
        Map<String, String> responseHeaders = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.connection.getHeaderFields().entrySet()) {
            // URL connection header maps put the status line under a null key; it is skipped so
            // only named headers are kept.
            if (entry.getKey() != null) {
                // Only the last entry of each value list is kept, e.g. values [a, b] keep b.
                responseHeaders.put(entry.getKey(), entry.getValue().get(entry.getValue().size() - 1));
            }
        }
        // The body is not read here; the stream from openStream is read later by whoever consumes
        // the HttpResponse.
        return new HttpResponse(connection.connection.getResponseCode(), responseHeaders, connection.openStream());
    }
}
