/*
 * Holds the URL, credentials, domain and realm for reaching a WebSphere server, and builds one
 * HTTP client wrapper for it on demand. The constructor parses the URL, so a malformed string
 * fails there. getHttpClient creates the wrapper on its first call and returns that same instance
 * afterwards. Username and password are read only at that moment, so setters called later don't
 * change its authentication. disconnect closes the wrapper if one was built.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.util.httpclient.HttpClientWrapper;
import com.fenvetra.ee.util.httpclient.IHttpClientWrapper;
import com.fenvetra.ee.util.string.StringUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.net.MalformedURLException;
import java.net.URL;

public class WebSphereConnectionConfig {
	
	static final String resourceTag;
	
	/**
	 * Static initialization runs before this instance field, so the name table is already filled
	 * when the logger is created.
	 */
	private final Logger logger = Logger.getLogger(decodedStrings[1]);
	
	private URL url;
	private String urlString;
	private String username;
	private String password;
	private String domain;
	private String realm;
	private IHttpClientWrapper httpClient;
	/**
	 * Passed to HttpClientWrapper as its connect timeout.
	 */
	private final static int connectTimeout = 10000;
	
	private static final String[] decodedStrings;
	
	public WebSphereConnectionConfig(String url, String username, String password, String domain, String realm) throws MalformedURLException {
		this.url = new URL(url);
		this.urlString = this.url.toString();
		this.username = username;
		this.password = password;
		this.domain = domain;
		this.realm = realm;
	}

	public URL getUrl() {
		return url;
	}

	public String getUrlString() {
		return urlString;
	}
	
	public IHttpClientWrapper getHttpClient() {
		if (null == this.httpClient) {
			this.httpClient = new HttpClientWrapper(connectTimeout);
			// Authentication is configured only when both username and password are non-empty;
			// otherwise the wrapper is used without it.
			if (!StringUtil.isEmpty(this.username) && !StringUtil.isEmpty(this.password)) { 
				String host = this.url.getHost();
				// URL.getPort returns -1 when the URL names no explicit port, and that value is
				// passed on unchanged.
				int port = this.url.getPort();
				this.httpClient.configureAuthentication(host, port, null, this.username, this.password, true, false);
			}
			logger.info(decodedStrings[0] + this.url + "");
		}
		return this.httpClient;
	}
	
	public void disconnect() {
		if (null != this.httpClient) {
			this.httpClient.close();
		}
	}
	
	public String getUsername() {
		return this.username;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getPassword() {
		return this.password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getDomain() {
		return this.domain;
	}
	
	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	public String getRealm() {
		return this.realm;
	}
	
	public void setRealm(String realm) {
		this.realm = realm;
	}
	

	// Decodes the XOR-obfuscated string constants: first the tag, then the two table entries.
	static {
		String[] table = new String[2];
		String[] target = table;
		int index = 0;
		String encoded = "";
		String tag = null;
		int step = 1;
		// Three passes run in a fixed order: step 1 stores the tag, step -1 fills slot 0, and step
		// 0 fills slot 1 and then leaves the loop.
		while (true) {
			int current = step;
			char [] chars = encoded.toCharArray();
			int length = chars.length;
			for (int pos = 0; length > pos; pos++) {
				char value = chars[pos];
				char key;
				// Key characters repeat every five positions, so position 7 uses the same key as
				// position 2.
				switch (pos % 5) {
				case 0: key = 'u';break;
				case 1: key = '\\';break;
				case 2: key = '(';break;
				case 3: key = 'r';break;
				default: key = 'T';
				}
				chars[pos] = (char)(value^key);
			}
			String decoded = (new java.lang.String(chars)).intern();
			switch (current) {
			case 0: target[index] = decoded;
				break;
			case 1: tag = decoded;
				encoded = "";
				step = -1;
				continue;
			default: target[index] = decoded;
				target = table;
				index = 1;
				encoded = "";
				step = 0;
				continue;
			}
			break;
		}
		resourceTag = tag;
		decodedStrings = table;
	}

}
