package com.fenvetra.classpath.util;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes an element with attributes as XML, as the program does (its own names and the parser
 * features are hidden strings, so the test brings its document and names).
 */
public class XmlDocumentWriterTest {

    @Test
    public void writesElementWithAttributes() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        XmlDocumentWriter writer = new XmlDocumentWriter(document);
        Element metadata = writer.createElement("metadata");
        Map<String, String> props = new LinkedHashMap<String, String>();
        props.put("name", "agent");
        props.put("version", "4 & 5");
        writer.addElementWithAttributes(metadata, "entry", props);

        String xml = XmlDocumentWriter.toXmlStringSafe(metadata).trim();
        assertEquals("<metadata>\n    <entry name=\"agent\" version=\"4 &amp; 5\"/>\n</metadata>", xml);
    }
}
