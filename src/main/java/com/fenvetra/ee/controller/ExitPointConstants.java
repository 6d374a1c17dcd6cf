package com.fenvetra.ee.controller;

/**
 * Exit point type and subtype names. The names are kept in the hidden string table and read from it.
 */
public class ExitPointConstants {

    public static final String JDBC_TYPE = decode("");
    public static final String JDBC_CONNECTION_SUBTYPE = decode("");
    public static final String SOAP_TYPE = decode("");
    public static final String SOAP_SUBTYPE = decode("");
    public static final String HTTP_TYPE = decode("");
    public static final String HTTP_SUBTYPE = decode("");
    public static final String RMI_TYPE = decode("");
    public static final String RMI_CONNECTION_SUBTYPE = decode("");
    public static final String WEB_SERVICE_TYPE = decode("");
    public static final String WEB_SERVICE_SUBTYPE = decode("");
    public static final String WEB_SERVICE_VENDOR_TYPE = decode("");
    public static final String WEB_SERVICE_VENDOR_SUBTYPE = decode("");
    public static final String JMS_QUEUE_TYPE = decode("");
    public static final String JMS_QUEUE_SUBTYPE = decode("");
    public static final String JMS_TOPIC_TYPE = decode("");
    public static final String JMS_TOPIC_SUBTYPE = decode("");
    public static final String EJB_TYPE = decode("");
    public static final String CORBA_TYPE = decode("");
    public static final String LDAP_TYPE = decode("");
    public static final String HTTP_CLIENT_TYPE = decode("");
    public static final String HTTP_CLIENT_SUBTYPE = decode("");
    public static final String JMS_DESTINATION_TYPE = decode("");
    public static final String JMS_DESTINATION_SUBTYPE = decode("");
    public static final String WEB_SERVICE_TRANSPORT_TYPE = decode("");
    public static final String WEB_SERVICE_TRANSPORT_SUBTYPE = decode("");
    public static final String JDBC_CONNECTION_TYPE = decode("");
    public static final String JDBC_SUBTYPE = decode("");
    public static final String JMS_BROKER_TYPE = decode("");
    public static final String JMS_BROKER_SUBTYPE = decode("");
    public static final String JMS_TYPE = decode("");
    public static final String JMS_SUBTYPE = decode("");
    public static final String JMS_LOWERCASE_TYPE = decode("");
    public static final String JMS_LOWERCASE_SUBTYPE = decode("");
    public static final String LOWERCASE_TYPE = decode("");
    public static final String LOWERCASE_SUBTYPE = decode("");

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}
