package com.fenvetra.ee.rest;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import com.fenvetra.classpath.util.FileUtil;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.StringUtil;
import com.fenvetra.classpath.util.XmlException;
import com.fenvetra.ee.util.httpclient.HttpOperation;
import com.fenvetra.ee.util.httpclient.ApacheHttpClient;
import com.fenvetra.ee.util.httpclient.HttpRequest;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * REST request whose arguments are written as an XML body and sent over HTTP,
 * or read from an incoming servlet or http request.
 */
public class RestRequest implements RestSource
{
    private static final int defaultPoolSize = 4;

    public static final String paramNameKey;

    public static final String charsetName;

    public static final int maxBufferSize;

    private static final StandardDeviationProvider timingSampler;

    /** The logger. */
    protected final Logger2 logger;

    /** The client. */
    protected ApacheHttpClient client;

    /** The url. */
    protected String url;

    /** The operation. */
    protected HttpOperation operation = HttpOperation.POST;

    /** The parameters. */
    protected final Map<String, Object> parameters = new HashMap<String, Object>();

    /** The files. */
    protected final Collection<File> files = new LinkedList<File>();

    /** The file items. */
    protected List<FileItem> fileItems;

    /** The binary parts. */
    protected Map<String, byte[]> binaryParts;

    /** The has files. */
    protected boolean hasFiles;

    /** The cache response. */
    protected boolean cacheResponse;

    /** The compressed. */
    protected boolean compressed;

    /** The verbose. */
    protected boolean verbose;

    /** The arguments. */
    protected List<RestArgument> arguments = new ArrayList<RestArgument>();

    /** The index. */
    protected ArgumentIndex index;

    /** The request. */
    protected transient HttpServletRequest request;

    /**
     * Instantiates a new rest request.
     *
     * @param client the client
     * @param logger the logger
     */
    public RestRequest(ApacheHttpClient client, Logger2 logger)
    {
        this.logger = logger;
        this.client = client;
    }

    /**
     * Instantiates a new rest request.
     *
     * @param url the url
     * @param client the client
     * @param logger the logger
     */
    public RestRequest(String url, ApacheHttpClient client, Logger2 logger)
    {
        this(client, logger);
        this.url = url;
    }

    /**
     * Instantiates a new rest request.
     *
     * @param request the request
     * @param client the client
     * @param logger the logger
     * @throws RestException the rest exception
     */
    public RestRequest(HttpServletRequest request, ApacheHttpClient client, Logger2 logger)
            throws RestException
    {
        this(request.getRequestURI(), client, logger);
        this.request = request;
        parseRequest(request);
    }

    /**
     * Instantiates a new rest request.
     *
     * @param httpRequest the http request
     * @param client the client
     * @param logger the logger
     * @throws RestException the rest exception
     */
    public RestRequest(HttpRequest httpRequest, ApacheHttpClient client, Logger2 logger)
            throws RestException
    {
        this(httpRequest.getUrl(), client, logger);
        operation = httpRequest.getMethod();

        parseHttpResponse(httpRequest);
    }

    /**
     * Gets the url.
     *
     * @return the url
     */
    public String getUrl()
    {
        return url;
    }

    /**
     * Gets the parameters.
     *
     * @return the parameters
     */
    public Map<String, Object> getParameters()
    {
        return parameters;
    }

    /**
     * Gets the operation.
     *
     * @return the operation
     */
    public HttpOperation getOperation()
    {
        return operation;
    }

    /**
     * Gets the files.
     *
     * @return the files
     */
    public Collection<File> getFiles()
    {
        return files;
    }

    /**
     * Checks for files.
     *
     * @return true, if successful
     */
    public boolean hasFiles()
    {
        return hasFiles;
    }

    /**
     * if is cache response.
     *
     * @return true, if successful
     */
    public boolean isCacheResponse()
    {
        return cacheResponse;
    }

    /**
     * Sets the cache response.
     *
     * @param cacheResponse the new cache response
     */
    public void setCacheResponse(boolean cacheResponse)
    {
        this.cacheResponse = cacheResponse;
    }

    /**
     * if is compressed.
     *
     * @return true, if successful
     */
    public boolean isCompressed()
    {
        return compressed;
    }

    /**
     * Sets the compressed.
     *
     * @param compressed the new compressed
     */
    public void setCompressed(boolean compressed)
    {
        this.compressed = compressed;
    }

    /**
     * if is verbose.
     *
     * @return true, if successful
     */
    public boolean isVerbose()
    {
        return verbose;
    }

    /**
     * Sets the verbose.
     *
     * @param verbose the new verbose
     */
    public void setVerbose(boolean verbose)
    {
        this.verbose = verbose;
    }

    /**
     * Gets the arguments.
     *
     * @return the arguments
     */
    public List<RestArgument> getArguments()
    {
        return arguments;
    }

    /**
     * Sets the file items.
     *
     * @param fileItems the new file items
     */
    public void setFileItems(List<FileItem> fileItems)
    {
        this.fileItems = fileItems;
    }

    /**
     * Returns the file items.
     *
     * @return List containing the uploaded file items
     */
    public List<FileItem> getFileItems()
    {
        return fileItems;
    }

    /**
     * Adds the argument.
     *
     * @param name the name
     * @param value the value
     * @param attrs the attrs
     */
    public void addArgument(String name, String value, Map<String, String> attrs)
    {
        RestArgument arg = new RestArgument(name, value, attrs,
                RESTArgumentType.STRING);
        arguments.add(arg);
    }

    /**
     * Adds the argument.
     *
     * @param name the name
     * @param value the value
     */
    public void addArgument(String name, String value)
    {
        RestArgument arg = new RestArgument(name, value, null,
                RESTArgumentType.STRING);
        arguments.add(arg);
    }

    /**
     * Adds the argument.
     *
     * @param name the name
     * @param attrs the attrs
     */
    public void addArgument(String name, Map<String, String> attrs)
    {
        RestArgument arg = new RestArgument(name, null, attrs,
                RESTArgumentType.STRING);
        arguments.add(arg);
    }

    /**
     * Adds the argument.
     *
     * @param name the name
     * @param unit the unit
     * @param value the value
     */
    public void addArgument(String name, String unit, String value)
    {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put(strings[18], unit);
        arr.put(strings[17], value);
        addArgument(name, null, arr);
    }

    /**
     * Adds the file argument.
     *
     * @param name the name
     * @param ext the ext
     * @param content the content
     * @param file the file
     */
    public void addFileArgument(String name, String ext, String content, File file)
    {
        Map<String, String> arr = new HashMap<String, String>();
        arr.put(strings[31], ext);
        arr.put(strings[30], content);

        addFileArgument(name, null, arr);

        addFile(file);
    }

    /**
     * Adds the file argument.
     *
     * @param name the name
     * @param value the value
     * @param attrs the attrs
     */
    public void addFileArgument(String name, String value, Map<String, String> attrs)
    {
        RestArgument arg = new RestArgument(name, value, attrs,
                RESTArgumentType.FILE);
        arguments.add(arg);
    }

    /**
     * Adds the file argument.
     *
     * @param name the name
     * @param value the value
     * @param attrs the attrs
     * @param file the file
     */
    public void addFileArgument(String name, String value, Map<String, String> attrs, File file)
    {
        RestArgument arg = new RestArgument(name, value, attrs,
                RESTArgumentType.FILE);
        arguments.add(arg);

        addFile(file);
    }

    /**
     * Adds the file argument.
     *
     * @param name the name
     * @param value the value
     */
    public void addFileArgument(String name, String value)
    {
        RestArgument arg = new RestArgument(name, value, null,
                RESTArgumentType.FILE);
        arguments.add(arg);
    }

    /**
     * Adds the file argument.
     *
     * @param name the name
     * @param attrs the attrs
     */
    public void addFileArgument(String name, Map<String, String> attrs)
    {
        RestArgument arg = new RestArgument(name, null, attrs,
                RESTArgumentType.FILE);
        arguments.add(arg);
    }

    /**
     * Adds the argument.
     *
     * @param name the name
     * @param value the value
     * @param attrs the attrs
     * @param element the element
     * @param type the type
     */
    public void addArgument(String name, String value, Map<String, String> attrs, Element element, RESTArgumentType type)
    {
        RestArgument arg = new RestArgument(name, value, attrs, type);
        if (type == RESTArgumentType.XML)
        {
            arg.setElement(element);
        }
        arguments.add(arg);
    }

    /**
     * Adds the xml argument.
     *
     * @param name the name
     * @param xmlElement the xml element
     */
    public void addXmlArgument(String name, Element xmlElement)
    {
        addArgument(name, null, null, xmlElement, RESTArgumentType.XML);
    }

    /**
     * Adds the xml argument.
     *
     * @param name the name
     * @param attrs the attrs
     * @param xmlString the xml string
     */
    public void addXmlArgument(String name, Map<String, String> attrs, String xmlString)
    {
        RestArgument arg = new RestArgument(name, null, attrs,
                RESTArgumentType.XML);
        arg.setXmlString(xmlString);
        arguments.add(arg);
    }

    /**
     * Adds the xml argument.
     *
     * @param name the name
     * @param xmlString the xml string
     */
    public void addXmlArgument(String name, String xmlString)
    {
        addXmlArgument(name, (Map<String, String>) null, xmlString);
    }

    /**
     * Adds the file.
     *
     * @param file the file
     */
    public void addFile(File file)
    {
        hasFiles = true;
        files.add(file);
    }

    /**
     * Adds the binary part.
     *
     * @param name the name
     * @param bytes the bytes
     */
    public void addBinaryPart(String name, byte[] bytes)
    {
        if (null == binaryParts)
        {
            binaryParts = new HashMap<String, byte[]>();
            hasFiles = true;
        }
        binaryParts.put(name, bytes);
    }

    /**
     * Execute.
     *
     * @return the http response
     */
    public HttpResponse execute()
    {
        if (RestTimer.isEnabled())
        {
            long s = System.nanoTime();
            HttpResponse result = doExecute();
            long e = System.nanoTime();
            int count = (int) result.getDurationMillis();
            RestTimer.recordExecute(getClass(), s, e, count);

            logErrorResponse(result);

            return result;

        }

        return doExecute();
    }

    private void logErrorResponse(HttpResponse result)
    {
        if (result.isCached() && !result.isFailed())
        {
            logger.error(
                    strings[4] + url + strings[5] +
                            result.getEncoding());
        }
    }

    private HttpResponse doExecute()
    {
        HttpResponse result;

        HttpRequest request;
        try
        {
            request = buildHttpRequest();
        }
        catch (IOException e)
        {
            logger.error(strings[12], e);

            return createErrorResult(e.getMessage());
        }

        if (client == null)
        {
            logger.error(strings[13] + getClass());
            return null;
        }

        int existingCount = getSampleCount();
        if (shouldSkipExecution(existingCount))
        {
            // skip this sample
            result = createErrorResult(strings[10] + request.getUrl());
            result.markComplete();
            logger.debug(result.getEncoding());
            return result;
        }
        else
        {
            result = client.execute(request, logger);

            if (result.isCached())
            {
                timingSampler.increment();
            }
            else if (existingCount != 0)
            {
                timingSampler.set(0);
            }
        }

        if (!request.isUrlOnly() && !request.isStreaming())
        {
            if (verbose)
            {
                if (result.getError() != null)
                {
                    System.out.println(
                            strings[6] + result.getError() + strings[11] +
                            url + "");
                }
                else
                {
                    System.out.println(strings[8] + url + "");
                }
            }

            if (logger.isDebugEnabled())
            {
                logger.debug(
                        strings[7] + url + strings[9] +
                        result.getError());
            }
        }
        return result;
    }

    protected boolean shouldSkipExecution(int existingCount)
    {
        return false;
    }

    public static int getSampleCount()
    {
        return timingSampler.get();
    }

    private HttpResponse createErrorResult(String s)
    {
        HttpResponse r = new HttpResponse();
        r.setCached(true);
        r.setEncoding(s);
        return r;
    }

    /**
     * Builds the http request.
     *
     * @return the http request
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    protected HttpRequest buildHttpRequest() throws IOException
    {
        String body = buildBody();

        if (verbose)
        {
            System.out.println(
                    strings[33] + url + strings[36] +
                    body);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug(
                    strings[34] + url + strings[35] +
                    body);
        }

        HttpRequest hr;

        if (!hasFiles)
        {
            hr = new HttpRequest(url, body, operation);
        }
        else
        {
            hr = new HttpRequest(url, body, operation);
            if (files != null)
            {
                hr.setFiles(files.toArray(new File[files.size()]));
            }
            if (binaryParts != null)
            {
                hr.setFileParts(binaryParts);
            }
        }

        if (cacheResponse)
        {
            hr.setFollowRedirects(true);
        }

        if (compressed)
        {
            hr.setUrlOnly(true);
        }

        return hr;
    }

    /**
     * Write response.
     *
     * @param resp the resp
     *
     * @return the int
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public int writeResponse(HttpServletResponse resp) throws IOException
    {
        if (RestTimer.isEnabled())
        {
            long s = System.nanoTime();
            writeResponseBody(resp);
            long e = System.nanoTime();
            RestTimer.recordWriteResponse(getClass(), s, e, getResultCount());

            return getResultCount();
        }
        return writeResponseBody(resp);
    }

    /**
     * This implementation returns the contents of <code>buildBody()</code>.<br>
     *
     * @param resp the resp
     *
     * @return number of bytes written to the response
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    protected int writeResponseBody(HttpServletResponse resp) throws IOException
    {
        int count;

        PrintWriter out = null;
        try
        {
            try
            {
                String response = buildBody();

                if (logger.isDebugEnabled())
                {
                    logger.debug(
                            strings[16] + response);
                }

                // write out the result
                resp.setStatus(HttpServletResponse.SC_OK);
                out = resp.getWriter();

                count = response.getBytes().length;

                resp.setContentLength(count);
                out.print(response);
                out.flush();
            }
            catch (IOException ex)
            {
                resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                throw ex;
            }
        }
        catch (Throwable ex)
        {
            if (out != null)
            {
                // Close the PrintWriter
                try
                {
                    out.close();
                }
                catch (Exception closeEx)
                {
                    logger.warn(strings[15], closeEx);
                }
            }
            throw ex;
        }

        if (out != null)
        {
            // Close the PrintWriter
            try
            {
                out.close();
            }
            catch (Exception ex)
            {
                logger.warn(strings[14], ex);
            }
        }

        return count;
    }

    /**
     * Builds the body.
     *
     * @return the string
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public String buildBody() throws IOException
    {
        StringBuilder sb = new StringBuilder(strings[42]);

        for (RestArgument arg : arguments)
        {
            String element = formatArgument(arg, logger);
            sb.append("\n").append(element);
        }

        sb.append("\n").append(strings[43]).append("\n");

        return sb.toString();
    }

    static String formatArgument(RestArgument r, Logger2 logger) throws IOException
    {
        StringBuilder sb = new StringBuilder();

        String name = r.getName();
        String value = r.getValue();
        Map<String, String> attrs = r.getAttributes();
        RESTArgumentType type = r.getType();

        sb.append("");
        sb.append(name);

        if (attrs != null)
        {
            for (Map.Entry<String, String> e : attrs.entrySet())
            {
                String attr = e.getKey();
                String aValue = e.getValue();

                aValue = StringUtil.xmlEscaper.escape(aValue);

                sb.append("\t")
                        .append(attr)
                        .append("")
                        .append("")
                        .append(aValue)
                        .append("");
            }
        }

        if (type != RESTArgumentType.STRING)
        {
            sb.append("\t").append(strings[38])
                    .append("")
                    .append("")
                    .append(type)
                    .append("");
        }

        if (value == null)
        {
            if (type != RESTArgumentType.XML)
            {
                sb.append(strings[39]);
            }
            else
            {
                sb.append("")
                        .append("\n");

                String xmlString;
                if (r.getElement() != null)
                {
                    try
                    {
                        xmlString = XmlDocumentWriter.toXmlString(r.getElement());
                    }
                    catch (XmlException xe)
                    {
                        logger.warn(strings[41], xe.getCause());
                        throw new IOException(xe.getLocalizedMessage());
                    }
                }
                else
                {
                    xmlString = r.getXmlString();
                }

                sb.append("\t").append(xmlString)
                        .append(strings[40]).append(name).append("")
                        .append("\n");
            }
        }
        else
        {
            String filteredValue = StringUtil.xmlEscaper.escape(value);

            sb.append("")
                    .append(filteredValue)
                    .append(strings[37]).append(name).append("");
        }

        String result = sb.toString();
        return result;
    }

    /**
     * Parses the request.
     *
     * @param request the request
     *
     * @throws RestException the rest exception
     */
    @SuppressWarnings("all")
    protected void parseRequest(HttpServletRequest request) throws RestException
    {
        if (RestTimer.isEnabled())
        {
            long s = System.nanoTime();
            handleRequest(request);
            long e = System.nanoTime();
            RestTimer.recordParseRequest(getClass(), s, e, getResultCount());
            return;
        }

        handleRequest(request);
    }

    /**
     * This implementation attempts to load XML from the body of the request.<br>
     *
     * @param request the request
     *
     * @throws RestException the rest exception
     */
    @SuppressWarnings("all")
    protected void handleRequest(HttpServletRequest request) throws RestException
    {
        if (!request.getMethod().equalsIgnoreCase(strings[46]) &&
                !request.getMethod().equalsIgnoreCase(strings[47]))
        {
            boolean isMultipart = ServletFileUpload.isMultipartContent(request);
            if (isMultipart)
            {
                logger.debug(strings[44]);

                hasFiles = true;
                parseMultipart(request);
            }
            else
            {
                logger.debug(strings[45]);
                parseXmlBody(request);
            }

            buildIndex();
        }
    }

    /**
     * Loads the arguments, file parts and files of the given http request.
     *
     * @param httpRequest the http request
     *
     * @throws RestException the rest exception
     */
    private void parseHttpResponse(HttpRequest httpRequest)
            throws RestException
    {
        try
        {
            String xml = httpRequest.getBody();
            Document doc = XmlUtils.parseString(xml);
            loadDocument(doc);
        }
        catch (SAXException e)
        {
            logger.warn(strings[27], e);
            throw new RestException(e);
        }
        catch (IOException e)
        {
            logger.warn(strings[26], e);
            throw new RestException(e);
        }
        catch (ParserConfigurationException e)
        {
            logger.warn(strings[28], e);
            throw new RestException(e);
        }

        buildIndex();

        if (httpRequest.getFileParts() != null)
        {
            for (Map.Entry<String, byte[]> e : httpRequest.getFileParts().entrySet())
            {
                String key = e.getKey();
                byte[] value = e.getValue();
                addBinaryPart(key, value);
            }
        }

        if (httpRequest.getFiles() != null)
        {
            for (File f : httpRequest.getFiles())
            {
                addFile(f);
            }
        }
    }

    /**
     * Parses the xml body.
     *
     * @param request the request
     *
     * @throws RestException the rest exception
     */
    protected void parseXmlBody(HttpServletRequest request) throws RestException
    {
        if (ServletFileUpload.isMultipartContent(request))
        {
            throw new RestException(strings[25]);
        }

        // first load the XML document
        InputStream is;
        try
        {
            // log the received document if debug is enabled
            is = request.getInputStream();
            if (logger.isDebugEnabled())
            {
                byte[] bytes = FileUtil.readAllBytes(is);
                String doc = new String(bytes);

                logger.debug(
                        strings[22] + request.getRequestURI() +
                        strings[21] + doc);

                is = new ByteArrayInputStream(bytes);
            }
        }
        catch (IOException ex)
        {
            logger.warn(strings[20], ex);
            throw new RestException(ex);
        }

        try
        {
            Document doc = XmlUtils.parseStream(is);
            loadDocument(doc);
        }
        catch (SAXException e)
        {
            logger.warn(strings[19], e);
            throw new RestException(e);
        }
        catch (IOException e)
        {
            logger.warn(
                    strings[24], e);
            throw new RestException(e);
        }
        catch (ParserConfigurationException e)
        {
            logger.warn(strings[23], e);
            throw new RestException(e);
        }
    }

    /**
     * Parses the multipart.
     *
     * @param request the request
     *
     * @throws RestException the rest exception
     */
    protected void parseMultipart(HttpServletRequest request) throws RestException
    {

        // Create a factory for disk-based file items
        DiskFileItemFactory factory = new DiskFileItemFactory();

        // Set factory constraints
        factory.setSizeThreshold(51200);

        // Create a new file upload handler
        ServletFileUpload upload = new ServletFileUpload(factory);

        // Set the maximum size of a single uploaded file
        upload.setFileSizeMax(104857600L);

        // Parse the request
        List<FileItem> items;

        try
        {
            items = upload.parseRequest(request);
            FileItem item = items.get(0);

            String inputString = item.getString();

            logger.debug(strings[0] + inputString);

            Document doc = XmlUtils.parseString(inputString);
            loadDocument(doc);

            logger.debug(strings[1] + items);
            setFileItems(items);
        }
        catch (FileUploadException e)
        {
            logger.warn(strings[2], e);
            throw new RestException(e);
        }
        catch (SAXException e)
        {
            throw new RestException(e);
        }
        catch (IOException e)
        {
            logger.warn(strings[3], e);
            throw new RestException(e);
        }
        catch (ParserConfigurationException e)
        {
            throw new RestException(e);
        }
    }

    /**
     * Gets the file map.
     *
     * @return the file map
     *
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public Map<String, byte[]> getFileMap() throws IOException
    {
        logger.debug(strings[32] + url + "");
        Map<String, byte[]> result = new HashMap<String, byte[]>();
        if (fileItems != null)
        {
            for (int i = 0; i < fileItems.size(); i++)
            {
                if (0 != i)
                {
                    result.put(fileItems.get(i).getName(), fileItems.get(i).get());
                }
            }
        }

        return result;
    }

    /**
     * Load document.
     *
     * @param doc the doc
     */
    protected void loadDocument(Document doc)
    {
        Element rootElement = doc.getDocumentElement();
        Collection<Element> elements = XmlUtils.getAllChildElements(rootElement);
        for (Element element : elements)
        {
            String name = XmlUtils.getElementName(element);
            String value = XmlUtils.getElementText(element);
            Map<String, String> attrs = XmlUtils.getAttributes(element);

            String typeName = attrs.get(strings[29]);
            if (typeName == null)
            {
                addArgument(name, value, attrs);
            }
            else
            {
                RESTArgumentType type = RESTArgumentType.valueOf(typeName);
                addArgument(name, value, attrs, element, type);
            }
        }
    }

    /**
     * Builds the index.
     */
    public void buildIndex()
    {
        index = new ArgumentIndex(arguments);
    }

    /**
     * Inits the index.
     *
     * @param excludeName the exclude name
     * @param paramsValue the params value
     */
    protected void initIndex(String excludeName, String paramsValue)
    {
        index = new ArgumentIndex(arguments, excludeName, paramsValue);
    }

    /**
     * Gets the argument.
     *
     * @param name the name
     *
     * @return the argument
     */
    public String getArgument(String name)
    {
        if (index != null)
        {
            return index.getArgument(name);
        }
        return null;
    }

    /**
     * Gets the xml element.
     *
     * @param name the name
     *
     * @return the xml element
     */
    public Element getXmlElement(String name)
    {
        if (index != null)
        {
            return index.getXmlElement(name);
        }
        return null;
    }

    /**
     * Gets the string argument.
     *
     * @param name the name
     * @param propertyName the property name
     *
     * @return the string argument
     */
    public String getStringArgument(String name, String propertyName)
    {
        return getArgumentValue(name, propertyName, RESTArgumentType.STRING);
    }

    /**
     * Gets the file argument.
     *
     * @param name the name
     * @param propertyName the property name
     *
     * @return the file argument
     */
    public String getFileArgument(String name, String propertyName)
    {
        return getArgumentValue(name, propertyName, RESTArgumentType.FILE);
    }

    /**
     * Gets the argument value.
     *
     * @param name the name
     * @param propertyName the property name
     * @param argumentType the argument type
     *
     * @return the argument value
     */
    private String getArgumentValue(String name, String propertyName, RESTArgumentType argumentType)
    {
        Map<String, String> indexMap = index.getArgumentMap(name, argumentType);
        if (indexMap != null)
        {
            return indexMap.get(propertyName);
        }
        return null;
    }

    /**
     * Gets the argument map.
     *
     * @param name the name
     * @param type the type
     *
     * @return the argument map
     */
    public Map<String, String> getArgumentMap(String name, RESTArgumentType type)
    {
        if (index != null)
        {
            return index.getArgumentMap(name, type);
        }
        return null;
    }

    /**
     * Returns the number of results from this request.<br>
     *
     * @return the result count
     */
    protected int getResultCount()
    {
        return 0;
    }

    /**
     * Gets the request.
     *
     * @return the request
     */
    public HttpServletRequest getRequest()
    {
        return request;
    }

    /**
     * Gets the client.
     *
     * @return the client
     */
    public ApacheHttpClient getClient()
    {
        return client;
    }

    /**
     * Sets the client.
     *
     * @param client the new client
     */
    public void setClient(ApacheHttpClient client)
    {
        this.client = client;
    }

    private static final String[] strings;

    static
    {
        String[] res = new String[48];
        String[] resarr = res;
        int resarridx = 0;
        String s = "";
        int state = 47;
        String paramName = null;
        String charset = null;
        decode:
        while (true)
        {
            char[] data = s.toCharArray();
            int length = data.length;
            int index = 0;
            while (index < length)
            {
                int i = index;
                char cur = data[i];
                data[i] = (char) (cur ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ?
                        index % 5 != 3 ? 30 :
                                88 : 125 : 117 : 61));
                index++;
            }

            s = new String(data).intern();

            switch (state)
            {
                case 46:
                    resarr[resarridx] = s;
                    break decode;
                case 0:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 2;
                    s = "";
                    state = 1;
                    break;
                case 1:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 3;
                    s = "";
                    state = 2;
                    break;
                case 2:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 4;
                    s = "";
                    state = 3;
                    break;
                case 3:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 5;
                    s = "";
                    state = 4;
                    break;
                case 4:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 6;
                    s = "";
                    state = 5;
                    break;
                case 5:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 7;
                    s = "";
                    state = 6;
                    break;
                case 6:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 8;
                    s = "";
                    state = 7;
                    break;
                case 7:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 9;
                    s = "";
                    state = 8;
                    break;
                case 8:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 10;
                    s = "";
                    state = 9;
                    break;
                case 9:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 11;
                    s = "";
                    state = 10;
                    break;
                case 10:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 12;
                    s = "";
                    state = 11;
                    break;
                case 11:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 13;
                    s = "";
                    state = 12;
                    break;
                case 12:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 14;
                    s = "";
                    state = 13;
                    break;
                case 13:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 15;
                    s = "";
                    state = 14;
                    break;
                case 14:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 16;
                    s = "";
                    state = 15;
                    break;
                case 15:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 17;
                    s = "";
                    state = 16;
                    break;
                case 16:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 18;
                    s = "";
                    state = 17;
                    break;
                case 17:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 19;
                    s = "";
                    state = 18;
                    break;
                case 18:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 20;
                    s = "";
                    state = 19;
                    break;
                case 19:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 21;
                    s = "";
                    state = 20;
                    break;
                case 20:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 22;
                    s = "";
                    state = 21;
                    break;
                case 21:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 23;
                    s = "";
                    state = 22;
                    break;
                case 22:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 24;
                    s = "";
                    state = 23;
                    break;
                case 23:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 25;
                    s = "";
                    state = 24;
                    break;
                case 24:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 26;
                    s = "";
                    state = 25;
                    break;
                case 25:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 27;
                    s = "";
                    state = 26;
                    break;
                case 26:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 28;
                    s = "";
                    state = 27;
                    break;
                case 27:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 29;
                    s = "";
                    state = 28;
                    break;
                case 28:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 30;
                    s = "";
                    state = 29;
                    break;
                case 29:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 31;
                    s = "";
                    state = 30;
                    break;
                case 30:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 32;
                    s = "";
                    state = 31;
                    break;
                case 31:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 33;
                    s = "";
                    state = 32;
                    break;
                case 32:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 34;
                    s = "";
                    state = 33;
                    break;
                case 33:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 35;
                    s = "";
                    state = 34;
                    break;
                case 34:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 36;
                    s = "";
                    state = 35;
                    break;
                case 35:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 37;
                    s = "";
                    state = 36;
                    break;
                case 36:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 38;
                    s = "";
                    state = 37;
                    break;
                case 37:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 39;
                    s = "";
                    state = 38;
                    break;
                case 38:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 40;
                    s = "";
                    state = 39;
                    break;
                case 39:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 41;
                    s = "";
                    state = 40;
                    break;
                case 40:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 42;
                    s = "";
                    state = 41;
                    break;
                case 41:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 43;
                    s = "";
                    state = 42;
                    break;
                case 42:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 44;
                    s = "";
                    state = 43;
                    break;
                case 43:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 45;
                    s = "";
                    state = 44;
                    break;
                case 44:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 46;
                    s = "";
                    state = 45;
                    break;
                case 45:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 47;
                    s = "";
                    state = 46;
                    break;
                case 47:
                    paramName = s;
                    s = "";
                    state = 48;
                    break;
                case 48:
                    charset = s;
                    s = "";
                    state = -1;
                    break;
                default:
                    resarr[resarridx] = s;
                    resarr = res;
                    resarridx = 1;
                    s = "";
                    state = 0;
                    break;
            }
        }

        strings = res;
        paramNameKey = paramName;
        charsetName = charset;

        {
            char[] data = "".toCharArray();
            int length = data.length;
            int index = 0;
            while (index < length)
            {
                int i = index;
                char cur = data[i];
                data[i] = (char) (cur ^ (index % 5 != 0 ? index % 5 != 1 ? index % 5 != 2 ?
                        index % 5 != 3 ? 30 :
                                88 : 125 : 117 : 61));
                index++;
            }

            String ret = new String(data).intern();
            maxBufferSize = Integer.getInteger(ret, defaultPoolSize);
            timingSampler = new Stopwatch(0);
        }
    }
}
