/*
 * Gathers request parameters for end-user monitoring and writes them out as indexed request
 * parameters and as per-bucket cookies. recordEntryPoint stores attributes on the request. collect
 * writes an indexed parameter and, when shouldCollect passes, appends to a bucket builder and then
 * emits a cookie through flushBuilder. The builders map, entryPointCount and headerSent hold state
 * across calls until reset clears them. filterParams copies request cookies whose names match a
 * regex onto the response.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestDataWriter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The java agent specific implementation of the collector. This gathers the required req parameters and writes them
 * as cookies.
 */
public class EUMRequestDataCollector {

	private static final String[] STRINGS = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	/**
	 * Keyed by bucket name; each builder gathers the text for one cookie until reset.
	 */
	Map<String, StringBuilder> builders = new HashMap<String, StringBuilder>();
	private final EumConfigRegistry config;
	private final AgentContext agentContext;
	/**
	 * Supplies the numeric suffix of indexed parameter names. It starts at 0 and is raised by one
	 * per writeIndexedParam call.
	 */
	int entryPointCount = 0;
	private boolean headerSent;

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 110;
				break;
			case 1:
				mask = 74;
				break;
			case 2:
				mask = 51;
				break;
			case 3:
				mask = 89;
				break;
			default:
				mask = 23;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public EUMRequestDataCollector(EumConfigRegistry config, AgentContext agentContext) {

	    this.config = config;
	    this.agentContext = agentContext;
	}

	public void recordEntryPoint(TransactionEntryPointType ept, Object req, String guid,
			RequestAccessor reqAccessor) {
		// A null request, or an entry-point type the filter rejects, leaves the request untouched.
		if (req != null && config.getEntryPointFilter().accepts(ept)) {
			if (!headerSent) {
				reqAccessor.setAttribute(req, STRINGS[2], config.getAttributeValue());
			}

			// The summary is stored unbuilt; its text is produced only when something calls
			// toString on it.
			LazyTransactionSummary summary = new LazyTransactionSummary(guid, agentContext);
			reqAccessor.setAttribute(req, STRINGS[1], summary);
		}
	}

	/**
	 * Returns false whenever collection is disabled. With URL filtering on, it returns true only
	 * if the request URL contains one of the base URLs as a substring, for example filter "/shop"
	 * and URL "/app/shop/cart". An empty URL or no match returns false.
	 */
	boolean shouldCollect(Object currentReq, RequestAccessor reqAccessor) {
		if (!config.isCollectionEnabled()) {
			return false;
		}

		if (config.isUrlFilterEnabled()) {
			String urlString = reqAccessor.getValue(currentReq, STRINGS[6]);
			List<String> baseUrls = config.getUrlFilters();

			if (StringUtils.isNotEmpty(urlString)) {
				for (String baseUrl : baseUrls) {
					if (urlString.contains(baseUrl)) {
						return true;
					}
				}
			}

			if (getLogger().isDebugEnabled()) {
				getLogger().debug(String.format(STRINGS[7],
						ArrayFormatter.format(
								(Object) CollectionUtils.toArray(baseUrls,
										new String[baseUrls.size()])),
						urlString));
			}

			return false;
		}

		return true;
	}

	public void collect(String key, Object req, Object value, boolean isEpParam, boolean isSecure,
			String bucket, RequestAccessor reqAccessor, RequestDataWriter writer) {
		
		// Returns before entryPointCount changes, so a skipped value uses up no index.
		if (req == null || value == null) {
			return;
		}

		// Entry-point parameters are indexed even when config.isEnabled() is false.
		if (isEnabled() || isEpParam) {
			writeIndexedParam(key, value, writer);
		}

		// Entry-point parameters never reach the cookie buckets.
		if (!isEpParam && shouldCollect(req, reqAccessor)) {
			appendValue(req, key, bucket, reqAccessor);
			flushBuilder(value, isSecure, bucket, writer);
		}
	}

	boolean isEnabled() {
		return config.isEnabled();
	}

	void writeIndexedParam(String key, Object value, RequestDataWriter writer) {
		// Writing before the increment makes the first name end in 0. The third call uses
		// STRINGS[0] + "2".
		writer.writeParam(value, STRINGS[0] + entryPointCount, key);
		entryPointCount++;
	}

	void appendValue(Object currentReq, String param, String bucket, RequestAccessor reqAccessor) {

		if (!builders.containsKey(bucket)) {
			builders.put(bucket, new StringBuilder());
		}

		StringBuilder bucketBuilder = builders.get(bucket);

		// Only the first append to a bucket writes the URL-length header. A 12-character URL gives
		// STRINGS[4] + "12", and a null URL gives an empty length.
		if (bucketBuilder.length() == 0) {
			String url = reqAccessor.getValue(currentReq, STRINGS[3]);
			String urlLength = lengthOf(url);
			bucketBuilder.append(STRINGS[4] + urlLength + "");
		}

		bucketBuilder.append(param + "");
	}

	void flushBuilder(Object currentReq, boolean isSecure, String bucket, RequestDataWriter writer) {

		// The builder must already exist for this bucket. collect ensures this by calling
		// appendValue first.
		StringBuilder bucketBuilder = builders.get(bucket);
		// Passes the builder's length minus one as the prefix length.
		String encoded = StringUtils.prefixOfBuilder(bucketBuilder, bucketBuilder.length() - 1);
		CookieEntry cookie = new CookieEntry(bucket, encoded);
		cookie.setMaxAge(30);
		cookie.setSecure(isSecure);
		cookie.setPath("");
		writer.setCookie(currentReq, cookie);
	}

	private String lengthOf(String string) {
		return string != null ? Integer.toString(string.length()) : "";
	}

	/**
	 * Static, so it is shared by all collectors. The first unmatched occurrence logs a warning,
	 * and later ones log only at debug.
	 */
	private static boolean unmatchedWarned = false;
	public void filterParams(Object req, Object resp, Matcher reqRegex, boolean isSecure,
			RequestAccessor reqAccessor, RequestDataWriter writer) {
		boolean unmatchedData = false;
		for (CookieEntry cookie : reqAccessor.getCookies(req)) {
			// A null cookie, or one with no name, is skipped and marks the request as having
			// unmatched data.
			if (cookie == null || cookie.getName() == null) {
				//avoid null pointer but still warn that there were no cookies
				unmatchedData = true;
				continue;
			}

			// reset reuses the single Matcher for each name, and matches requires the whole name
			// to fit the pattern.
			if (reqRegex.reset(cookie.getName()).matches()) {
				cookie.setPath("");
				cookie.setSecure(isSecure);
				writer.addCookie(resp, cookie);
			}
		}

		if (unmatchedData) {
			String unmatchMessage = STRINGS[5];
			if (unmatchedWarned) {
				getLogger().debug(unmatchMessage);
			} else {
				getLogger().warn(unmatchMessage);
				unmatchedWarned = true;
			}
		}
	}

	/**
	 * Clears per-request state so that indexes restart at 0 and every bucket starts empty.
	 */
	public void reset() {
		entryPointCount = 0;
		headerSent = false;
		builders.clear();
	}

	/**
	 * Shared with LazyTransactionSummary through getLogger.
	 */
	private static final Logger LOG = Logger.getLogger(decode(""));

	static Logger getLogger() {
		return LOG;
	}
}
