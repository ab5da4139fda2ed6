/*
 * Forwards each string to StringDecryptor.decrypt; the private constructor prevents instances.
 */
package agent.registry;

import com.netflix.mediaclient.util.StringDecryptor;

/**
 * The string decoder this package's classes call.
 */
final class StringDecoder {

    private StringDecoder() {
    }

    static String decode(String s) {
        return StringDecryptor.decrypt(s);
    }
}
