package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.httpclient.ApacheHttpClient;
import com.fenvetra.ee.util.httpclient.HttpExecutor;
import com.fenvetra.ee.util.httpclient.HttpOperation;
import com.fenvetra.ee.util.httpclient.HttpRequest;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches resolver data over HTTP.
 */
class ResolverClient {
    private static final int TIMEOUT_MS = 10000;
    private final Object lock = new Object();
    private final ResolverStep owner;
    private final Logger2 logger;
    private final URL configUrl;
    private final URL secondHostUrl;
    private final URL thirdHostUrl;
    private final URL firstHostUrl;
    private HttpExecutor httpClient;
    private CountDownLatch readyLatch;
    private static final String[] messages;
    static {
        final String[] encoded = {"", "", "", "", "", "", "", ""};
        final String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
    }
    // strings are stored XOR-masked with a repeating five-value key
    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            final int key;
            switch (pos % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 56;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
    ResolverClient(final ResolverStep owner,final Logger2 logger) {
        this.owner = owner;
        this.logger = logger;
        configUrl = buildConfigUrl();
        thirdHostUrl = buildUrl(messages[7]);
        firstHostUrl = buildUrl(messages[6]);
        secondHostUrl = buildUrl(messages[5]);
    }
    private static URL buildUrl(final String ruleA){
        try {
            return new URL(messages[0] + ruleA);
        } catch(final Exception location) {
            throw new IllegalStateException(messages[1]);
        }
    }
    private static URL buildConfigUrl(){
        try {
            return new URL(messages[3]);
        } catch(final Exception location) {
            throw new IllegalStateException(messages[4]);
        }
    }
    // waits for a fetch to start, then closes its HTTP client
    void awaitReady() {
        final CountDownLatch ruleA;
        synchronized (lock) {
            ruleA = readyLatch;
        }
        try {
            if (ruleA.await(60, TimeUnit.SECONDS)) {
                synchronized (lock) {
                    if (httpClient != null) {
                        httpClient.close();
                    }
                }
            }
        } catch(InterruptedException e) {
        }
    }
    void resetLatch() {
        synchronized (lock) {
            readyLatch = new CountDownLatch(1);
        }
    }
    ResolveResult fetch(final boolean config,final boolean hosts) {
        final ResolveResult ruleA = new ResolveResult();
        try {
            synchronized (lock) {
                httpClient = new ApacheHttpClient(TIMEOUT_MS);
                readyLatch.countDown();
            }
            if (config) {
                ruleA.config = fetchText(configUrl);
            }
            if (hosts) {
                ruleA.hosts = new String[]{fetchText(firstHostUrl), fetchText(secondHostUrl), fetchText(thirdHostUrl)};
            }
        } finally {
            synchronized (lock) {
                if (httpClient != null) {
                    httpClient.close();
                }
            }
        }
        return ruleA;
    }
    private String fetchText(final URL ruleA){
        final HttpResponse ruleB = httpClient.execute(new HttpRequest(ruleA.toString(), null, HttpOperation.GET), new FilteringLogger(logger));
        if (ruleB.isError() || ruleB.isFailed()) {
            logger.info(owner.getName() + messages[2]);
            return null;
        }
        return ruleB.getBytes() == null ? null : new String(ruleB.getBytes(), StandardCharsets.UTF_8);
    }
}
