package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ConnectionConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MetricManager;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.httpclient.HttpRequest;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Requests the attributes of the given MBeans over HTTP, one request per bean name,
 * and parses the XML responses with the rules belonging to that bean name.
 */
public class WebSphereAttributeLoader {

     private final Logger logger =
            Logger.getLogger(STRINGS[9]);

    private LogWrapper bridge;
    private XMLReader xmlReader;
    private WebSphereMBeanConfigHandler handler;
    private String requestUrl;
	private MetricManager context;

    private static final String[] STRINGS = decode(new String[] {
            "", "", "", "", "", "", "", "", "", ""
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
                return 16;
            case 1:
                return 116;
            case 2:
                return 124;
            case 3:
                return 32;
            default:
                return 101;
        }
    }


	public WebSphereAttributeLoader (MetricManager context){
        bridge = new LogWrapper(logger);
		this.context = context;
    }

    /**
     * Iterates over all given mbeans, gets their metrics for the matched rules as attributes.
     * @param filters
     */
    public void fetchAttributes(Map<String, List<JmxMetricRuleWrapper>> filters) {
        try {
            Set<String> keySet = filters.keySet();
            for (String objectName : keySet) {
                List<JmxMetricRuleWrapper> mBeanResultsList = filters.get(objectName);
                // build the request url from the rules of this bean name
                requestUrl = buildUrl(mBeanResultsList);
                HttpRequest request = new HttpRequest(requestUrl);
                HttpResponse response = ConnectionConfigRegistry.getConnectionConfig().getHttpClient().execute(request, bridge);

                // checks
                if (response.isError() || response.isFailed()) {
                    logger.error(STRINGS[5] + requestUrl + STRINGS[8] + response.getStatusCode());
                    continue;
                }
                if (null == xmlReader) {
                    initXmlReader();
                }

                InputStream inputStream = response.getInputStream();
                try {
                    String objectNameStringTemp = objectName;
                    int len = objectNameStringTemp.length();
                    if (len >= 2 && objectNameStringTemp.charAt(0) == '"' && objectNameStringTemp.charAt(len - 1) == '"') {
                                objectNameStringTemp = objectNameStringTemp.substring(1, len - 1);
                    }

                    handler.configure(objectNameStringTemp, filters.get(objectName));
                    // convert xml into attributes
                    xmlReader.parse(new InputSource(inputStream));

                } catch (Exception e) {
                    logger.error(STRINGS[6], e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }

        } catch (Throwable t) {
            logger.error(STRINGS[7], t);
        }
    }

	/** Constructs a web url with passed url params from the list of rules
	 * providing patterns for mbean names.
	 * @param resultsList list of metric rule holders
	 * @return the wellformed url */
    private String buildUrl(List<JmxMetricRuleWrapper> resultsList) {
            WebSphereConnectionConfig connectionConfig = ConnectionConfigRegistry.getConnectionConfig();
            StringBuilder sb = new StringBuilder();
            //URL
            sb.append(connectionConfig.getUrlString());

            // set filters
            List<String> filters = new ArrayList<String>(3);
            if (!StringUtils.isEmpty(connectionConfig.getDomain())) {
                filters.add(STRINGS[2] + connectionConfig.getDomain());
            }
            if (!StringUtils.isEmpty(connectionConfig.getRealm())) {
                filters.add(STRINGS[0] + connectionConfig.getRealm());
            }

            // collect the key property values of all rules, without surrounding quotes
            StringBuilder vals = new StringBuilder();
            for (JmxMetricRuleWrapper holder : resultsList) {
                if (vals.length() != 0) {
	                vals.append("");
                }
                final String keyProperty = holder.getObjectName().getKeyProperty(STRINGS[1]);
                int len = keyProperty.length();
                String keyValStr = keyProperty;
                if (len >= 2 && keyProperty.charAt(0) == '"' && keyProperty.charAt(len - 1) == '"') {
                                keyValStr = keyProperty.substring(1, len - 1);
                            }
                vals.append(keyValStr);
            }
            if (vals.length() > 0) {
                filters.add(STRINGS[3] + vals.toString());
            }
            // now append the filters to the url in the order they were added
            if (filters.size() > 0) {
	            sb.append("");
                for (int i = 0; i < filters.size(); i++) {
	                sb.append(filters.get(i));
                    if (i != filters.size() - 1) {
		                sb.append("");
                    }
                }
            }
            return sb.toString();
    }




    // ---------------------------  private methods

    /**
     * Sets up the members used for parsing xml responses.
     */
    void initXmlReader() throws ParserConfigurationException, SAXException {
        xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        xmlReader.setFeature(STRINGS[4], false);

        bridge = new LogWrapper(logger);
        handler = new WebSphereMBeanConfigHandler(this, bridge);
        xmlReader.setContentHandler(handler);
        xmlReader.setEntityResolver(handler);
        xmlReader.setErrorHandler(handler);
        xmlReader.setDTDHandler(handler);

    }

    /** The metric manager the loader's stats handler reports the parsed values through. */
    static MetricManager getContext(WebSphereAttributeLoader loader) {
        return loader.context;
    }
}
