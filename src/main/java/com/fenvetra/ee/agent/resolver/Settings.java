/*
 * Holds an immutable set of connection settings: host, port, proxy and fallback flags, optional
 * authority and SNI name, TLS flag, path, query, credentials and a trust-validation mode. Host and
 * port are checked in the full constructor, and every other constructor funnels into it. Message
 * and label texts come from a static table that the static initializer builds by running each
 * entry through decode. equals and hashCode compare the same fields, which excludes
 * trustValidation. hashCode also advances a static counter on another class when that class
 * enables counting.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.ObjectUtils;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.util.httpclient.TrustManagerShouldDoDefaultValidation;

public class Settings {
    /**
     * Both defaults are assigned once, in the static initializer, by decode.
     */
    public static final String DEFAULT_TRACKED_LIMIT;
    public static final String DEFAULT_COLLECTION_LIMIT;

    private final String host;
    private final int port;
    /**
     * Left null by the string and boolean constructors only if MutableBoolean.parse returns null;
     * isProxyEnabled treats a null value as disabled.
     */
    private final MutableBoolean proxy;
    private final boolean secure;
    private final MutableBoolean fallback;
    private final String authority;
    private final String sniName;
    private final String path;
    private final String query;
    private final String userName;
    private final String password;
    private final String realm;
    private final TrustManagerShouldDoDefaultValidation trustValidation;

    /**
     * Twenty texts, looked up by fixed index for exception messages, toString labels, the
     * display-host default and the wildcard marker, so any index used must stay within 0 to 19.
     */
    private static final String[] MESSAGES;

    static {
        DEFAULT_COLLECTION_LIMIT = decode("");
        DEFAULT_TRACKED_LIMIT = decode("");
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        String[] messages = new String[20];
        // Entry i of the encoded array becomes entry i of MESSAGES, so the order of the two arrays
        // must match.
        for (int index = 0; index < messages.length; index++) {
            messages[index] = decode(encoded[index]);
        }
        MESSAGES = messages;
    }

    // Each character is XOR-ed with a key chosen by its position modulo 5.
    private static String decode(String encoded) {
        // The result keeps the input's length, because each character is replaced in place. For
        // example, index 7 gives 7 % 5 = 2, so that character is XOR-ed with 90.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 101;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 78;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // intern returns the pooled canonical instance, so equal decoded texts share one String
        // object.
        return new String(chars).intern();
    }

    public Settings(String host, int port, boolean proxyEnable) {
        // Wraps the plain boolean so that the proxy flag has the same type on every construction
        // path.
        this(host, port, new MutableBoolean(proxyEnable));
    }

    public Settings(String host, int port, MutableBoolean proxy) {
        // Optional fields are set to null and secure to false, with trust mode UNSPECIFIED.
        // Because fallback is null, hasCredentials is false for objects built this way.
        this(
                host, port, proxy, null, null, false,
                null, null,
                null, null, null, null,
                TrustManagerShouldDoDefaultValidation.UNSPECIFIED);
    }

	public Settings(String host, int port, MutableBoolean proxy, String authority, String sniName, boolean secure, String path, String query, MutableBoolean fallback, String userName, String password, String realm, TrustManagerShouldDoDefaultValidation trustValidation) {
        // Only host and port are validated here; every other argument is stored as given,
        // including nulls.
        if (host == null)
            throw new NullPointerException(MESSAGES[1]);
        // 2*65535/2 evaluates to 65535, so the accepted range is 1 to 65535. A port of 0 or 65536
        // throws, with the bad value appended to the message.
        if (port < 1 || port > 2*65535/2)
            throw new IllegalArgumentException(MESSAGES[0] + port);
        this.host = host;
        this.port = port;
        this.proxy = proxy;

        this.authority = authority;
        this.sniName = sniName;

        this.secure = secure;

        this.path = path;
        this.query = query;

        this.fallback = fallback;

        this.userName = userName;
        this.password = password;
        this.realm = realm;

        this.trustValidation = trustValidation;
    }

	/**
	 * True only when authority and sniName are both non-empty; one alone is not enough.
	 */
	public boolean hasLocalNames(){return StringUtils.isNotEmpty(authority) && StringUtils.isNotEmpty(sniName);}
    public boolean hasCredentials()
    {
        // fallback only needs to be non-null here; its boolean value is not consulted.
        return fallback!=null && StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(password) && StringUtils.isNotEmpty(realm);
    }

    public Settings(String host, String portstr, String proxystr) {
        // The port string is parsed before delegation, so a bad port fails before the host check
        // runs.
        this(host, parsePort(portstr), MutableBoolean.parse(proxystr));
    }

    private static int parsePort(String portstr) {
        try {
            // Integer.parseInt throws NumberFormatException for null or text such as "80a". Both
            // cases are rethrown as IllegalArgumentException with the input appended.
            return Integer.parseInt(portstr);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(MESSAGES[2] + portstr);
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public MutableBoolean getProxy() {
        return proxy;
    }

    public boolean isProxyEnabled() {
        return proxy != null && proxy.getValue();
    }

    public boolean isSecure() {
        return secure;
    }

    public MutableBoolean getFallback() {
        return fallback;
    }


    public boolean isFallbackEnabled() {
        return fallback != null && fallback.getValue();
    }

    @Override
    public String toString() {
        // The password prints as a fixed mask when it is set and as "null" when it is not. An
        // empty authority is replaced by a label from the table.
        return MESSAGES[9] + host + MESSAGES[10] + port + MESSAGES[3] + ((proxy != null) ? proxy.toString() : MESSAGES[4])
				+ MESSAGES[14] + (StringUtils.isNotEmpty(authority)?authority:MESSAGES[13])
				+ MESSAGES[5] + secure + MESSAGES[7] + path + MESSAGES[15] + query
                + MESSAGES[11] + ((fallback != null) ? fallback.toString() : MESSAGES[6]) + MESSAGES[8] + userName + MESSAGES[17] + ((password != null) ? "****" : null) + MESSAGES[12] + realm
				+ MESSAGES[16] + trustValidation + ""
				;
    }

	@Override
    public boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        }
        if (rhs instanceof Settings) {
            Settings o = (Settings) rhs;
			// Compares every field except trustValidation, which matches the fields that hashCode
			// mixes in.
			return ObjectUtils.nullSafeEquals(this.host, o.host) &&
                    this.port == o.port &&
                    ObjectUtils.nullSafeEquals(this.proxy, o.proxy) &&
					ObjectUtils.nullSafeEquals(this.authority, o.authority) &&
					ObjectUtils.nullSafeEquals(this.sniName, o.sniName) &&
					this.secure==o.secure &&
					ObjectUtils.nullSafeEquals(this.path, o.path) &&
					ObjectUtils.nullSafeEquals(this.query, o.query) &&
					ObjectUtils.nullSafeEquals(this.fallback, o.fallback)&&
                    ObjectUtils.nullSafeEquals(this.userName, o.userName)&&
                    ObjectUtils.nullSafeEquals(this.password, o.password)&&
                    ObjectUtils.nullSafeEquals(this.realm, o.realm)
				;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
    	// The counter is read before hashing and written back only when counting is switched on.
    	int invocationCount = DynamicRulesManager_Factory.invocationCount;
    	// Each field is added after multiplying by 37, starting from 17 * 37 = 629, and int
    	// overflow simply wraps. Null fields contribute 0, and secure contributes 1 or 0.
    	int hashCode = 17;
    	hashCode *= 37;
    	hashCode += (host==null)?0:host.hashCode();
    	hashCode *= 37;
    	hashCode += port;
    	hashCode *= 37;
    	hashCode += (proxy==null)?0:proxy.hashCode();
    	hashCode *= 37;
    	hashCode += (authority==null)?0:authority.hashCode();
    	hashCode *= 37;
    	hashCode += (sniName==null)?0:sniName.hashCode();
    	hashCode *= 37;
    	hashCode += (secure? 1:0);
    	hashCode *= 37;
    	hashCode += (path==null)?0:path.hashCode();
    	hashCode *= 37;
    	hashCode += (query==null)?0:query.hashCode();
    	hashCode *=37;
    	hashCode += (fallback == null)?0:(fallback.hashCode());
    	hashCode *=37;
    	hashCode += (userName==null)?0:(userName.hashCode());
    	hashCode *=37;
    	hashCode += (password==null)?0:(password.hashCode());
    	hashCode *=37;
    	hashCode += (realm==null)?0:(realm.hashCode());
    	// shared invocation counter, only advanced when counting is switched on
    	if (DynamicRulesManager_Factory.countInvocations) {
    		invocationCount++;
    		DynamicRulesManager_Factory.invocationCount = invocationCount;
    	}
        return hashCode;
    }

    private String getAuthority() {
    	return authority;
    }

    static String authorityOf(Settings settings) {
    	// Gives package-level callers the authority without a public getter.
    	return settings.getAuthority();
    }

    static int parsePortValue(String portstr) {
    	// Package-level entry to parsePort, with the same IllegalArgumentException on bad input.
    	return parsePort(portstr);
    }
    
    
    public String getDisplayHost(){
    	// Both a null and an empty authority fall back to a fixed text from the table.
    	if(StringUtils.isEmpty(authority))
    		return MESSAGES[19];
    	return authority;
    }

    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getRealm() {
        return realm;
    }

	public String getSniName()
	{
		return sniName;
	}

	public boolean isWildcard()
	{
		// The constructor rejects a null host, so the null check here always passes and the result
		// depends only on whether the host contains the table's marker text.
		return host != null && host.contains(MESSAGES[18]);
	}

	public TrustManagerShouldDoDefaultValidation getTrustValidation()
	{
		return trustValidation;
	}


}
