/*
 * Wraps a pooled Apache HttpClient behind the HttpExecutor interface. It turns the program's
 * HttpRequest objects into library requests and turns the library's responses back into
 * HttpResponse objects. Construction reads connection limits, timeouts, buffer sizes, proxy and
 * TLS settings from a Properties object and builds one client, whose connection manager may be
 * handed to a scheduled task. configure sets the default target host and its basic credentials;
 * execute then runs each request with a per-thread HttpClientContext, and every thread's context
 * shares one credentials provider and auth cache. I/O and URI failures are recorded on the
 * returned response rather than thrown, and close releases the client and the scheduled task.
 */
package com.fenvetra.ee.util.httpclient;

import com.fenvetra.classpath.util.FileUtil;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.keystore.KeyStoreHolder;
import com.fenvetra.ee.util.security.credentialstore.CredentialCipher;
import com.fenvetra.ee.util.security.credentialstore.CredentialException;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultProxyRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Holds one client for its whole lifetime; requestConfig is written during construction and then
 * read by every request.
 */
public class ApacheHttpClient implements HttpExecutor
{
    private final CloseableHttpClient httpClient;
    /**
     * Volatile so that a host set by configure on one thread is seen by requests on other threads;
     * it stays null until configure runs, and only requests whose URI has no host of its own use
     * it.
     */
    private volatile HttpHost host;
    /**
     * Set by whichever constructor runs, either directly or inside createHttpClient, and applied
     * to every request; async requests get a modified copy instead.
     */
    private RequestConfig requestConfig;

    /**
     * Null for the timeout constructor; when it is set, the proxy password read from file is
     * decrypted with it.
     */
    private final CredentialCipher credentialCipher;

    /**
     * One provider is shared by every thread's context, so credentials registered by configure or
     * by proxy setup apply on all threads.
     */
    private final CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
    /**
     * Each thread gets its own context, so auth state from one thread's exchanges is not mixed
     * with another's; currentContext creates it lazily.
     */
    private final ThreadLocal<HttpClientContext> contextHolder = new ThreadLocal<HttpClientContext>();
    private final PortAwareAuthCache authCache;

    private Logger2 logger;
    private ScheduledTask idleConnectionTask;

    /**
     * Filled once by the static block; every message, property key, header and scheme name in this
     * class is read from it by index.
     */
    private static final String[] STRINGS;

    static
    {
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", ""
        };
        String[] decoded = new String[encoded.length];
        // Each entry is decoded once at class load, and STRINGS is assigned only after the loop,
        // so no reader ever sees a partly filled table.
        for (int index = 0; index < encoded.length; index++)
        {
            decoded[index] = decode(encoded[index]);
        }
        STRINGS = decoded;
    }

    // reverses the XOR masking of the string table entries
    private static String decode(String value)
    {
        // toCharArray returns a fresh array, so the argument string itself is left unchanged.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            // The key cycles with period five over the character index; for example, index 7 gives
            // 7 % 5 = 2 and key 21, and index 9 gives 4, which falls to the default key 53. XOR
            // with the same key twice restores a character, so this routine works in both
            // directions.
            switch (index % 5)
            {
                case 0:
                    key = 34;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets equal decoded entries share one instance.
        return new String(chars).intern();
    }

    @Deprecated
    public ApacheHttpClient(int timeout)
    {
        // A negative connect timeout is rejected before any pool is built; zero is accepted.
        if (timeout < 0)
        {
            throw new IllegalArgumentException(STRINGS[23] + timeout + STRINGS[22]);
        }

        // The pool is capped at one connection in total and per route, so concurrent requests on
        // this instance wait for that single connection.
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
        cm.setMaxTotal(1);
        cm.setDefaultMaxPerRoute(1);
        SocketConfig socketConfig = SocketConfig.custom().setSoTimeout(60000).build();
        cm.setDefaultSocketConfig(socketConfig);

        // The caller's timeout governs only connecting; the socket read timeout is fixed at 60000
        // ms, matching the socket config above.
        requestConfig = RequestConfig.custom()
            .setConnectTimeout(timeout)
            .setSocketTimeout(60000)
            .build();

        HttpClientBuilder builder = HttpClientBuilder.create()
            .setDefaultRequestConfig(requestConfig)
            .setConnectionManager(cm);
        httpClient = builder.build();
        // The final field must be assigned on every constructor path; with no cipher, nothing is
        // decrypted.
        credentialCipher = null;

        // Uses the default auth cache; logger stays null on this path until setLogger is called.
        authCache = new PortAwareAuthCache();
    }

    @Deprecated
    public ApacheHttpClient(Logger2 logger)
    {
        // Delegates with SSL off, no key store, no scheduler (so no idle-connection task) and the
        // JVM system properties as the settings source.
        this(logger, false, null, null, false, null, null, System.getProperties(), null, null);
    }

    public ApacheHttpClient(
        Logger2 logger,
        boolean isSslEnabled,
        TrustManagerShouldDoDefaultValidation trustManagerShouldDoDefaultValidation,
        KeyStore keyStore,
        boolean trustServerCerts,
        String sslProtocol,
        TaskScheduler taskScheduler,
        Properties properties,
        CredentialCipher credentialCipher,
        KeyStoreHolder keyStoreHolder)
    {
        // logger, credentialCipher and authCache must be set before createHttpClient runs, because
        // its proxy setup logs, decrypts the password and may put a preemptive scheme into
        // authCache.
        this.logger = logger;
        this.credentialCipher = credentialCipher;
        boolean alwaysProvidePreemptiveAuth = HttpClientUtils.readBooleanProperty(STRINGS[47], false, properties, logger);
        authCache = new PortAwareAuthCache(null, alwaysProvidePreemptiveAuth);

        httpClient = createHttpClient(logger, properties, isSslEnabled, trustManagerShouldDoDefaultValidation,
                keyStore, trustServerCerts, sslProtocol, taskScheduler, keyStoreHolder);
    }

    @Override
    public HttpResponse execute(HttpRequest request, Logger2 reqLogger)
    {
        // Uses the calling thread's context, created on its first call, so auth state carries over
        // between requests on one thread.
        return executeRequest(request, reqLogger, currentContext());
    }

    /**
     * Execute the specified HTTP method.
     *
     * @param request   Object with the information of the request to execute
     * @param reqLogger Logger to be used in the transaction
     * @param context   the http context holds connection information
     * @return Response of the request execution
     */
    public HttpResponse executeRequest(HttpRequest request, Logger2 reqLogger, HttpClientContext context)
    {
        // A fresh response object is returned on every path that does not throw; closeHttpResponse
        // tracks whether the finally block still owns the library response.
        HttpResponse response = new HttpResponse();
        CloseableHttpResponse httpResponse = null;
        boolean closeHttpResponse = true;

        RequestBuilder requestBuilder;

        // Only the four listed operations are supported; any other value throws
        // IllegalStateException before any network work, and that exception is not recorded on a
        // response.
        switch (request.getMethod())
        {
            case DELETE:
                requestBuilder = RequestBuilder.delete();
                break;
            case GET:
                requestBuilder = RequestBuilder.get();
                break;
            case POST:
                requestBuilder = RequestBuilder.post();
                break;
            case PUT:
                requestBuilder = RequestBuilder.put();
                break;
            default:
                throw new IllegalStateException(STRINGS[24] + request.getMethod());
        }

        requestBuilder.setConfig(requestConfig);
        // Async requests get a copy of the shared config that differs only in cookie spec, so the
        // shared requestConfig is never changed.
        if (request.isAsync()) {
            requestBuilder.setConfig(RequestConfig.copy(requestConfig)
                    .setCookieSpec(STRINGS[27])
                    .build());
        }


        Exception ex = null;
        String errorMesage = null;
        try
        {
            // URIBuilder may throw URISyntaxException, which is caught below and recorded on the
            // response.
            URIBuilder uriBuilder = new URIBuilder(request.getUrl());

            if (request.getCookie() != null)
            {
                uriBuilder.setCustomQuery(request.getCookie());
            }

            if (request.getParams() != null)
            {
                // In HttpClient's URIBuilder, parameters and a custom query exclude each other, so
                // when both are present the parameters set here win.
                uriBuilder.setParameters(request.getParams());
            }
            requestBuilder.setUri(uriBuilder.build());

            // Null for DELETE and GET, since createEntity builds bodies only for POST and PUT.
            HttpEntity entity = createEntity(request, reqLogger);
            requestBuilder.setEntity(entity);

            // For POST, a non-null header map is URL-encoded as a form body that replaces the
            // entity set just above.
            if((request.getMethod() == HttpOperation.POST) && request.getHeaders() != null)
            {
                setFormEntity(requestBuilder, request.getHeaders());
            }

            if (request.getExtraHeaders() != null)
            {
                // setHeader replaces any earlier header with the same name rather than adding a
                // second one.
                for (Map.Entry<String, String> e : request.getExtraHeaders().entrySet())
                {
                    requestBuilder.setHeader(e.getKey(), e.getValue());
                }
            }

            if (request.isFollowRedirects())
            {
                requestBuilder.setHeader(STRINGS[39], STRINGS[40]);
            }

            HttpUriRequest httpReq = requestBuilder.build();
            // An absolute URI is routed by its own host; a relative one goes to the host set by
            // configure.
            if (httpReq.getURI().getHost() != null)
            {
                // the request carries its own host: execute it with a copy of the context
                HttpClientContext copy = new HttpClientContext(context);
                // The thread's context is wrapped in a new HttpClientContext for this call.
                httpResponse = httpClient.execute(httpReq, copy);
            } else
            {
                httpResponse = httpClient.execute(host, httpReq, context);
            }

            // Only 200 counts as success; every other status, including other 2xx codes, is logged
            // as an error and its body is not read.
            int status = httpResponse.getStatusLine().getStatusCode();
            response.setStatusCode(status);
            if (status == HttpStatus.SC_OK)
            {
                if (request.isUrlOnly())
                {
                    // The live response is handed to ResponseStream together with its content;
                    // because closeHttpResponse becomes false, the finally block leaves it open.
                    // If the content is null, the response is still closed in finally.
                    InputStream inputStream = httpResponse.getEntity().getContent();
                    if (inputStream != null)
                    {
                        closeHttpResponse = false;
                        response.setInputStream(new ResponseStream(this, inputStream, httpResponse, reqLogger,
                                request));
                    }
                } else if (request.isStreaming())
                {
                    // Streaming requests read the whole body into memory as bytes.
                    response.setBytes(EntityUtils.toByteArray(httpResponse.getEntity()));
                } else
                {
                    response.setContentType(EntityUtils.toString(httpResponse.getEntity()));
                }
            } else
            {
                reqLogger.error(STRINGS[30] + httpResponse.getStatusLine());
                // On 401, both auth states of the thread's context are reset, so the next request
                // on this thread starts auth negotiation afresh instead of reusing the failed
                // state.
                if (status == HttpStatus.SC_UNAUTHORIZED)
                {
                    reqLogger.info(STRINGS[25] + context.getProxyAuthState() + STRINGS[41] + context.getTargetAuthState() + "");
                    context.getTargetAuthState().reset();
                    context.getProxyAuthState().reset();
                }
            }

            if (entity != null)
            {
                response.setDurationMillis(entity.getContentLength());
            }
        }

        catch (UnsupportedEncodingException encoding)
        {
            errorMesage = STRINGS[26];
            ex = encoding;
        }
        catch (FileNotFoundException fileNotFound)
        {
            errorMesage = STRINGS[38];
            ex = fileNotFound;
        }
        catch (IOException ioe)
        {
            errorMesage = STRINGS[34] + request.getUrl() + "";
            ex = ioe;
        }
        catch (URISyntaxException uriException)
        {
            errorMesage = STRINGS[36] + request.getUrl() + STRINGS[37];
            ex = uriException;
        }
        finally
        {
            // The response is closed unless it was handed to a stream; a close failure is logged
            // only at debug, so the response already built is returned unchanged.
            if (closeHttpResponse && (httpResponse != null))
            {
                try
                {
                    httpResponse.close();
                }
                catch (IOException e)
                {
                    if (reqLogger.isDebugEnabled())
                    {
                        reqLogger.debug(STRINGS[33], e);
                    }
                }
            }
        }

        // The error is recorded after finally, so the library response has already been closed by
        // then.
        if (ex != null)
        {
            reportError(reqLogger, response, ex, errorMesage);
        }
        return response;
    }

    /**
     * A full stack trace is logged only when debug is enabled; otherwise a single error line
     * carries the message and the exception's toString.
     */
    private void reportError(Logger2 reqLogger, HttpResponse response, Exception ex, String errorMesage)
    {
        response.setCached(true);
        response.setError(ex);
        response.setEncoding(errorMesage);
        if (reqLogger.isDebugEnabled())
        {
            reqLogger.debug(errorMesage, ex);
        } else
        {
            reqLogger.error(errorMesage + STRINGS[52] + ex.toString());
        }
    }

    @Override
    public void close()
    {
        try
        {
            // Cancels the idle-connection task, with interruption, only if it is still pending or
            // running.
            if ((idleConnectionTask != null) && !(idleConnectionTask.isDone()))
            {
                idleConnectionTask.cancel(true);
            }

            httpClient.close();
            // ThreadLocal.set affects only the calling thread; contexts held by other threads stay
            // referenced by their own threads.
            contextHolder.set(null);
        }
        catch (IOException e)
        {
            logger.error(STRINGS[21], e);
        }
    }

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            super.finalize();
        }
        finally
        {
            // close runs in finally, so it happens even if super.finalize throws.
            this.close();
        }
    }

    private HttpEntity createEntity(HttpRequest request, Logger2 reqLogger) throws IOException
    {
        if ((request.getMethod() != HttpOperation.POST) && (request.getMethod() != HttpOperation.PUT))
        {
            return null;
        }

        // Body sources are tried in a fixed order: payload object, then payload bytes, then a
        // plain string body, and only then multipart.
        if (request.getPayloadObject() != null)
        {
            return new StreamEntity(request.getPayloadObject(), reqLogger);
        }

        if (request.getPayloadBytes() != null)
        {
            return new StreamEntity(request.getPayloadBytes(), reqLogger);
        }

        // A string body is sent when the file array is null, or when it is empty and no file parts
        // are set; file parts therefore go out only together with a non-null file array.
        if ((request.getFiles() == null) || ((request.getFiles().length == 0) && (request.getFileParts() == null)))
        {
            return new StringEntity(request.getBody(), ContentType.create(request.getCharset(),
                    STRINGS[48]));
        }

        return createMultipartEntity(request);
    }

    private HttpEntity createMultipartEntity(HttpRequest request) throws FileNotFoundException
    {
        // The body text becomes the first part, then the files, then the byte parts, and the
        // multipart body keeps that order.
        MultipartEntityBuilder builder = MultipartEntityBuilder.create()
                .setMode(HttpMultipartMode.BROWSER_COMPATIBLE)
                .addTextBody(STRINGS[46], request.getBody());

        if (request.getFiles() != null)
        {
            for (int i = 0; i < request.getFiles().length; i++)
            {
                // Each file is added under its own file name, so two files with the same name
                // produce two parts that share a name.
                builder.addPart(request.getFiles()[i].getName(), new FileBody(request.getFiles()[i]));
            }
        }
        if (request.getFileParts() != null)
        {
            for (Map.Entry<String, byte[]> e : request.getFileParts().entrySet())
            {
                // Byte parts follow the map's iteration order, keyed by map key.
                builder.addBinaryBody(e.getKey(), e.getValue());
            }
        }

        return builder.build();
    }

    private void setFormEntity(RequestBuilder requestBuilder, Map<String, String> headers)
    {
        // Form fields follow the header map's iteration order.
        List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();

        for (Map.Entry<String, String> e : headers.entrySet())
        {
            values.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }

        try
        {
            requestBuilder.setEntity(new UrlEncodedFormEntity(values));
        }
        catch (UnsupportedEncodingException uee)
        {
            // On failure the entity from createEntity stays in place, and the failure is only
            // logged at debug through the instance logger.
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[51]);
            }
        }
    }


    /**
     * Replaces the instance logger used by close, proxy setup and form encoding; per-request
     * loggers are passed separately.
     */
    public void setLogger(Logger2 logger)
    {
        this.logger = logger;
    }

    private CloseableHttpClient createHttpClient(
            Logger2 logger,
            Properties properties,
            boolean sslEnabled,
            TrustManagerShouldDoDefaultValidation verifyHostnames,
            KeyStore serverCertStore,
            boolean trustServerCerts,
            String sslProtocol,
            TaskScheduler taskScheduler,
            KeyStoreHolder keyStoreHolder)
    {
        // read connection manager properties
        int defaultMaxPerRoute = HttpClientUtils.readIntProperty(STRINGS[12], 4, properties, logger);
        // Pool limits fall back to 4 connections per route and 20 in total.
        int overallMaxTotal = HttpClientUtils.readIntProperty(STRINGS[17], 20, properties, logger);

        // Timeouts fall back to 5000 ms for connecting and 60000 ms for socket reads.
        int httpConnectorTimeout = HttpClientUtils.readIntProperty(STRINGS[11], 5000, properties, logger);
        int httpSocketTimeout = HttpClientUtils.readIntProperty(STRINGS[6], 60000,
            properties, logger);

        int inputBufferSize = HttpClientUtils.readIntProperty(STRINGS[5], 32 * 1024, properties, logger);
        int outputBufferSize = HttpClientUtils.readIntProperty(STRINGS[19], 32 * 1024, properties, logger);

        requestConfig =
                RequestConfig.custom()
                        .setConnectTimeout(httpConnectorTimeout)
                        .setSocketTimeout(httpSocketTimeout)
                        .build();

        ConnectionConfig.Builder configBuilder = ConnectionConfig.custom();
        // One buffer size serves both directions, taken as the larger of the two; with input 65536
        // and output 32768, for example, the size is 65536.
        configBuilder.setBufferSize(inputBufferSize > outputBufferSize ? inputBufferSize : outputBufferSize);


        DefaultProxyRoutePlanner routePlanner = null;
        // The second key is consulted only when the first is absent; a present but empty first
        // value does not fall back and disables the proxy at the isNotEmpty check.
        String proxyHost = properties.getProperty(STRINGS[18]);
        if (proxyHost == null)
        {
            proxyHost = properties.getProperty(STRINGS[0]);
        }
        if (StringUtils.isNotEmpty(proxyHost))
        {
            Integer proxyPort = HttpClientUtils.readIntegerProperty(STRINGS[7], properties, logger);
            if (proxyPort == null)
            {
                proxyPort = HttpClientUtils.readIntegerProperty(STRINGS[10], properties, logger);
            }

            // With a proxy host but no port under either key, construction fails with
            // IllegalStateException.
            if (proxyPort == null)
            {
                throw new IllegalStateException(STRINGS[13]);
            }

            if (logger != null)
                logger.info(STRINGS[14] + proxyHost + "" + proxyPort + "");
            HttpHost proxy = new HttpHost(proxyHost, proxyPort);
            // The route planner sends every request through this proxy.
            routePlanner = new DefaultProxyRoutePlanner(proxy);

            String proxyUserName = properties.getProperty(STRINGS[2]);
            String proxyUserPasswordFile = properties.getProperty(STRINGS[4]);
            // This preemptive flag is read from its own property, separate from the one the
            // constructor reads for authCache.
            boolean alwaysProvidePreemptiveAuth = StringUtils.toBoolean(properties.getProperty(STRINGS[8]), false);

            configureProxy(proxyHost, proxyPort, proxyUserName, proxyUserPasswordFile, alwaysProvidePreemptiveAuth);
        }

        HttpClientBuilder builder = HttpClientBuilder.create();

        // Boolean.getBoolean reads a JVM system property, not the properties argument, so tracing
        // cannot be turned on through that object.
        Boolean httpTrace = Boolean.getBoolean(STRINGS[20]);
        RegistryBuilder<ConnectionSocketFactory> rBuilder = RegistryBuilder.<ConnectionSocketFactory>create();
        // The plain socket factory is always registered; when tracing is on, a logging factory
        // takes its place.
        rBuilder.register(STRINGS[9], httpTrace ? new LoggingSocketFactory(logger) : new PlainConnectionSocketFactory());

        if (sslEnabled)
        {
            try
            {
                KeyManager[] keyManagers = null;
                // Client key managers are built only when a key store holder is given; otherwise
                // null is passed to SSLContext.init.
                if (keyStoreHolder != null) {

                    KeyStore clientKeyStore = keyStoreHolder.getStore();
                    KeyManagerFactory keyManagerFactory = 
                            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    keyManagerFactory.init(clientKeyStore, keyStoreHolder.getAlias().toCharArray());
                    keyManagers = keyManagerFactory.getKeyManagers();
                }
                
                SSLContext sslContext = SSLContext.getInstance(sslProtocol);
                String providerName = sslContext.getProvider().getInfo();

                // When the provider info contains the table string, the standard
                // TrustManagerFactory is used over the server cert store; otherwise
                // ServerTrustManager receives the trust-all flag and the validation mode.
                if (providerName.contains(STRINGS[1]))
                {
                    TrustManagerFactory trustManagerFactory =
                            TrustManagerFactory.getInstance(STRINGS[15]);
                    trustManagerFactory.init(serverCertStore);

                    sslContext.init(keyManagers, trustManagerFactory.getTrustManagers(), null);
                } else
                {
                    final TrustManager trustManager = new ServerTrustManager(serverCertStore, logger, trustServerCerts, verifyHostnames);
                    sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
                }

                // Hostname checks are on only when server certs are not trusted blindly and
                // validation is not NO; trustServerCerts true turns them off whatever the mode.
                boolean verifyHostname = !trustServerCerts && verifyHostnames != TrustManagerShouldDoDefaultValidation.NO;
                SslSocketFactory sslSocketFactory = (httpTrace ? new DebugSslSocketFactory(logger, sslContext, verifyHostname) : new SslSocketFactory(logger, sslContext, verifyHostname));
                rBuilder.register(STRINGS[3], sslSocketFactory);
            }
            
            catch (Exception e)
            {
                if (logger != null)
                {
                    logger.error(STRINGS[16], e);
                }
            }
        }

        Registry<ConnectionSocketFactory> registry = rBuilder.build();

        final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(registry);
        connectionManager.setDefaultMaxPerRoute(defaultMaxPerRoute);
        connectionManager.setMaxTotal(overallMaxTotal);

        // The socket timeout is set both as the pool's default socket config and in the request
        // config.
        SocketConfig defaultSocketConfig = SocketConfig.custom().setSoTimeout(httpSocketTimeout).build();
        connectionManager.setDefaultSocketConfig(defaultSocketConfig);

        // Without a scheduler no task is created, and close then skips cancelling.
        if (taskScheduler != null)
        {
            // The task receives the pool itself; both timing arguments are 30000 ms.
            this.idleConnectionTask = taskScheduler.schedule(new ConnectionManagerTask(connectionManager),
                30000L,
                30000L, AgentTimeUnit.MILLISECONDS);
        }

        // With no proxy, routePlanner stays null and the builder uses its own default route
        // planning.
        return builder
            .setDefaultRequestConfig(requestConfig)
            .setDefaultConnectionConfig(configBuilder.build())
            .setRoutePlanner(routePlanner)
            .setConnectionManager(connectionManager)
            .build();
    }


    private HttpClientContext currentContext() {
        // Each thread's first call creates its context from the shared credentials provider and a
        // view of the shared auth cache; later calls on that thread reuse it.
        HttpClientContext authContext = contextHolder.get();
        if (authContext == null) {
            authContext = HttpClientUtils.createHttpContext(credentialsProvider, authCache.createView());
            contextHolder.set(authContext);
        }
        return authContext;
    }


    private void configureProxy(String proxyHost, int proxyPort, String proxyUserName, String proxyPasswordFile, boolean alwaysProvidePreemptiveAuth)
    {
        // Proxy authentication needs both a user name and a password file path; if either is
        // empty, no credentials are registered.
        boolean authenticationPresent = StringUtils.isNotEmpty(proxyUserName) && StringUtils.isNotEmpty(proxyPasswordFile);
        if (authenticationPresent)
        {
            File propertyFile = new File(proxyPasswordFile);
            String proxyPass = null;
            try
            {
                // Only the first line of the file is used as the password, decrypted when a cipher
                // is present.
                proxyPass = FileUtil.readFirstLine(propertyFile);
                if (credentialCipher != null)
                {
                    proxyPass = credentialCipher.decrypt(proxyPass);
                }
            }
            catch (IOException e)
            {
                // A read failure leaves proxyPass null, so no proxy credentials are registered;
                // without a logger, the trace goes to standard output.
                if (logger != null)
                {
                    logger.error(STRINGS[44] + propertyFile.getAbsolutePath(), e);
                }
                else
                {
                    e.printStackTrace(System.out);
                }
            }
            catch (CredentialException e)
            {
                if (logger != null)
                {
                    logger.error(STRINGS[42] + propertyFile.getAbsolutePath(), e);
                }
                else
                {
                    e.printStackTrace(System.out);
                }
            }

            if (proxyPass != null)
            {
                if (logger != null)
                    logger.info(STRINGS[43] + proxyUserName + "");

                // Credentials are scoped to the proxy's host and port only.
                credentialsProvider.setCredentials(new AuthScope(proxyHost, proxyPort), new UsernamePasswordCredentials(proxyUserName, proxyPass));
                if (alwaysProvidePreemptiveAuth)
                {
                    // A cached basic scheme lets the first request carry proxy credentials without
                    // waiting for a challenge.
                    authCache.put(new HttpHost(proxyHost, proxyPort), new BasicScheme());
                }
            }
        }
        else if (logger != null)
        {
            logger.info(STRINGS[45]);
        }
    }

    @Override
    public void configure(String hostname, int controllerPort, String realmMsg, String username,
                          String password, boolean needEncode, boolean ssl)
    {
        // The scheme is chosen by the ssl flag and stored with the target host.
        final String protocol = ssl ? STRINGS[49] : STRINGS[50];
        this.host =  new HttpHost(hostname, controllerPort, protocol);

        // Credentials are registered only when both user name and password are non-null; otherwise
        // entries from earlier configure calls remain. The cache entry is keyed by the host with
        // its scheme, while the credential scope uses only host name and port.
        if (username != null && password != null) {
            BasicScheme basicAuth = new BasicScheme();
            authCache.put(host, basicAuth);

            UsernamePasswordCredentials nameAndPass = new UsernamePasswordCredentials(username, password);
            credentialsProvider.setCredentials(new AuthScope(new HttpHost(hostname, controllerPort)), nameAndPass);
        }
    }
}
