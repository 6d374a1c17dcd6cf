package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ConnectionConfigRegistry;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.jmx.MBean;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;
import com.fenvetra.ee.util.httpclient.HttpRequest;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Queries MBeans over HTTP. Without a bean pattern only the bean names are
 * collected; the resulting beans carry no attributes and are marked for lazy
 * loading.
 */
public class WebSphereMBeanLoader {

    private final Logger logger =
            Logger.getLogger(STRINGS[16]);
    
    private LogWrapper logWrapper;
    private XMLReader xmlReader;
    private MBeanHandler mbeanHandler;
    private String allBeansSuffix = STRINGS[17];

	/** URL path snippet to append to the URL to retrieve information for a single MBean*/
	private String beanPathPrefix = STRINGS[15];

	private HtmlListItemCollector queryHandler;
	private ParserDelegator parserDelegator =null;

    private static final String[] STRINGS = decode(new String[] {
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""
    });

    /** Reverses the character masking of the string table. */
    private static String[] decode(String[] masked) {
        String[] plain = new String[masked.length];
        for (int index = 0; index < masked.length; index++) {
            char[] chars = masked[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                chars[pos] = (char) (chars[pos] ^ maskFor(pos));
            }
            plain[index] = new String(chars).intern();
        }
        return plain;
    }

    private static int maskFor(int pos) {
        switch (pos % 5) {
            case 0:
                return 53;
            case 1:
                return 97;
            case 2:
                return 80;
            case 3:
                return 37;
            default:
                return 62;
        }
    }

	public WebSphereMBeanLoader(LogWrapper logWrapper) {
        this.logWrapper = logWrapper;
    }
    
    /**
     * Queries MBeans on the server.
     * With a bean pattern, the single matching bean is loaded from the XML response;
     * without one, all bean names are listed and returned as beans that still
     * need to be loaded.
     *
     * @param mbeanQuery
     * @return the found beans, empty on failure
     */
    public MBean[] queryMBeans(MBeanQuery mbeanQuery) {

        try{
            // get caller connection
            WebSphereConnectionConfig connectionConfig = ConnectionConfigRegistry.getConnectionConfig();
            
            if (null == connectionConfig) {
                logger.warn(STRINGS[12]);
	            return new MBean[0];
            }

            // a pattern is given: load the single matching bean
            if (!StringUtils.isEmpty(mbeanQuery.getMbeanPattern())){

            // construct the request url
	            ObjectName objectName = new ObjectName (mbeanQuery.getDomain()+""+mbeanQuery.getMbeanPattern());
	            final String[] keyProperties = getKeyPropertyValues(objectName);
	            if (null == keyProperties || keyProperties.length <= 0) {
	                return new MBean[0];
	            }

	            String requestUrl = ConnectionConfigRegistry.getConnectionConfig().getUrlString() + beanPathPrefix + keyProperties[0] ;
	            HttpRequest request = new HttpRequest(requestUrl);

	            HttpResponse response = connectionConfig.getHttpClient().execute(request, logWrapper);

	            // checks
	            if (response.isError() || response.isFailed()){
	                logger.error(STRINGS[11]+requestUrl+STRINGS[6]+response.getStatusCode());
	                return new MBean[0];
	            }

            // create xml reader if not created already
	            if (null == xmlReader) {
	                initXmlReader();
	            }

                InputStream inputStream = response.getInputStream();

                try {

	                // clear state
	                mbeanHandler.reset();

                	// add filter
                	mbeanHandler.addFilter(keyProperties[0]);
                	MBeanHandler.setObjectName(mbeanHandler, objectName);

                    // convert xml into bean
                    xmlReader.parse(new InputSource(inputStream));

                    List <MBean> mBeans = mbeanHandler.getBeans();
	                return mBeans.toArray(new MBean[mBeans.size()]);

                } catch (Exception e) {
                    logger.error(STRINGS[13], e);
                } finally {
                    if (inputStream != null){
                        inputStream.close();
                    }
                }
                // error case
                return new MBean[0];
            }

           // no pattern -> take the whole list of bean names and make placeholder mbeans

            // construct the request url
            String requestUrl = ConnectionConfigRegistry.getConnectionConfig().getUrlString() + allBeansSuffix;
            HttpRequest request = new HttpRequest(requestUrl);

            HttpResponse response = connectionConfig.getHttpClient().execute(request, logWrapper);

            // checks
            if (response.isError() || response.isFailed()){
                logger.error(STRINGS[7]+requestUrl+STRINGS[8]+response.getStatusCode());
                return new MBean[0];
            }

            if (null==queryHandler){
                queryHandler = new HtmlListItemCollector(this, null);
            }
            if (null == parserDelegator) {
	            parserDelegator = new ParserDelegator();
            }

            InputStream inputStream = response.getInputStream();

            try {

                // clear state
                HtmlListItemCollector.resetCollector(queryHandler);
                parserDelegator.parse(new InputStreamReader(new BufferedInputStream(inputStream)), queryHandler, true);

                // get collected bean names
                List <String> list = queryHandler.getItems();

	            if (logger.isDebugEnabled()) {

		            StringBuilder sb = new StringBuilder();
		            sb.append(STRINGS[4]);
		            for (int i = 0; i < list.size(); i++){
			            if (i > 0){
				            sb.append(STRINGS[3]);
			            }
			           sb.append(list.get(i));
		            }
		            sb.append("");
		            logger.debug (sb.toString());

	            }

                List<MBean> mBeans = new ArrayList<MBean>(list.size());
                StringBuilder sb = new StringBuilder();

                for (String beanStr : list){
                    sb.setLength(0);
                    sb.append(STRINGS[5]);
	                sb.append("" + beanStr) ;
                    MBean bean = new com.fenvetra.ee.controller.api.dto.jmx.MBean();
	                bean.setObjectName(sb.toString());
                    bean.setAttributesPresent(false);
                    // this bean needs to be resolved prior to use
                    bean.setNeedsLazyLoading(true);
                    mBeans.add(bean);
                }

                return mBeans.toArray(new MBean[mBeans.size()]);

            } catch (Exception e) {
                logger.error(STRINGS[9], e);
            } finally {
                if (inputStream != null){
                    inputStream.close();
                }
            }

        } catch (Throwable t){
            logger.error(STRINGS[10], t);
        }
        
        return new MBean[0];
    }

    private String[] getKeyPropertyValues(ObjectName objectName) {
        if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[0] + objectName + STRINGS[2]);
        }
        List<String>values = new ArrayList<String>();
        String baseName = STRINGS[1];
        // the values are looked up under the base key followed by an index
        for (int i = 0; i < objectName.getKeyPropertyList().size(); i++) {
            String nextKey = baseName + Integer.toString(i);
            String actualKey = (String) objectName.getKeyPropertyList().get(nextKey);
            values.add(actualKey);
        }
        return values.toArray(new String[values.size()]);
    }

    /**
     * Sets up the members used for parsing xml responses.
     */
    void initXmlReader() throws ParserConfigurationException, SAXException {
        xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        xmlReader.setFeature(STRINGS[14], false);

        logWrapper = new LogWrapper(logger);
        mbeanHandler = new MBeanHandler(this, logWrapper, null);
        xmlReader.setContentHandler(mbeanHandler);
        xmlReader.setEntityResolver(mbeanHandler);
        xmlReader.setErrorHandler(mbeanHandler);
        xmlReader.setDTDHandler(mbeanHandler);
    }


}
