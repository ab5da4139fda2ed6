/*
 * Keeps one PlatformClientContext in a static field shared by the whole process, logging each read
 * and write. setContext replaces the value without any check, including with null, and getContext
 * returns whatever was last set, or null if nothing was.
 */
package agent.registry;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public abstract class ClientContextHolder {
    /**
     * Public, so code can assign it directly and skip the setter's logging.
     */
    public static PlatformClientContext context;
    static String getMessage;
    static String logTag;
    static String setMessage;

    static {
        ClientContextHolder.initStrings(false);
    }

    public static PlatformClientContext getContext() {
        Log.debug(ClientContextHolder.logTag, ClientContextHolder.getMessage, new Object[]{ClientContextHolder.context});
        return ClientContextHolder.context;
    }

    public static void setContext(final PlatformClientContext context) {
        Log.debug(ClientContextHolder.logTag, ClientContextHolder.setMessage, new Object[]{context});
        ClientContextHolder.context = context;
    }

    public static void initStrings(boolean enabled) {
        if (enabled) {
            ClientContextHolder.initStrings(false);
        }
        ClientContextHolder.getMessage = StringDecoder.decode("");
        ClientContextHolder.logTag = StringDecoder.decode("");
        ClientContextHolder.setMessage = StringDecoder.decode("");
    }
}
