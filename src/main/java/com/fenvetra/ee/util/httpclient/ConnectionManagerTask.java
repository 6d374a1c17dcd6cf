/*
 * Prunes an HttpClient connection manager on a schedule: each run first closes connections already
 * past their expiry, then closes any connection left idle for more than 120 seconds.
 */
package com.fenvetra.ee.util.httpclient;

import java.util.concurrent.TimeUnit;

import org.apache.http.conn.HttpClientConnectionManager;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

public class ConnectionManagerTask implements PeriodicTask {
	private final HttpClientConnectionManager connectionManager;
	
	public ConnectionManagerTask(HttpClientConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	@Override
	public void run() {
		this.connectionManager.closeExpiredConnections();
		this.connectionManager.closeIdleConnections(120, TimeUnit.SECONDS);		
	}
}
