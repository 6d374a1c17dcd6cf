/*
 * Caches Basic authentication schemes per host for an Apache HttpClient AuthCache, keeping its own
 * map while also consulting a PortAwareAuthCache. put and get both use the key that
 * PortAwareAuthCache.resolvePortOf returns for a host, so the two methods agree on the key. When
 * the local map has no entry, get falls back to the converter's schemes and hands out a fresh
 * BasicScheme if that map holds one. remove and clear act on both the local map and the converter.
 */
package com.fenvetra.ee.util.httpclient;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScheme;
import org.apache.http.client.AuthCache;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.util.Args;

class HttpHostAuthCache
implements AuthCache {
    private static final String[] messages;
    private final Map<HttpHost, AuthScheme> schemes;
    final PortAwareAuthCache converter;

    private HttpHostAuthCache(PortAwareAuthCache converter) {
        this.converter = converter;
        this.schemes = new HashMap();
    }

    /**
     * Only BasicScheme instances are accepted. The type check runs before the null check on host,
     * so a wrong scheme fails with IllegalStateException even when host is null.
     */
    public void put(HttpHost host, AuthScheme authScheme) {
        if (!(authScheme instanceof BasicScheme)) {
            throw new IllegalStateException(messages[1]);
        }
        Args.notNull(host, messages[0]);

        this.schemes.put(PortAwareAuthCache.resolvePortOf(this.converter, host), authScheme);
    }

    public AuthScheme get(HttpHost host) {
        AuthScheme basic = null;

        HttpHost normHost = PortAwareAuthCache.resolvePortOf(this.converter, host);

        basic = this.schemes.get(normHost);
        // On this path a new BasicScheme is returned, not the converter's own scheme object.
        if ((basic == null) && 
                (PortAwareAuthCache.getSchemes(this.converter).get(normHost) instanceof BasicScheme)) {
            basic = new BasicScheme();
            this.schemes.put(host, new BasicScheme());
        }

        return basic;
    }

    public void remove(HttpHost host) {
        // When the converter reports read-only, remove changes neither map. clear below has no
        // such guard.
        if (!PortAwareAuthCache.isReadOnly(this.converter)) {
            this.schemes.remove(host);
            this.converter.remove(host);
        }
    }

    public void clear() {
        this.schemes.clear();
        this.converter.clear();
    }

    /**
     * The holder argument is not read. It only selects this package-private overload.
     */
    HttpHostAuthCache(PortAwareAuthCache converter, EmptyHolder holder) {
        this(converter);
    }

    static {
        String[] encoded = { "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
    }

    // Reverses the XOR encoding of the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int mod = pos % 5;
            int key = (mod == 0 ? 87 : mod == 1 ? 65 : mod == 2 ? 57 : mod == 3 ? 78 : 60);
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}
