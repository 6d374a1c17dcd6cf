/*
 * Builds, once when the class is initialized, a fixed set of exit-call rules and a lookup table of
 * further rules, then hands them out through static getters. The static block first fills the
 * public string maps. It then creates one ExitCallRule2 per exit-point type and configures each
 * with a subtype and one of those maps, or with configureDefaults. Finally it reads the String
 * constants of ExitPointDelegateNames by reflection and pairs them with the backend discovery
 * configs to fill the name-keyed table. The obscured literals all pass through toXorChars and then
 * decodeString, so the order of those two calls matters.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RMIExitCallConstants;
import com.fenvetra.ee.controller.ExitPointConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointDelegateNames;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JDBCExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JMSExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.WebServiceExitCallConstants;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ReflectionSupport;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExitCallRegistry {
    /**
     * The logger name goes through the same two-step decoding as every other literal here. The
     * logger is declared first, so it exists before the static block can log a warning from its
     * reflection loop.
     */
    private static Logger logger = Logger.getLogger(decodeString(toXorChars("")));
    /**
     * These maps are public, static and final, but final only fixes the reference. Their contents
     * are filled by the static block below and stay open to change through the HashMap. Each one
     * is passed to configure on one or more of the rules, pairing a subtype with its property map.
     */
    public static final Map<String, String> webServiceProperties = new HashMap<String, String>();
    public static final Map<String, String> webServiceVendorProperties = new HashMap<String, String>();
    public static final Map<String, String> jdbcProperties = new HashMap<String, String>();
    public static final Map<String, String> soapProperties = new HashMap<String, String>();
    public static final Map<String, String> webServiceTransportProperties = new HashMap<String, String>();
    public static final Map<String, String> rmiProperties = new HashMap<String, String>();
    public static final Map<String, String> jdbcConnectionProperties = new HashMap<String, String>();
    public static final Map<String, String> httpProperties = new HashMap<String, String>();
    public static final Map<String, String> rmiConnectionProperties = new HashMap<String, String>();
    public static final Map<String, String> jmsProperties = new HashMap<String, String>();
    public static final Map<String, String> jmsVendorProperties = new HashMap<String, String>();
    public static final Map<String, String> messagingProperties = new HashMap<String, String>();
    public static final Map<String, String> jmsDestinationProperties = new HashMap<String, String>();
    public static final Map<String, String> jmsBrokerProperties = new HashMap<String, String>();
    public static final Map<String, String> jmsLowercaseProperties = new HashMap<String, String>();
    public static final Map<String, String> lowercaseProperties = new HashMap<String, String>();
    /**
     * The rule fields are package-private and non-final. In this class they are assigned only
     * inside the static block, and the getters below return whatever they hold.
     */
    static ExitCallRule2 webServiceConfig;
    static ExitCallRule2 jdbcConfig;
    static ExitCallRule2 httpConfig;
    static ExitCallRule2 rmiConfig;
    static ExitCallRule2 jmsConfig;
    static ExitCallRule2 jmsQueueConfig;
    static ExitCallRule2 jmsTopicConfig;
    static ExitCallRule2 ejbConfig;
    static ExitCallRule2 corbaConfig;
    static ExitCallRule2 ldapConfig;
    static ExitCallRule2 jmsBrokerConfig;
    static ExitCallRule2 httpClientConfig;
    static ExitCallRule2 webServiceVendorConfig;
    static ExitCallRule2 jmsDestinationConfig;
    static ExitCallRule2 webServiceTransportConfig;
    static ExitCallRule2 jdbcConnectionConfig;
    static ExitCallRule2 soapConfig;
    static ExitCallRule2 jmsLowercaseConfig;
    static ExitCallRule2 lowercaseConfig;
    /**
     * Replaced at the end of the static block. The empty HashMap it holds until then is only
     * visible to code running during class initialization.
     */
    private static Map<String, ExitCallRule2> exitPointConfigs;

    static {
        // The table starts empty so that it is never null while the loop below runs. Once the loop
        // finishes, the field is overwritten with a copy of the discovered entries.
        exitPointConfigs = new HashMap<String, ExitCallRule2>();
        // Web service values come from EnumUtils.nameOf, which is given the same
        // WebServiceExitCallConstants member for both arguments. Keys come from decoded literals.
        webServiceProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.SERVICE_NAME,
                        WebServiceExitCallConstants.SERVICE_NAME));
        webServiceProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.TRANSPORT_URL,
                        WebServiceExitCallConstants.TRANSPORT_URL));
        webServiceProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.OPERATION_NAME,
                        WebServiceExitCallConstants.OPERATION_NAME));
        webServiceProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.SOAP_ACTION,
                        WebServiceExitCallConstants.SOAP_ACTION));
        webServiceProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.VENDOR_NAME,
                        WebServiceExitCallConstants.VENDOR_NAME));
        // The vendor map is filled with the same nameOf calls as the web service map, except that
        // no VENDOR_NAME entry is added.
        webServiceVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.SERVICE_NAME,
                        WebServiceExitCallConstants.SERVICE_NAME));
        webServiceVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.TRANSPORT_URL,
                        WebServiceExitCallConstants.TRANSPORT_URL));
        webServiceVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.OPERATION_NAME,
                        WebServiceExitCallConstants.OPERATION_NAME));
        webServiceVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(WebServiceExitCallConstants.SOAP_ACTION,
                        WebServiceExitCallConstants.SOAP_ACTION));
        // For the transport, SOAP and single JDBC maps, both keys and values are decoded literals
        // rather than constant names.
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        webServiceTransportProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        jdbcProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        soapProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        soapProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        soapProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        soapProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        soapProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")));
        // JDBC connection properties take their values from JDBCExitCallConstants through
        // EnumUtils.nameOf.
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.HOST, JDBCExitCallConstants.HOST));
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.PORT, JDBCExitCallConstants.PORT));
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.SCHEMA, JDBCExitCallConstants.SCHEMA));
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.VENDOR, JDBCExitCallConstants.PORT));
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.MAJOR_VERSION,
                        JDBCExitCallConstants.MAJOR_VERSION));
        jdbcConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JDBCExitCallConstants.URL, JDBCExitCallConstants.URL));
        // This one map instance is later handed to both httpConfig and httpClientConfig.
        httpProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(HTTPExitCallConstants.HOST, HTTPExitCallConstants.HOST));
        httpProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(HTTPExitCallConstants.PORT, HTTPExitCallConstants.PORT));
        httpProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(HTTPExitCallConstants.URI, HTTPExitCallConstants.URI));
        httpProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(HTTPExitCallConstants.QUERY_STRING,
                        HTTPExitCallConstants.QUERY_STRING));
        // RMI connection values come from RMIExitCallConstants, the one constants class imported
        // from the agent's own rmi package.
        rmiConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(RMIExitCallConstants.HOST, RMIExitCallConstants.HOST));
        rmiConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(RMIExitCallConstants.PORT, RMIExitCallConstants.PORT));
        rmiConnectionProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(RMIExitCallConstants.URL, RMIExitCallConstants.URL));
        // jmsProperties feeds jmsQueueConfig, and jmsVendorProperties feeds jmsTopicConfig.
        jmsProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME,
                        JMSExitCallConstants.DESTINATION_NAME));
        jmsProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_TYPE,
                        JMSExitCallConstants.DESTINATION_TYPE));
        jmsProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.VENDOR,
                        JMSExitCallConstants.VENDOR));
        jmsVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME,
                        JMSExitCallConstants.DESTINATION_NAME));
        jmsVendorProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_TYPE,
                        JMSExitCallConstants.DESTINATION_TYPE));
        // The destination and broker maps both draw on JMSExitCallConstants but add different
        // members. The destination map holds HOST, destination name and type, and VENDOR. The
        // broker map also adds PORT and MAJOR_VERSION.
        jmsDestinationProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.HOST, JMSExitCallConstants.HOST));
        jmsDestinationProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME,
                        JMSExitCallConstants.DESTINATION_NAME));
        jmsDestinationProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_TYPE,
                        JMSExitCallConstants.DESTINATION_TYPE));
        jmsDestinationProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.VENDOR,
                        JMSExitCallConstants.VENDOR));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME,
                        JMSExitCallConstants.DESTINATION_NAME));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_TYPE,
                        JMSExitCallConstants.DESTINATION_TYPE));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.HOST, JMSExitCallConstants.HOST));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.PORT, JMSExitCallConstants.PORT));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.MAJOR_VERSION,
                        JMSExitCallConstants.MAJOR_VERSION));
        jmsBrokerProperties.put(
                decodeString(toXorChars("")),
                EnumUtils.nameOf(JMSExitCallConstants.VENDOR,
                        JMSExitCallConstants.VENDOR));
        // Each value is decoded and then lowered with String.toLowerCase(), which uses the JVM
        // default locale. The keys are not lowercased.
        jmsLowercaseProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")).toLowerCase());
        jmsLowercaseProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")).toLowerCase());
        jmsLowercaseProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")).toLowerCase());
        jmsLowercaseProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")).toLowerCase());
        lowercaseProperties.put(
                decodeString(toXorChars("")),
                decodeString(toXorChars("")).toLowerCase());
        // Each rule is built from an ExitPointConstants type and then configured before being
        // stored in its field. The property maps are already filled at this point because the puts
        // above run first in the same block.
        jdbcConfig = new ExitCallRule2(
                ExitPointConstants.JDBC_TYPE);
        jdbcConfig.configure(ExitPointConstants.JDBC_CONNECTION_SUBTYPE,
                jdbcConnectionProperties);
        soapConfig = new ExitCallRule2(
                ExitPointConstants.SOAP_TYPE);
        soapConfig.configure(ExitPointConstants.SOAP_SUBTYPE,
                soapProperties);
        httpConfig = new ExitCallRule2(
                ExitPointConstants.HTTP_TYPE);
        httpConfig.configure(ExitPointConstants.HTTP_SUBTYPE,
                httpProperties);
        rmiConfig = new ExitCallRule2(
                ExitPointConstants.RMI_TYPE);
        rmiConfig.configure(ExitPointConstants.RMI_CONNECTION_SUBTYPE,
                rmiConnectionProperties);
        webServiceConfig = new ExitCallRule2(
                ExitPointConstants.WEB_SERVICE_TYPE);
        webServiceConfig.configure(ExitPointConstants.WEB_SERVICE_SUBTYPE,
                webServiceProperties);
        webServiceVendorConfig = new ExitCallRule2(
                ExitPointConstants.WEB_SERVICE_VENDOR_TYPE);
        webServiceVendorConfig.configure(ExitPointConstants.WEB_SERVICE_VENDOR_SUBTYPE,
                webServiceVendorProperties);
        jmsQueueConfig = new ExitCallRule2(
                ExitPointConstants.JMS_QUEUE_TYPE);
        jmsQueueConfig.configure(ExitPointConstants.JMS_QUEUE_SUBTYPE,
                jmsProperties);
        jmsTopicConfig = new ExitCallRule2(
                ExitPointConstants.JMS_TOPIC_TYPE);
        jmsTopicConfig.configure(ExitPointConstants.JMS_TOPIC_SUBTYPE,
                jmsVendorProperties);
        ejbConfig = new ExitCallRule2(
                ExitPointConstants.EJB_TYPE);
        // EJB, CORBA and LDAP get configureDefaults instead of a subtype and property map.
        ejbConfig.configureDefaults();
        corbaConfig = new ExitCallRule2(
                ExitPointConstants.CORBA_TYPE);
        corbaConfig.configureDefaults();
        ldapConfig = new ExitCallRule2(
                ExitPointConstants.LDAP_TYPE);
        ldapConfig.configureDefaults();
        // Receives the same httpProperties instance as httpConfig, so any later change to that map
        // is seen by both callers of configure.
        httpClientConfig = new ExitCallRule2(
                ExitPointConstants.HTTP_CLIENT_TYPE);
        httpClientConfig.configure(ExitPointConstants.HTTP_CLIENT_SUBTYPE,
                httpProperties);
        jmsDestinationConfig = new ExitCallRule2(
                ExitPointConstants.JMS_DESTINATION_TYPE);
        jmsDestinationConfig.configure(ExitPointConstants.JMS_DESTINATION_SUBTYPE,
                jmsDestinationProperties);
        webServiceTransportConfig = new ExitCallRule2(
                ExitPointConstants.WEB_SERVICE_TRANSPORT_TYPE);
        webServiceTransportConfig.configure(ExitPointConstants.WEB_SERVICE_TRANSPORT_SUBTYPE,
                webServiceTransportProperties);
        jdbcConnectionConfig = new ExitCallRule2(
                ExitPointConstants.JDBC_CONNECTION_TYPE);
        jdbcConnectionConfig.configure(ExitPointConstants.JDBC_SUBTYPE,
                jdbcProperties);
        jmsBrokerConfig = new ExitCallRule2(
                ExitPointConstants.JMS_BROKER_TYPE);
        jmsBrokerConfig.configure(ExitPointConstants.JMS_BROKER_SUBTYPE,
                jmsBrokerProperties);
        jmsConfig = new ExitCallRule2(
                ExitPointConstants.JMS_TYPE);
        jmsConfig.configure(ExitPointConstants.JMS_SUBTYPE,
                rmiProperties);
        jmsLowercaseConfig = new ExitCallRule2(
                ExitPointConstants.JMS_LOWERCASE_TYPE);
        jmsLowercaseConfig.configure(ExitPointConstants.JMS_LOWERCASE_SUBTYPE,
                jmsLowercaseProperties);
        lowercaseConfig = new ExitCallRule2(
                ExitPointConstants.LOWERCASE_TYPE);
        lowercaseConfig.configure(ExitPointConstants.LOWERCASE_SUBTYPE,
                lowercaseProperties);
        // Build a config for every exit point subtype that has a matching backend discovery config
        Map<String, ExitCallRule2> discoveredConfigs = new HashMap<String, ExitCallRule2>();
        // Every field of ExitPointDelegateNames is fetched here, whether or not it holds a String.
        // The loop below filters out the ones that do not.
        List<Field> fields = ReflectionSupport
                .getFields(ExitPointDelegateNames.class);

        // Fetched once before the loop so that every field is compared against the same array.
        BackendDiscoveryConfig[] backendDiscoveryConfigs = BackendDiscoveryConfigs
                .getBackendDiscoveryConfigs();
        // Nested scan: with F fields and C configs it makes F × C comparisons. For example, 10
        // fields and 4 configs give 40 equals calls.
        for (Field field : fields) {
            try {
                // The receiver passed is null, as for reading a static field through reflection.
                Object exitPointFieldValue = ReflectionUtil.getFieldValue(field,
                        null);
                // Non-String constants, such as numbers or arrays, are skipped without logging.
                if ((exitPointFieldValue != null)
                        && ((exitPointFieldValue instanceof String))) {
                    String exitPointSubTypeName = (String) exitPointFieldValue;
                    // The inner loop does not stop at the first match. If two configs report the
                    // same exit-point subtype, both rules are built and the later one in the array
                    // replaces the earlier under the same key. Two fields with equal string values
                    // also write to the same key.
                    for (BackendDiscoveryConfig config2 : backendDiscoveryConfigs) {
                        if (exitPointSubTypeName.equals(config2
                                .getExitPointSubType())) {
                            // Rules found this way are built from the BackendDiscoveryConfig
                            // itself rather than from an ExitPointConstants type. They always get
                            // configureDefaults, never a property map.
                            ExitCallRule2 config = new ExitCallRule2(
                                    config2);
                            config.configureDefaults();
                            // Keyed by the field's string value, which is the same name that
                            // getExitPointConfig later looks up.
                            discoveredConfigs.put(exitPointSubTypeName, config);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while reading one field is logged with that field appended, and
                // the loop moves on to the next field. One bad field therefore drops only its own
                // entries and does not abort class initialization.
                logger
                        .warn(decodeString(toXorChars("")) + field);
            }
        }
        // The table is published only after the loop completes, so getExitPointConfig never
        // observes a half-filled map.
        exitPointConfigs = CollectionUtils.unmodifiableCopy(discoveredConfigs);
    }

    /**
     * Class initialization finishes the static block before any getter can return, including for
     * callers on other threads. Each call returns the same instance built there.
     */
    public static ExitCallRule2 getWebServiceConfig() {
        return webServiceConfig;
    }

    public static ExitCallRule2 getWebServiceVendorConfig() {
        return webServiceVendorConfig;
    }

    public static ExitCallRule2 getJmsDestinationConfig() {
        return jmsDestinationConfig;
    }

    public static ExitCallRule2 getHttpClientConfig() {
        return httpClientConfig;
    }

    public static ExitCallRule2 getWebServiceTransportConfig() {
        return webServiceTransportConfig;
    }

    public static ExitCallRule2 getJdbcConnectionConfig() {
        return jdbcConnectionConfig;
    }

    public static ExitCallRule2 getSoapConfig() {
        return soapConfig;
    }

    public static ExitCallRule2 getJdbcConfig() {
        return jdbcConfig;
    }

    public static ExitCallRule2 getHttpConfig() {
        return httpConfig;
    }

    public static ExitCallRule2 getRmiConfig() {
        return rmiConfig;
    }

    public static ExitCallRule2 getJmsConfig() {
        return jmsConfig;
    }

    public static ExitCallRule2 getJmsQueueConfig() {
        return jmsQueueConfig;
    }

    public static ExitCallRule2 getJmsTopicConfig() {
        return jmsTopicConfig;
    }

    public static ExitCallRule2 getEjbConfig() {
        return ejbConfig;
    }

    public static ExitCallRule2 getCorbaConfig() {
        return corbaConfig;
    }

    public static ExitCallRule2 getJmsBrokerConfig() {
        return jmsBrokerConfig;
    }

    public static ExitCallRule2 getJmsLowercaseConfig() {
        return jmsLowercaseConfig;
    }

    public static ExitCallRule2 getLowercaseConfig() {
        return lowercaseConfig;
    }

    /**
     * Looks up only the rules found by the reflection scan. The named rules held in the fields
     * above are not in this table. A name with no matching field and discovery config yields null,
     * as with a HashMap get on an absent key.
     */
    public static ExitCallRule2 getExitPointConfig(final String exitPointName) {
        return exitPointConfigs.get(exitPointName);
    }

    /**
     * Works on the array returned by toCharArray, so the String passed in is left unchanged.
     */
    private static char[] toXorChars(String xor) {
        char[] chars = xor.toCharArray();
        // Only a one-character input is changed here, by XOR with 0x4B (75). Longer inputs are
        // returned as is and depend entirely on decodeString. After both steps, a one-character
        // input has been XORed with 75 and then with 56, the key for position 0, which is a net
        // XOR of 115.
        if (chars.length == 1) {
            chars[0] = ((char) (chars[0] ^ 0x4B));
        }
        return chars;
    }

    // XORs each character with a key that repeats every five positions
    private static String decodeString(char[] str) {
        // The array is rewritten in place, so the caller's array holds the decoded characters
        // afterward.
        for (int i = 0; i < str.length; i++) {
            int c;
            // The key cycles through five values by position. For example, index 6 gives 6 % 5 = 1
            // and uses 104, and index 9 gives 9 % 5 = 4 and falls to the default of 75.
            switch (i % 5) {
                case 0:
                    c = 56;
                    break;
                case 1:
                    c = 104;
                    break;
                case 2:
                    c = 6;
                    break;
                case 3:
                    c = 121;
                    break;
                default:
                    c = 75;
            }
            // XOR is its own inverse, so applying the same key at the same position a second time
            // restores the original character.
            str[i] = ((char) (str[i] ^ c));
        }
        // intern() returns the JVM's pooled instance, so equal decoded strings across the static
        // block share one String object.
        return new String(str).intern();
    }
}
