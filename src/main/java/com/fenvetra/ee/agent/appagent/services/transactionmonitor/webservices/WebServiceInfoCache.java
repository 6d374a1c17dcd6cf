/*
 * Caches the name, host, path, query, HTTP method and URI of one web-service call, pulling each
 * from a WebServiceInfoSource the first time it is requested. setSource, or the deprecated
 * constructor, supplies the source. reset clears the source and every cached value so the object
 * can be reused for another call. The string fields use null to mean not yet loaded, while the URI
 * has a separate flag so a null URI is cached too. toString reads through some getters and
 * increments a shared invocation counter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

public class WebServiceInfoCache extends AbstractTransactionMonitorBase {
	private static final Logger LOGGER;
	/**
	 * Must be set before any getter runs; the getters dereference it and throw
	 * NullPointerException when it is null, including after reset.
	 */
	private WebServiceInfoSource source;
	private String cachedName;
	private String cachedHost;
	private String cachedPath;
	private String cachedQuery;
	private String cachedUri;
	/**
	 * Kept separate from cachedUri so that a null URI from the source is still fetched only once.
	 */
	private boolean uriResolved;
	private String cachedMethod;
	private static final String[] messages;

	static {
		// Decodes the message table entry by entry, then the logger name
		String[] decoded = new String[9];
		int idx = 0;
		String value = "";
		int state = -1;
		decodeLoop:
		while (true) {
			String key = decodeString(value);
			switch (state) {
				case 0:
					decoded[idx] = key;
					idx = 2;
					value = "";
					state = 1;
					continue;
				case 1:
					decoded[idx] = key;
					idx = 3;
					value = "";
					state = 2;
					continue;
				case 2:
					decoded[idx] = key;
					idx = 4;
					value = "";
					state = 3;
					continue;
				case 3:
					decoded[idx] = key;
					idx = 5;
					value = "";
					state = 4;
					continue;
				case 4:
					decoded[idx] = key;
					idx = 6;
					value = "";
					state = 5;
					continue;
				case 5:
					decoded[idx] = key;
					idx = 7;
					value = "";
					state = 6;
					continue;
				case 6:
					decoded[idx] = key;
					idx = 8;
					value = "";
					state = 7;
					continue;
				case 7:
					decoded[idx] = key;
					break decodeLoop;
				default:
					decoded[idx] = key;
					idx = 1;
					value = "";
					state = 0;
					continue;
			}
		}
		messages = decoded;
		LOGGER = Logger.getLogger(decodeString(""));
	}

	// XOR-decodes an obfuscated string with a repeating five-value key
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int j = 0; j < chars.length; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					// Masks cycle through 60, 63, 52, 50, 122 by j % 5; for example, position 4
					// uses 122.
					mask = 60;
					break;
				case 1:
					mask = 63;
					break;
				case 2:
					mask = 52;
					break;
				case 3:
					mask = 50;
					break;
				default:
					mask = 122;
					break;
			}
			chars[j] = (char) (chars[j] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Leaves source null, so setSource must be called before any getter.
	 */
	public WebServiceInfoCache() {
	}

	@Deprecated
	public WebServiceInfoCache(WebServiceInfoSource source) {
		this.source = source;
		if ((LOGGER.isDebugEnabled()) && (source != null)) {
			LOGGER.debug(messages[2] + source.getClass().getName());
		}
	}

	/**
	 * Returns this so calls can chain. Cached values are not cleared here, so call reset first
	 * when moving to a new call, then setSource.
	 */
	public WebServiceInfoCache setSource(WebServiceInfoSource source) {
		this.source = source;
		if ((LOGGER.isDebugEnabled()) && (source != null)) {
			LOGGER.debug(messages[1] + source.getClass().getName());
		}
		return this;
	}

	@Override
	public void reset() {
		// Clears the source as well, so setSource must follow before the next getter.
		this.source = null;
		this.cachedName = null;
		this.cachedHost = null;
		this.cachedPath = null;
		this.cachedQuery = null;
		this.cachedMethod = null;
		this.cachedUri = null;
		this.uriResolved = false;
	}

	public String getName3() {
		// A null from the source is not cached, so each call asks the source again until it
		// returns a value; the same holds for host, path and method.
		if (this.cachedName == null) {
			this.cachedName = this.source.getName();
		}
		return this.cachedName;
	}

	public String getHost() {
		if (this.cachedHost == null) {
			this.cachedHost = this.source.getHost();
		}
		return this.cachedHost;
	}

	public String getPath() {
		if (this.cachedPath == null) {
			this.cachedPath = this.source.getPath();
		}
		return this.cachedPath;
	}

	public String getQuery() {
		if (this.cachedQuery == null) {
			// Any exception from the source leaves cachedQuery null and is logged only at debug
			// level, so the next call retries.
			try {
				this.cachedQuery = this.source.getQuery();
			} catch (Exception e) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(messages[0], e);
				}
			}
		}
		return this.cachedQuery;
	}

	public String getMethod() {
		if (this.cachedMethod == null) {
			this.cachedMethod = this.source.getMethod();
		}
		return this.cachedMethod;
	}

	public String getUri() {
		// The flag is set before resolving, so neither a null result nor an exception thrown from
		// getUri is ever retried.
		if (!this.uriResolved) {
			this.uriResolved = true;
			this.cachedUri = resolveUri(false);
		}
		return this.cachedUri;
	}

	private String resolveUri(boolean contextualOnly) {
		String resolvedUri = null;
		try {
			// Only UnsupportedOperationException is caught and turned into null; other exceptions
			// propagate to the caller.
			resolvedUri = this.source.getUri();
		} catch (UnsupportedOperationException e) {
			// The exception is logged only when contextualOnly is true and debug logging is on.
			if ((LOGGER.isDebugEnabled()) && (contextualOnly)) {
				LOGGER.debug(messages[8] + this.source.toString(), e);
			}
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(messages[7] + resolvedUri);
		}
		return resolvedUri;
	}

	@Override
	public String toString() {
		// The counter is read before the string is built and written back as that value plus one
		// when counting is enabled.
		int originalCount = DynamicRulesManager_Factory.invocationCount;
		StringBuilder sb = new StringBuilder();
		sb.append(messages[5]);
		// getName3 and getPath fill the cache as a side effect. The URI goes through resolveUri
		// directly, so the source is asked every time and uriResolved is left unchanged.
		sb.append(messages[4]).append(getName3()).append('\'');
		sb.append(messages[3]).append(getPath()).append('\'');
		sb.append(messages[6]).append(resolveUri(false)).append('\'');
		sb.append(']');
		String res = sb.toString();
		int finalCount;
		if (DynamicRulesManager_Factory.countingEnabled) {
			finalCount = originalCount + 1;
			DynamicRulesManager_Factory.invocationCount = finalCount;
		}
		return res;
	}
}
