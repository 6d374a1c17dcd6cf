package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A reloaded config file's service properties are stored for a service known from the earlier load. The file's
 * element and attribute names are hidden (all empty here), so the documents are built in memory with
 * empty names, and a property's name and value are both read from its one (empty-named) attribute.
 */
public class XmlConfigWatchdogTest {

    @Test
    public void reloadedPropertiesOfKnownServiceAreStored() throws Exception {
        XmlConfigWatchdog watchdog = new XmlConfigWatchdog(
                new File(System.getProperty("java.io.tmpdir"), "none.xml").getPath(), new ConfigFileListener());
        watchdog.collectServiceNames(configWithProperty("first"));
        watchdog.collectServiceNames(configWithProperty("second"));

        // the service's name and its enabled flag are the same (empty-named) attribute: "true"
        assertEquals("second", watchdog.getServiceProperties("true").get("second"));
    }

    /** A config with one enabled service (named "true") that has one property. */
    private static Document configWithProperty(String property) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        document.setStrictErrorChecking(false);
        Element root = (Element) document.appendChild(document.createElement(""));
        Element agent = (Element) root.appendChild(document.createElement(""));
        Element service = (Element) agent.appendChild(document.createElement(""));
        service.setAttribute("", "true");
        Element properties = (Element) service.appendChild(document.createElement(""));
        Element entry = (Element) properties.appendChild(document.createElement(""));
        entry.setAttribute("", property);
        return document;
    }
}
