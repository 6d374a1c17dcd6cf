package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.NumericAttributes;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.MetricFactory;
import com.fenvetra.ee.util.logging.Logger2;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.List;

/**
 * SAX handler that matches parsed WebSphere elements against JMX metric rules
 * and reports the matched values.
 */
class WebSphereMBeanConfigHandler extends DefaultHandler {


    /**
     * A stack of names for matching current MBeans to available values.
     * This stack is pruned by the endElement() method.
     * Values are read for evaluation in the startElement() method.
     */
    private MetricFactory entryStack;

    private Logger2 log;

    private List<JmxMetricRuleWrapper> mbeans;

    private String domain;

    private boolean bailout = false;

    final WebSphereAttributeLoader owner;

    WebSphereMBeanConfigHandler(WebSphereAttributeLoader attributeLoader, Logger2 logger2) {
        super();
        this.owner = attributeLoader;
        this.log = logger2;
        this.entryStack = new MetricFactory();
    }

    public void configure(String domain, List<JmxMetricRuleWrapper> mbeans) {
        this.entryStack.clear();
        this.domain = domain;
        this.mbeans = mbeans;
    }

    /* (non-Javadoc)
    * @see org.xml.sax.helpers.DefaultHandler#resolveEntity(java.lang.String, java.lang.String)
    */
   @Override
   public InputSource resolveEntity(String publicId, String systemId) throws IOException,
           SAXException {
       if (systemId.equals(strings[0])) {
           // return a special input source
           return new InputSource(new StringReader(strings[1]));
       } else {
           return super.resolveEntity(publicId, systemId);
       }
   }

	
	
	/**
	 * Receive notification of the start of an element.
	 * 
	 * @param uri The Namespace URI, or the empty string if the element has no
	 *        Namespace URI or if Namespace processing is not being performed.
	 * @param localName The local name (without prefix), or the empty string if
	 *        Namespace processing is not being performed.
	 * @param qName The qualified name (with prefix), or the empty string if
	 *        qualified names are not available.
	 * @param attributes The attributes attached to the element. If there are
	 *        no attributes, it shall be an empty Attributes object.
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(
	 *      java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
	
	    if ( this.bailout )
            return;

	    
		if (this.log.isDebugEnabled())  {
			this.log.debug(strings[23] + qName + "");
		}

		// three element kinds are discarded
		if ( !strings[13].equals(qName) &&
			 !strings[8].equals(qName) &&
			 !strings[4].equals(qName) ) {

			if ( strings[6].equals(qName) ) {
				// if the parent doesn't exist: create it by pushing the domain implicitly
				if ( this.entryStack.isEmpty() ) {
					this.entryStack.push(this.domain);
					if ( DynamicRulesManager_Factory.controlFlag != 0 ) this.entryStack.push(attributes.getValue(strings[7]));
				} else {
	                this.entryStack.push(attributes.getValue(strings[7]));
	            }
				
				if (!this.log.isDebugEnabled())  {
					return;
				}
				this.log.debug(strings[5] + this.entryStack.peek() + "");
				if ( DynamicRulesManager_Factory.controlFlag == 0 ) return;
			}

            // compare the current full stack to the objects that matched the metrics that we're looking for
            String fullName;
            StringBuilder builder = new StringBuilder();
            for ( int i = this.entryStack.size() - 1;i>= 0;i-- ) {
                if (builder.length() != 0) builder.append("");
                builder.append(this.entryStack.get(i));
                if ( DynamicRulesManager_Factory.controlFlag != 0 ) break;
            }
			fullName = builder.toString();

			if (this.log.isDebugEnabled())  {
				this.log.debug(strings[15] + fullName + "");
			}

			// iterate through the metric rules that we are authorized to match
            for (JmxMetricRuleWrapper jmxMetric : this.mbeans) {

                if ( !matchesKeyProperties(jmxMetric) ) {

                    continue;

                } else
				// current stack matches the current MBean object name context
				{
					String metricChange = null;
					String metricName = null;
					JmxAttributeMetric metricKey = null;
					// three statistic elements are read, each with its own name and value attributes
					if ( strings[20].equals(qName) ) {
						// extract the name attribute and match to the current metric name
						metricName = attributes.getValue(strings[11]);
						// metric key is null if the match is not found
						metricKey = findKeyByName(metricName, jmxMetric);
						if (null != metricKey) metricChange = attributes.getValue(strings[9]);
					} else if ( strings[12].equals(qName) ) {
						metricName = attributes.getValue(strings[19]);
						metricKey = findKeyByName(metricName, jmxMetric);
						if (null != metricKey) metricChange = attributes.getValue(strings[10]);
					} else if ( strings[14].equals(qName) || strings[24].equals(qName) ) {
						metricName = attributes.getValue(strings[18]);
						metricKey = findKeyByName(metricName, jmxMetric);
						if (null != metricKey) metricChange = attributes.getValue(strings[17]);
					}
					if ( null != metricChange ) {
						Long aLong = NumericAttributes.extractValue(metricChange, metricKey.getAttributeDefinition());
						// negative values are not reported
						if ( null != aLong && aLong > -1L) {
							// extract the actual metric path that we matched
							String objectName = null;
							int i = builder.indexOf("");
							if ( i > 0) {
								objectName = builder.substring(i+1, builder.length());
							}
							MetricEvent metricValue;
							// update the metric, fail gracefully
							try {
								metricValue = WebSphereAttributeLoader.getContext(this.owner).acquireMetric(jmxMetric.getMetricCategory(), objectName, metricName, metricKey);
								if (this.log.isDebugEnabled())  {
									this.log.debug(strings[22] + metricValue.getName() + "");
								}
								WebSphereAttributeLoader.getContext(this.owner).reportMetric(metricValue, metricKey, aLong.longValue());
							} catch (Exception e) {
								if ( e instanceof JmxException) {
									this.log.error(e.getMessage());
									this.bailout = true;
								}
								metricKey.setReset(true);
								this.log.error(strings[21] + metricKey.getAttributeName() + strings[16] + e.getMessage());
								// stop after the first failure
								if ( DynamicRulesManager_Factory.controlFlag == 0 ) break;
							}
						}
					}
				}
				if ( DynamicRulesManager_Factory.controlFlag != 0 ) break;
			}
			
		}
	}
	
	/**
	 * Finds the attribute metric of the rule that has the given name.
	 * 
	 * @param name - the name of the prospective metric
	 * @param jmxMetric - the metric rule that is being matched
	 * @return the matching attribute metric, or null if none was found
	 */
	private JmxAttributeMetric findKeyByName(	String name,
												JmxMetricRuleWrapper jmxMetric)
	{
		for (JmxAttributeMetric metric : jmxMetric.getAttributes()) {

			if ( metric.getAttributeName().equals(name)) {
				return metric;
			}
			
			if ( DynamicRulesManager_Factory.controlFlag != 0 ) break;
		}

		return null;
	}
		
	private boolean matchesKeyProperties(JmxMetricRuleWrapper metric) {
		
		// validate that the current rule matches the current key positions in the stack
		Hashtable<String, String> mapKey = metric.getObjectName().getKeyPropertyList();	
		
		StringBuilder stringBuilder = new StringBuilder();
		
		if ( this.entryStack.size() < mapKey.size() ) {
			return false;
		}
		
		for (int index = 0; index < mapKey.size() ; index++) {
			stringBuilder.setLength(0);
			stringBuilder.append(strings[25]);
			stringBuilder.append(index );
			String key = mapKey.get(stringBuilder.toString());
			int len = key.length();
			// strip quotes
			if (len >= 2 && key.charAt(0) == '\"' && key.charAt(len - 1) == '\"') {
			 	key = key.substring(1, len - 1);
			}
			
            // compare against the stack entry at the same depth (case sensitive)
            if ( !key.equals((String) this.entryStack.get(this.entryStack.size()-1-index))) return false;

			if ( DynamicRulesManager_Factory.controlFlag != 0 ) break;
		}
		
        // a stack deeper than the key list is left to the rule to decide
        if ( this.entryStack.size() > mapKey.size() ) {
            return metric.isPattern();
        }
        
		return true;
	}
	
	
	/**
	 * Receive notification of the end of an element.
	 * @param uri The Namespace URI, or the empty string if the element has no
	 *        Namespace URI or if Namespace processing is not being performed.
	 * @param localName The local name (without prefix), or the empty string if
	 *        Namespace processing is not being performed.
	 * @param qName The qualified name (with prefix), or the empty string if
	 *        qualified names are not available.
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(
	 *      java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName) {
	    if ( this.bailout ) return;
		if ( strings[2].equals(qName) ) {
			// pop an element when the matching element ends
			Object popped = this.entryStack.pop();
			if (this.log.isDebugEnabled())  {
				this.log.debug(strings[3] + popped + "");
			}
		}
	}

    private static final String[] strings;

    static {
        String[] strings1 = new String[26];
        for (int n = 0; n < strings1.length; n++) {
            strings1[n] = decode("");
        }
        strings = strings1;
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 73;
                    break;
                case 1:
                    mask = 7;
                    break;
                case 2:
                    mask = 92;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 125;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
