/*
 * Type and subtype names used to tag exit points, mostly as TYPE and SUBTYPE pairs;
 * BackendDiscoveryDefaults reads the JDBC, HTTP, RMI, web service and JMS pairs. Each is a
 * compile-time constant, so Java copies its value into every class that uses it, and a change here
 * takes effect there only after those classes are recompiled.
 */
package com.fenvetra.ee.controller;

/**
 * Exit point type and subtype names. The names are hidden (not visible in the agent), so they stay empty.
 */
public class ExitPointConstants {

    /**
     * BackendDiscoveryDefaults pairs this type with JDBC_CONNECTION_SUBTYPE, not with JDBC_SUBTYPE
     * below.
     */
    public static final String JDBC_TYPE = "";
    public static final String JDBC_CONNECTION_SUBTYPE = "";
    public static final String SOAP_TYPE = "";
    public static final String SOAP_SUBTYPE = "";
    public static final String HTTP_TYPE = "";
    public static final String HTTP_SUBTYPE = "";
    public static final String RMI_TYPE = "";
    public static final String RMI_CONNECTION_SUBTYPE = "";
    public static final String WEB_SERVICE_TYPE = "";
    public static final String WEB_SERVICE_SUBTYPE = "";
    public static final String WEB_SERVICE_VENDOR_TYPE = "";
    public static final String WEB_SERVICE_VENDOR_SUBTYPE = "";
    public static final String JMS_QUEUE_TYPE = "";
    public static final String JMS_QUEUE_SUBTYPE = "";
    public static final String JMS_TOPIC_TYPE = "";
    public static final String JMS_TOPIC_SUBTYPE = "";
    public static final String EJB_TYPE = "";
    public static final String CORBA_TYPE = "";
    public static final String LDAP_TYPE = "";
    public static final String HTTP_CLIENT_TYPE = "";
    public static final String HTTP_CLIENT_SUBTYPE = "";
    public static final String JMS_DESTINATION_TYPE = "";
    public static final String JMS_DESTINATION_SUBTYPE = "";
    public static final String WEB_SERVICE_TRANSPORT_TYPE = "";
    public static final String WEB_SERVICE_TRANSPORT_SUBTYPE = "";
    public static final String JDBC_CONNECTION_TYPE = "";
    public static final String JDBC_SUBTYPE = "";
    public static final String JMS_BROKER_TYPE = "";
    public static final String JMS_BROKER_SUBTYPE = "";
    /**
     * The defaults use this JMS pair; the queue, topic, destination and broker pairs are separate
     * constants.
     */
    public static final String JMS_TYPE = "";
    public static final String JMS_SUBTYPE = "";
    public static final String JMS_LOWERCASE_TYPE = "";
    public static final String JMS_LOWERCASE_SUBTYPE = "";
    public static final String LOWERCASE_TYPE = "";
    public static final String LOWERCASE_SUBTYPE = "";
}
