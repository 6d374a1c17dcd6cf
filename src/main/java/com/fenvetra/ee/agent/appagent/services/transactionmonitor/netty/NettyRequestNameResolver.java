/*
 * Supplies request names for Netty requests on top of HttpRequestNameBase. Names come from a
 * NettyConfigStore. The no-argument constructor takes that store from the kernel services, or
 * leaves it null when there is no kernel; the protected constructor receives it directly.
 * getRequestName resolves the name once and keeps it in requestName. getMappedValue reads a map
 * that NettyConfigStore.loadNames loads lazily and that is kept until reset clears it. Host, query
 * string, scheme, port and content length return fixed values.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestNameBase;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Resolves request names for Netty requests from the configured name store.
 */
public class NettyRequestNameResolver extends HttpRequestNameBase {

	private static final Logger LOG;
	private Map<String, String> nameCache;
	private final NettyConfigStore source ;

	// Decodes the obfuscated logger name
	static {
		char[] chars = "".toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int key;
			switch (pos % 5) {
			case 0:
				key = 34;
				break;
			case 1:
				key = 49;
				break;
			case 2:
				key = 5;
				break;
			case 3:
				key = 61;
				break;
			default:
				key = 63;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ key);
		}
		LOG = Logger.getLogger(new String(chars).intern());
	}

	public NettyRequestNameResolver() {
		KernelSubcomponent kernel = KernelManager.getKernelServices();
		if (kernel != null) {
			source = kernel.getHttpRequestReflector();
		} else {
			source = null; 
		}
	}
	
	protected NettyRequestNameResolver(NettyConfigStore store) {
		source = store;
	}
	
	
	@Override
	public void reset() {
		// The cache is cleared rather than dropped, so the next lookup finds it empty and reloads
		// it.
		if (nameCache!=null) {
			nameCache.clear();
		}
		super.reset();
	}

	@Override
	public String getHostName() {
		return "";
	}

	@Override
	public String getQueryString() {
		return "";
	}

	@Override
	public String getScheme() {
		return "";
	}

	@Override
	public int getPort() {
		return -1;
	}

	@Override
	public int getContentLength() {
		return -1;
	}

	@Override
	public String getRequestName() {
		// The name is only resolved while requestName is null, so a null result from findName is
		// tried again on the next call.
		if (requestName == null) {
			requestName = source.findName(objectTypes);
			if (requestName!=null) {
				int idx = requestName.indexOf("");
				if (idx != -1) {
					requestName = requestName.substring(0, idx);
				}
			}
		}
		return requestName;
	}

	
	@Override
	public String getMappedValue(String path) {
		Map<String, String> m1 = lookupNameCache();
		return m1.get(path);
	}
	
	private Map<String,String> lookupNameCache() {
		// An empty map counts as not loaded, so a load that returns no names is repeated on every
		// lookup.
		if (nameCache==null || nameCache.isEmpty()) {
			nameCache = NettyConfigStore.loadNames(LOG, objectTypes);
		}
		return nameCache;
	}
}
