package com.fenvetra.util.org.apache.log4j.xml;

/**
 * Reads the agent's XML logging configuration into the selected logger repository
 * (log4j's DOMConfigurator does the work).
 */
public class DOMConfigurator {

    private DOMConfigurator() {
    }

    public static void configure(String filename) {
        org.apache.log4j.xml.DOMConfigurator.configure(filename);
    }
}
