package com.fenvetra.ee.controller.api.dto.transactionmonitor;

/**
 * Package prefixes of the default call graph configuration: classes of the excluded packages are left out of call
 * graphs, except classes of the included packages, which are kept although an excluded prefix covers them.
 * The excluded prefixes are the Java runtime's own packages, the included ones the Java EE APIs under them.
 */
public final class TransactionMonitorPackageNames {

    public static final String EXCLUDED_PACKAGE_1 = "java.";
    public static final String EXCLUDED_PACKAGE_2 = "javax.";
    public static final String EXCLUDED_PACKAGE_3 = "jdk.";
    public static final String EXCLUDED_PACKAGE_4 = "sun.";
    public static final String EXCLUDED_PACKAGE_5 = "com.sun.";
    public static final String EXCLUDED_PACKAGE_6 = "com.ibm.jvm.";
    public static final String EXCLUDED_PACKAGE_7 = "com.ibm.oti.";
    public static final String EXCLUDED_PACKAGE_8 = "org.w3c.";
    public static final String EXCLUDED_PACKAGE_9 = "org.xml.";
    public static final String EXCLUDED_PACKAGE_10 = "org.ietf.";
    public static final String EXCLUDED_PACKAGE_11 = "org.omg.";
    public static final String EXCLUDED_PACKAGE_12 = "org.jcp.";
    public static final String EXCLUDED_PACKAGE_13 = "netscape.";
    public static final String EXCLUDED_PACKAGE_14 = "jrockit.";
    public static final String EXCLUDED_PACKAGE_15 = "oracle.jrockit.";
    public static final String EXCLUDED_PACKAGE_16 = "com.oracle.";
    public static final String EXCLUDED_PACKAGE_17 = "org.graalvm.";
    public static final String EXCLUDED_PACKAGE_18 = "apple.";
    public static final String EXCLUDED_PACKAGE_19 = "com.apple.";
    public static final String EXCLUDED_PACKAGE_20 = "org.openjdk.";
    public static final String EXCLUDED_PACKAGE_21 = "com.fenvetra.";
    public static final String EXCLUDED_PACKAGE_22 = "com.appdynamics.";
    public static final String EXCLUDED_PACKAGE_23 = "appdynamics.";
    public static final String EXCLUDED_PACKAGE_24 = "$Proxy";

    public static final String INCLUDED_PACKAGE_1 = "javax.servlet.";
    public static final String INCLUDED_PACKAGE_2 = "javax.faces.";
    public static final String INCLUDED_PACKAGE_3 = "javax.jms.";
    public static final String INCLUDED_PACKAGE_4 = "javax.ejb.";
    public static final String INCLUDED_PACKAGE_5 = "javax.ws.";
    public static final String INCLUDED_PACKAGE_6 = "javax.xml.ws.";
    public static final String INCLUDED_PACKAGE_7 = "javax.persistence.";
    public static final String INCLUDED_PACKAGE_8 = "javax.naming.";

    private TransactionMonitorPackageNames() {
    }
}
