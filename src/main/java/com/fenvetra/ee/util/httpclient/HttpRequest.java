/*
 * Holds the settings for one HTTP call as a serializable value object: target URL, method, body or
 * payload, headers, cookie, form parameters, uploaded files and flags. A static block builds a
 * table of texts once, at class load. Each constructor takes its fixed contentType and its
 * starting charset from that table by index and sets the method. The payload constructors force
 * POST and the URL-only constructor forces GET. The other fields are filled through setters that
 * store the references they are given, and toString, equals and hashCode read them back.
 */
package com.fenvetra.ee.util.httpclient;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import org.apache.http.NameValuePair;

public class HttpRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url;
	private String body;
	/**
	 * Transient, like payloadBytes and streaming, so these three are left out of serialization and
	 * a deserialized request has null payloads and streaming false.
	 */
	private transient Object payloadObject;
	private transient byte[] payloadBytes;
	private String charset;
	private HttpOperation method;
	private Map<String, String> headers;
	private Map<String, String> extraHeaders;
	private String cookie;
	private NameValuePair[] params;
	private File[] files;
	private Map<String, byte[]> fileParts;
	private boolean followRedirects;
	private boolean urlOnly;
	private transient boolean streaming;
	/**
	 * Final and set only by the constructor used; no setter changes it, and neither equals nor
	 * hashCode reads it.
	 */
	public final String contentType;
	private boolean async;
	private static final String[] TEXT;

	static {
		// Encoded texts, decoded with a repeating five-value XOR key
		String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				// The key repeats every five characters by position: at position 7, 7 % 5 is 2, so
				// that character is XORed with 14, and position 10 wraps to case 0 and uses 120.
				switch (pos % 5) {
					case 0:
						key = 120;
						break;
					case 1:
						key = 94;
						break;
					case 2:
						key = 14;
						break;
					case 3:
						key = 43;
						break;
					default:
						key = 65;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			// Interning makes equal decoded texts share one pooled String instance.
			decoded[index] = new String(chars).intern();
		}
		// Assigned once after the loop and indexed by the constructors and toString; it has as
		// many entries as the encoded list, 19, so valid indexes run from 0 to 18.
		TEXT = decoded;
	}

	/**
	 * Public HttpRequest constructor for payload object requests (automatically marked as POST requests)
	 * @param url
	 * @param payload
	 */
	public HttpRequest(String url, Object payload) {
		this.contentType = TEXT[4];
		this.charset = TEXT[5];
		this.url = url;
		// Only the payload object is stored; body, files and params stay null, so toString shows
		// no body section.
		this.payloadObject = payload;
		this.method = HttpOperation.POST;
	}

	/**
	 * Public HttpRequest constructor for payload bytes requests (automatically marked as POST requests)
	 * @param url
	 * @param payload
	 */
	public HttpRequest(String url, byte[] payload) {
		this.contentType = TEXT[2];
		this.charset = TEXT[3];
		this.url = url;
		// The array is stored by reference, not copied, so later changes made by the caller show
		// in the request.
		this.payloadBytes = payload;
		this.method = HttpOperation.POST;
	}

	public HttpRequest(String url, String body, HttpOperation method) {
		this.contentType = TEXT[0];
		this.charset = TEXT[1];
		this.url = url;
		this.body = body;
		this.method = method;
	}
	
	/**
	 * contentType comes from index 9 and charset from index 8, the reverse of the order the other
	 * constructors use.
	 */
	public HttpRequest(String url, String body, File[] files, HttpOperation method) {
           this.contentType = TEXT[9];
           this.charset = TEXT[8];
           this.url = url;
           this.body = body;
           this.method = method;
           this.files = files;
	}

	public HttpRequest(String url, String body, String[] files,
			HttpOperation method) {
		this.contentType = TEXT[6];
		this.charset = TEXT[7];
		this.url = url;
		this.body = body;
		this.method = method;
		// A null files array throws NullPointerException here; each path is wrapped in a File
		// without checking that it exists, so three paths give a three-element File array.
		this.files = new File[files.length];
		for (int i=0; i < files.length; i++) this.files[i] = new File(files[i]);
	}

	public HttpRequest(String url) {
		// Delegates with a null body and GET, taking that constructor's contentType and charset,
		// then marks the request as URL-only.
		this(url, null, HttpOperation.GET);
		urlOnly = true;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public HttpOperation getMethod() {
		return method;
	}

	public void setMethod(HttpOperation method) {
		this.method = method;
	}

	public File[] getFiles() {
		return files;
	}

	public void setFiles(File[] files) {
		this.files = files;
	}

	public Map<String, byte[]> getFileParts() {
		return fileParts;
	}

	public Object getPayloadObject() {
		return payloadObject;
	}

	public byte[] getPayloadBytes() {
		return payloadBytes;
	}

	public void setFileParts(Map<String, byte[]> fileParts) {
		this.fileParts = fileParts;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public NameValuePair[] getParams() {
		return params;
	}

	/**
	 * Stored as given; toString prints it with Arrays.toString and equals compares it element by
	 * element.
	 */
	public void setParams(NameValuePair[] args) {
		this.params = args;
	}

	public boolean isFollowRedirects() {
		return followRedirects;
	}

	public void setFollowRedirects(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	public boolean isUrlOnly() {
		return urlOnly;
	}

	public void setUrlOnly(boolean flag) {
		urlOnly = flag;
	}
	
	public void setStreaming(boolean flag) {
		streaming = flag;
	}
	
	public boolean isStreaming() {
		return streaming;
	}

	public void setExtraHeaders(Map<String, String> extraHeaders) {
		this.extraHeaders = extraHeaders;
	}
	
	public Map<String, String> getExtraHeaders() {
		return extraHeaders;
	}

	public boolean isAsync() {
		return async;
	}

	public void setAsync(boolean async) {
		this.async = async;
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		// Method and URL are separated by a tab. Then the body, headers, cookie and params
		// sections follow, each added only when its value is non-null and each framed by fixed
		// texts from the table.
		sb.append(TEXT[18]).append(getMethod()).append("\t").append(getUrl()).append(TEXT[13]);
		if (getBody()!=null) {
			sb.append(TEXT[15]).append(getBody()).append(TEXT[11]);
		}
		if (getHeaders()!=null) {
			sb.append(TEXT[14]).append(getHeaders()).append(TEXT[12]);
		}
		if (getCookie()!=null) {
			sb.append(TEXT[17]).append(getCookie()).append(TEXT[16]);
		}
		if (getParams()!=null) {
			// Parameters end with a plain newline rather than a closing text from the table.
			sb.append(TEXT[10]).append(Arrays.toString(getParams())).append("\n");
		}
		return sb.toString();
 	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to a plain HttpRequest.
		if (o == null || getClass() != o.getClass()) return false;

		HttpRequest that = (HttpRequest) o;

		if (async != that.async) return false;
		if (followRedirects != that.followRedirects) return false;
		if (urlOnly != that.urlOnly) return false;
		if (streaming != that.streaming) return false;
		// fileParts holds byte arrays, so the map comparison matches its values by array
		// reference, not by content, unlike payloadBytes below, which uses Arrays.equals.
		if (fileParts != null ? !fileParts.equals(that.fileParts) : that.fileParts != null) return false;
		if (!Arrays.equals(files, that.files)) return false;
		if (extraHeaders != null ? !extraHeaders.equals(that.extraHeaders) : that.extraHeaders != null) return false;
		if (method != that.method) return false;
		if (headers != null ? !headers.equals(that.headers) : that.headers != null) return false;
		if (!Arrays.equals(params, that.params)) return false;
		if (cookie != null ? !cookie.equals(that.cookie) : that.cookie != null) return false;
		if (!Arrays.equals(payloadBytes, that.payloadBytes)) return false;
		if (body != null ? !body.equals(that.body) : that.body != null) return false;
		if (charset != null ? !charset.equals(that.charset) : that.charset != null) return false;
		if (payloadObject != null ? !payloadObject.equals(that.payloadObject) : that.payloadObject != null) return false;
		if (url != null ? !url.equals(that.url) : that.url != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same 16 fields that equals compares in a multiply-by-31 chain, so equal
		// requests get equal hashes; a request whose fields are all null and false hashes to 0.
		int result = url != null ? url.hashCode() : 0;
		result = 31 * result + (body != null ? body.hashCode() : 0);
		result = 31 * result + (charset != null ? charset.hashCode() : 0);
		result = 31 * result + (method != null ? method.hashCode() : 0);
		result = 31 * result + (headers != null ? headers.hashCode() : 0);
		result = 31 * result + (cookie != null ? cookie.hashCode() : 0);
		result = 31 * result + (params != null ? Arrays.hashCode(params) : 0);
		result = 31 * result + (files != null ? Arrays.hashCode(files) : 0);
		result = 31 * result + (fileParts != null ? fileParts.hashCode() : 0);
		result = 31 * result + (followRedirects ? 1 : 0);
		result = 31 * result + (urlOnly ? 1 : 0);
		result = 31 * result + (payloadObject != null ? payloadObject.hashCode() : 0);
		result = 31 * result + (payloadBytes != null ? Arrays.hashCode(payloadBytes) : 0);
		result = 31 * result + (streaming ? 1 : 0);
		result = 31 * result + (extraHeaders != null ? extraHeaders.hashCode() : 0);
		result = 31 * result + (async ? 1 : 0);
		return result;
	}
}
