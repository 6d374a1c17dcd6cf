package com.fenvetra.ee.util.httpclient;

import java.io.InputStream;
import java.io.Serializable;

import com.fenvetra.ee.util.spi.HttpResult;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.util.spi.RequestResult;
import com.fenvetra.ee.util.spi.RestResponse;

/**
 * Http response
 */
public class HttpResponse implements Serializable, HttpResult, PropertySource, RequestResult, RestResponse {
	private static final long serialVersionUID = 1L;
	private int statusCode;
	private long durationMillis;
	private boolean complete;
	private String contentType;
	private String encoding;
	private InputStream inputStream;
	private byte[] bytes;
	private boolean cached;
	private Throwable error;

	public long getDurationMillis() {
		return durationMillis;
	}

	@Override
	public boolean isComplete() {
		return complete;
	}

	public void markComplete() {
		complete = true;
	}

	public void setDurationMillis(long durationMillis) {
		this.durationMillis = durationMillis;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public boolean isCached() {
		return cached;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	@Override
	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	@Override
	public boolean isError() {
		return statusCode != 200;
	}

	public Object getResponseObject() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Throwable getError() {
		return error;
	}

	public void setError(Throwable error) {
		this.error = error;
	}

	/** The request failed before an answer was had. */
	@Override
	public boolean isFailed() {
		return error != null;
	}

	/** No HTTP answer was received. */
	@Override
	public boolean isMissing() {
		return statusCode == 0;
	}

	/** An OK answer that carries no content. */
	@Override
	public boolean isInvalid() {
		return statusCode == 200 && contentType == null && bytes == null && inputStream == null;
	}

	@Override
	public int getStatus() {
		return statusCode;
	}

	/** The error message an error result carries (held as its encoding). */
	@Override
	public String getMessage() {
		return encoding;
	}

	@Override
	public String getDetails() {
		return error == null ? encoding : error.toString();
	}

	/** As a request's result: failed before an answer was had. */
	@Override
	public boolean isFailure() {
		return isFailed();
	}

	/** As a request's result: the controller answered with an error status. */
	@Override
	public boolean isErrorStatus() {
		return isError();
	}

	@Override
	public boolean hasError() {
		return isFailed() || isError();
	}

	@Override
	public String getErrorMessage() {
		return getDetails();
	}

	/** The error of this result was already logged by the request that made it (RestRequest.logErrorResponse). */
	@Override
	public boolean isWarningSuppressed() {
		return isCached() && !isFailed();
	}
}
