/*
 * A Volley dispatcher factory that logs each new dispatcher's name at debug level, then builds a
 * standard NetworkDispatcher from the given queue, network, cache and delivery without changing
 * any of them.
 */
package app.net.http;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkDispatcher;
import com.netflix.android.volley.NetworkDispatcherFactory;
import com.netflix.android.volley.ResponseDelivery;
import com.netflix.mediaclient.Log;

import java.util.concurrent.PriorityBlockingQueue;

public final class LoggingDispatcherFactory extends NetworkDispatcherFactory {
    static String logTag;
    static String logMessage;

    static {
        initStrings(false);
    }

    /**
     * Passing true runs the assignments twice and yields the same values.
     */
    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        logTag = HttpConnection.decode("");
        logMessage = HttpConnection.decode("");
    }

    @Override
    public final NetworkDispatcher a(PriorityBlockingQueue priorityBlockingQueue, Network network, Cache cache, ResponseDelivery responseDelivery, String name) {
        Log.debug(logTag, logMessage, name);
        return new NetworkDispatcher(priorityBlockingQueue, network, cache, responseDelivery, name);
    }
}
