/*
 * Stores authentication schemes per target host in a map keyed by HttpHost. When a host has no
 * explicit port, the port is filled in from its scheme before the host is used as a key. put adds
 * entries, and remove deletes them unless the cache was built read-only; get and clear throw
 * UnsupportedOperationException. createView hands this cache to an HttpHostAuthCache. The static
 * accessors at the end expose the map, the port resolution and the read-only flag to other classes
 * in the package.
 */
package com.fenvetra.ee.util.httpclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScheme;
import org.apache.http.client.AuthCache;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.UnsupportedSchemeException;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.conn.DefaultSchemePortResolver;
import org.apache.http.util.Args;

public class PortAwareAuthCache implements AuthCache {

    /**
     * A ConcurrentHashMap rejects null keys and values; put rules both out through its own checks
     * before it writes.
     */
    private final Map<HttpHost, AuthScheme> schemes;
    private final SchemePortResolver portResolver;
    private final boolean readOnly;
    private static final String[] TEXT;

    static {
        // Encoded texts, decoded with a repeating five-value XOR key
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 15;
                        break;
                    case 1:
                        key = 81;
                        break;
                    case 2:
                        key = 80;
                        break;
                    case 3:
                        key = 83;
                        break;
                    default:
                        key = 23;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        TEXT = decoded;
    }

    public PortAwareAuthCache(SchemePortResolver resolver, boolean readOnly) {
        this.schemes = new ConcurrentHashMap<HttpHost, AuthScheme>();
        // A null resolver falls back to the library default, which maps http to 80 and https to
        // 443 and throws UnsupportedSchemeException for any other scheme.
        this.portResolver = resolver != null ? resolver : DefaultSchemePortResolver.INSTANCE;
        this.readOnly = readOnly;
    }

    public PortAwareAuthCache() {
        this(null, false);
    }

    private HttpHost resolvePort(final HttpHost host) {
        // Only a positive port counts as explicit, and 0 or -1 is resolved; for example, a host
        // with port -1 and scheme https becomes a new HttpHost with port 443.
        if (host.getPort() > 0) {
            return host;
        } else {
            int port;
            try {
                port = this.portResolver.resolve(host);
            } catch (UnsupportedSchemeException ignore) {
                // An unresolvable scheme leaves the host unchanged, so the entry is stored under
                // its original port.
                return host;
            }
            return new HttpHost(host.getHostName(), port, host.getSchemeName());
        }
    }

    /**
     * Adds AuthScheme instance for the given authentication host. Please note only {@link BasicScheme}
     * instances are accepted by this cache implementation.
     */
    public void put(final HttpHost host, final AuthScheme authScheme) {
        // null also fails instanceof, so a null scheme throws IllegalStateException, and this
        // check runs before the host null check.
        if (!(authScheme instanceof BasicScheme)) {
            throw new IllegalStateException(TEXT[1]);
        }
        Args.notNull(host, TEXT[2]);
        // A second put for an equal resolved host replaces the earlier scheme.
        this.schemes.put(resolvePort(host), authScheme);
    }

    /**
     * Not supported by this cache.
     */
    public AuthScheme get(final HttpHost host) {
        throw new UnsupportedOperationException(TEXT[3]);
    }

    /**
     * Removes AuthScheme instance for the given authentication host, unless this cache is read-only.
     */
    public void remove(final HttpHost host) {
        if (this.readOnly) {
            return;
        }
        // The host is used as given, without port resolution, so only an entry stored under an
        // equal HttpHost, such as one with the same explicit port, is removed.
        this.schemes.remove(host);
    }

    /**
     * Not supported by this cache.
     */
    public void clear() {
        throw new UnsupportedOperationException(TEXT[0]);
    }

    @Override
    public String toString() {
        return this.schemes.toString();
    }

    /**
     * Returns a view of this AuthCache.
     * @return a view of this AuthCache.
     */
    public AuthCache createView() {
        return new HttpHostAuthCache(this, null);
    }

    // Accessors used by the view
    static HttpHost resolvePortOf(PortAwareAuthCache cache, HttpHost host) {
        return cache.resolvePort(host);
    }

    static Map getSchemes(PortAwareAuthCache cache) {
        // Returns the live map itself as a raw type, so changes made through it reach this cache.
        return cache.schemes;
    }

    static boolean isReadOnly(PortAwareAuthCache cache) {
        return cache.readOnly;
    }
}
