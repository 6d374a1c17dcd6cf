/*
 * Parses the registry XML file into ServerEntry objects, one per server element in document order,
 * reading each setting from an attribute; file and parse failures surface as IOException.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the application server entries of the registry file: one {@code <server>} element per
 * entry, its settings as attributes.
 */
public class ServerEntryLoader {

    public static List<ServerEntry> loadEntries(String path) throws IOException {
        File file = new File(path);
        // A missing path or a directory is rejected as FileNotFoundException before any parsing.
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            NodeList nodes = factory.newDocumentBuilder().parse(file).getElementsByTagName("server");
            List<ServerEntry> entries = new ArrayList<ServerEntry>(nodes.getLength());
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                // Absent attributes read as empty strings, so fields are never null; match
                // "prefix" or "contains" sets that one flag, any other value neither, and
                // create-server is true only for "true" in any case.
                String match = e.getAttribute("match");
                entries.add(new ServerEntry(e.getAttribute("name"), e.getAttribute("type"),
                        e.getAttribute("factory-argument"), e.getAttribute("object-name"),
                        e.getAttribute("attribute"), e.getAttribute("expected-value"),
                        "prefix".equals(match), "contains".equals(match),
                        Boolean.parseBoolean(e.getAttribute("create-server"))));
            }
            return entries;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot read " + path, e);
        }
    }
}
