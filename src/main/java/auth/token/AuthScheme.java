/*
 * Represents a named authentication scheme whose identity is its name: equals, hashCode and
 * toString use only that field. Each constructor call stores the instance in the shared static
 * registry under its name while holding the map's lock. A later scheme with the same name
 * therefore replaces the earlier entry.
 */
package auth.token;

import java.util.HashMap;

public class AuthScheme {
    // Every scheme created is registered here under its name.
    public static final HashMap registry = new HashMap();
    public static final AuthScheme DEFAULT;
    public final String name;

    static {
        // This instance is created only to be registered; no field keeps a reference to it.
        new AuthScheme(TokenAuthData.decryptString(""));
        DEFAULT = new AuthScheme(TokenAuthData.decryptString(""));
    }

    public AuthScheme(String name) {
        this.name = name;
        HashMap hashMap = registry;
        synchronized (hashMap) {
            registry.put(name, this);
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthScheme)) {
            return false;
        }
        AuthScheme that = (AuthScheme)obj;
        return this.name.equals(that.name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
