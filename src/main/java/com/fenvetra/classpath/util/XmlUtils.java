/*
 * Builds non-validating, namespace-unaware DOM and SAX parsers and reads parsed XML into lists,
 * maps, Properties and numbers. Parsers are reused per thread only after setDocumentBuilderLogger
 * or setSaxParserLogger installs a thread-local cache; until then every request creates a new
 * parser. The parseFile, parseStream and parseString methods, and the logging variants built on
 * the first two, obtain their builder from getDocumentBuilder, and parseString first rewrites its
 * input through unescapeEntities and findEntityAt. The child readers mostly build on
 * getChildElement and getChildElements, and look only at direct children matched by exact node
 * name. Most loops go past their first item only while DynamicRulesManager_Factory.controlFlag is
 * zero.
 */
package com.fenvetra.classpath.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xerces.util.XMLChar;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;

public class XmlUtils {

    /**
     * Same value that getChildInt returns when the child is missing or not a valid int.
     */
    public static final int INVALID_INT = -1;
    /**
     * Same value that getChildLong returns when the child is missing or not a valid long.
     */
    public static final long INVALID_LONG = -1L;
    public static final String defaultText;
    /**
     * Compiled once in the static block and shared by all threads; unescapeEntities uses it to
     * find candidate positions.
     */
    private static final java.util.regex.Pattern ENTITY_PATTERN;
    private static final String defaultTextAlt;
    /**
     * Nine prefixes that findEntityAt checks against the text following an '&'; a match means the
     * '&' is left as it is.
     */
    private static final String[] ENTITY_NAMES;
    /**
     * Null until setDocumentBuilderLogger runs. Each call to that setter installs a new
     * ThreadLocal, so builders cached by the previous one are no longer reachable through this
     * field for any thread.
     */
    private static volatile ThreadLocal<DocumentBuilder> documentBuilderLocal;
    /**
     * Null until setSaxParserLogger runs; getSaxParser then creates a new parser on every call.
     */
    private static volatile ThreadLocal<SAXParser> saxParserLocal;
    /**
     * Twenty-three strings used by position: 0 to 7 are log message parts, 8 to 10 SAX features,
     * 11 to 14 attribute names, 15 the '&' replacement, 16 the charset for parseString, 17 to 19
     * DOM features, and 20 to 22 the property element name and its key and value attributes.
     */
    private static final String[] LABELS;

    // Decodes the obfuscated string constants.
    static {
        String[] s;
        char[] cTmp;
        int t;
        int u;
        // Every constant is built by the same loop: the char at index u is XORed with one of five
        // key values chosen by u mod 5 (index 7 gives 7 mod 5 = 2, the third value), and the
        // result is interned.
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        defaultText = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        defaultTextAlt = new String(cTmp).intern();
        // LABELS is filled in index order 0 to 22 in a local array and assigned to the field only
        // once all entries are set.
        s = new String[23];
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[0] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[1] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[2] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[3] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[4] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[5] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[6] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[7] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[8] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[9] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[10] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[11] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[12] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[13] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[14] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[15] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[16] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[17] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[18] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[19] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[20] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[21] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[22] = new String(cTmp).intern();
        LABELS = s;
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        // The pattern is compiled from a constant produced by the same loop as the labels.
        ENTITY_PATTERN = java.util.regex.Pattern.compile(new String(cTmp).intern());
        // ENTITY_NAMES is built the same way as LABELS, nine entries, then published.
        s = new String[9];
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[0] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[1] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[2] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[3] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[4] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[5] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[6] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[7] = new String(cTmp).intern();
        cTmp = "".toCharArray();
        t = cTmp.length;
        u = 0;
        while (t > u) {
            cTmp[u] = ((char)(cTmp[u] ^ ((u % 5) == 0 ? 56 : ((u % 5) == 1 ? 121 : ((u % 5) == 2 ? 71 : ((u % 5) == 3 ? 67 : 47))))));
            ++u;
        }
        s[8] = new String(cTmp).intern();
        ENTITY_NAMES = s;
        // documentBuilderLocal is not assigned here, so it also starts as null.
        saxParserLocal = null;
    }

    /**
     * Returns the current cache, or null when no logger has been installed.
     */
    public static ThreadLocal<DocumentBuilder> getDocumentBuilderLocal() {
        return documentBuilderLocal;
    }

    /**
     * The logger goes to DocumentBuilderThreadLocal; any later getDocumentBuilder call on any
     * thread reads this new instance.
     */
    public static void setDocumentBuilderLogger(Logger2 logger) {
        documentBuilderLocal = new DocumentBuilderThreadLocal(logger);
    }

    /**
     * Each call builds a new, unshared builder: no namespaces, no validation, no XInclude and no
     * entity-reference expansion, with the features named by LABELS 19 and 17 switched off and
     * LABELS 18 switched on. Using the Xerces factory class directly bypasses the JAXP factory
     * lookup.
     */
    static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = new DocumentBuilderFactoryImpl();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        factory.setFeature(LABELS[19], false);
        factory.setFeature(LABELS[17], false);
        factory.setFeature(LABELS[18], true);
        factory.setXIncludeAware(false);
        factory.setExpandEntityReferences(false);
        return factory.newDocumentBuilder();
    }

    /**
     * Reads the volatile field once into a local so that a concurrent setter cannot swap the cache
     * between the null check and get.
     */
    public static DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
        ThreadLocal<DocumentBuilder> pool = documentBuilderLocal;
        if (pool != null) {
            DocumentBuilder builder = pool.get();
            if (builder != null) {
                // Reset clears state left by the builder's previous parse on this thread before it
                // is handed out again.
                builder.reset();
                return builder;
            }
        }
        // Reached when no cache is installed or the cache yields null; the new builder is not
        // stored anywhere by this method.
        return XmlUtils.createDocumentBuilder();
    }

    /**
     * Like setDocumentBuilderLogger, this replaces the cache for all threads at once.
     */
    public static void setSaxParserLogger(Logger2 logger) {
        saxParserLocal = new SaxParserThreadLocal(logger);
    }

    /**
     * Configured in the same way as the DOM builder, except that the features are named by LABELS
     * 8, 10 and 9 and entity expansion is not set. SAXParserFactory.newInstance uses the standard
     * JAXP lookup rather than a fixed class.
     */
    private static SAXParser createSaxParser() throws ParserConfigurationException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        factory.setFeature(LABELS[8], false);
        factory.setFeature(LABELS[10], false);
        factory.setFeature(LABELS[9], true);
        factory.setXIncludeAware(false);
        return factory.newSAXParser();
    }

    /**
     * Three paths: with no cache a new parser is returned; with a cache that yields null a new
     * parser is created; otherwise the cached parser is reset and returned. This method never
     * calls set on the cache.
     */
    public static SAXParser getSaxParser() throws ParserConfigurationException, SAXException {
        SAXParser parser;
        ThreadLocal<SAXParser> cache = saxParserLocal;
        if (cache == null) {
            return XmlUtils.createSaxParser();
        }
        SAXParser cached = cache.get();
        if (cached == null) {
            cached = XmlUtils.createSaxParser();
            // a freshly created parser is returned without a reset
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return cached;
            }
        }
        // Reached with a cached parser, or with a new one when controlFlag is nonzero; both are
        // reset before use.
        parser = cached;
        parser.reset();
        return parser;
    }

    /**
     * Returns a new mutable list of the direct element children whose node name equals tagName
     * exactly, in document order. A null context gives an empty list, and a null tagName matches
     * nothing. For children <a/>, text, <b/>, <a/> and tagName "a", the list holds two elements.
     */
    public static List<Element> getChildElements(Node context, String tagName) {
        List<Element> result = new ArrayList<Element>();
        if (context == null) {
            return result;
        }
        NodeList children = context.getChildNodes();
        int i = 0;
        // The exit test sits at the top of the body, so an empty NodeList returns at once; the
        // loop continues only while controlFlag is zero.
        do {
            if (i >= children.getLength()) return result;
            Node child = children.item(i);
            // Text, comment and other non-element nodes are skipped even if their names happen to
            // match.
            if (child instanceof Element && child.getNodeName().equals(tagName)) {
                result.add((Element)child);
            }
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return result;
    }

    /**
     * Same as getChildElements without name filtering. There is no null guard here, so context
     * must be non-null.
     */
    public static List<Element> getAllChildElements(Node context) {
        List<Element> result = new ArrayList<Element>();
        NodeList children = context.getChildNodes();
        int i = 0;
        do {
            if (i >= children.getLength()) return result;
            Node child = children.item(i);
            if (child instanceof Element) {
                result.add((Element)child);
            }
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return result;
    }

    /**
     * Returns the first direct element child named tagName, or null if there is none or parent is
     * null; later siblings with the same name are ignored.
     */
    public static Element getChildElement(Node parent, String tagName) {
        if (parent == null) {
            return null;
        }
        NodeList children = parent.getChildNodes();
        int i = 0;
        do {
            if (i >= children.getLength()) return null;
            Node child = children.item(i);
            if (child instanceof Element && child.getNodeName().equals(tagName)) {
                return (Element)child;
            }
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return null;
    }

    /**
     * First direct child named tagName whose attribute equals value exactly; siblings without the
     * attribute are skipped. A null value never matches, because equals is called on the
     * attribute's value.
     */
    public static Element findChildByAttribute(Node context, String tagName, String attribute, String value) {
        if (context == null) {
            return null;
        }
        NodeList children = context.getChildNodes();
        int i = 0;
        do {
            if (i >= children.getLength()) return null;
            Node child = children.item(i);
            if (child instanceof Element && child.getNodeName().equals(tagName)) {
                // Reads the attribute through getNamedItem, so a missing attribute yields null and
                // is skipped, not compared.
                Node attributeNode = child.getAttributes().getNamedItem(attribute);
                if (attributeNode != null && attributeNode.getNodeValue().equals(value)) {
                    return (Element)child;
                }
            }
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return null;
    }

    /**
     * Two-level lookup: the first listName child, then the trimmed texts of its tagName children.
     * A missing list element gives an empty array, never null.
     */
    public static String[] getChildTextValues(Node context, String listName, String tagName) {
        Element listElement = XmlUtils.getChildElement(context, listName);
        if (listElement == null) {
            return new String[0];
        }
        return XmlUtils.getChildTexts(listElement, tagName);
    }

    /**
     * When the tagName child is missing, the returned list comes from Collections.emptyList and is
     * immutable; otherwise it is the mutable list built by getChildElements. Callers that modify
     * the result must handle both cases.
     */
    public static Collection<Element> getNestedElements(Node context, String tagName, String childTagName) {
        Element parent = XmlUtils.getChildElement(context, tagName);
        if (parent == null) {
            return Collections.emptyList();
        }
        return XmlUtils.getChildElements(parent, childTagName);
    }

    /**
     * Returns one entry for each matching child, in document order. The array is sized from the
     * list before the loop, so a nonzero controlFlag leaves entries after the first null.
     */
    public static String[] getChildTexts(Node context, String tagName) {
        List<Element> elements = XmlUtils.getChildElements(context, tagName);
        String[] texts = new String[elements.size()];
        int i = 0;
        do {
            if (i >= elements.size()) return texts;
            // getTextContent joins the text of all descendants, so nested markup is flattened
            // before trimming.
            texts[i] = elements.get(i).getTextContent().trim();
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return texts;
    }

    /**
     * Maps each direct element child's name to its trimmed text. With duplicate names the last one
     * wins, because HashMap.put overwrites. context must be non-null.
     */
    public static Map<String, String> getChildTextMap(Node context) {
        HashMap<String, String> result = new HashMap<String, String>();
        NodeList children = context.getChildNodes();
        int i = 0;
        do {
            if (i >= children.getLength()) return result;
            Node child = children.item(i);
            if (child instanceof Element) {
                // Fills the map in document order, so for <x>1</x><x>2</x> the key x ends up
                // mapped to "2".
                result.put(child.getNodeName(), child.getTextContent().trim());
            }
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return result;
    }

    /**
     * Finds the first child named name, then reads each of its LABELS[20] children as one
     * property: the LABELS[22] attribute gives the key and LABELS[21] the value. A missing
     * container gives empty Properties.
     */
    public static Properties getChildProperties(Element context, String name) {
        Properties properties = new Properties();
        Element propertiesElement = XmlUtils.getChildElement(context, name);
        if (propertiesElement == null) {
            return properties;
        }
        List<Element> properties2 = XmlUtils.getChildElements(propertiesElement, LABELS[20]);
        Iterator<Element> iterator = properties2.iterator();
        do {
            if (!iterator.hasNext()) return properties;
            Element property = iterator.next();
            // DOM getAttribute returns an empty string for an absent attribute, so a property
            // element without a key still adds an entry under the empty key. Duplicate keys keep
            // the last value.
            properties.setProperty(property.getAttribute(LABELS[22]), property.getAttribute(LABELS[21]));
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return properties;
    }

    /**
     * Unlike getChildProperties, the matching elements are read directly under context with no
     * container element, and the key comes from LABELS[11] and the value from LABELS[12].
     */
    public static Properties getAttributeProperties(Element context, String name) {
        Properties properties = new Properties();
        List<Element> properties2 = XmlUtils.getChildElements(context, name);
        Iterator<Element> iterator = properties2.iterator();
        do {
            if (!iterator.hasNext()) return properties;
            Element property = iterator.next();
            // Uses put instead of setProperty, but both values are Strings from getAttribute, so
            // lookups through getProperty still work.
            properties.put(property.getAttribute(LABELS[11]), property.getAttribute(LABELS[12]));
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return properties;
    }

    /**
     * Same shape as getAttributeProperties, but the key comes from LABELS[14] and the value from
     * LABELS[13], and the result is a HashMap.
     */
    public static Map<String, String> getAttributeMap(Element context, String name) {
        HashMap<String, String> attributes = new HashMap<String, String>();
        List<Element> nodes = XmlUtils.getChildElements(context, name);
        Iterator<Element> i = nodes.iterator();
        do {
            if (!i.hasNext()) return attributes;
            Element node = i.next();
            attributes.put(node.getAttribute(LABELS[14]), node.getAttribute(LABELS[13]));
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return attributes;
    }

    /**
     * Returns null when either the tagName child or its childTag child is missing; otherwise the
     * trimmed text of the inner element.
     */
    public static String getChildText(Node context, String tagName, String childTag) {
        Element parent = XmlUtils.getChildElement(context, tagName);
        if (parent == null) {
            return null;
        }
        return XmlUtils.getTrimmedChildText(parent, childTag);
    }

    /**
     * Returns null for a missing child, which the numeric getters below depend on.
     */
    public static String getTrimmedChildText(Node context, String tagName) {
        Element childElement = XmlUtils.getChildElement(context, tagName);
        if (childElement == null) {
            return null;
        }
        return childElement.getTextContent().trim();
    }

    /**
     * Copies every attribute of element with trimmed values. A null element gives an empty map.
     * Names keep any prefix, since the parsers are not namespace-aware.
     */
    public static Map<String, String> getAttributes(Element element) {
        HashMap<String, String> attributes = new HashMap<String, String>();
        if (element == null) {
            return attributes;
        }
        NamedNodeMap attr = element.getAttributes();
        int i = 0;
        do {
            if (i >= attr.getLength()) return attributes;
            Node item = attr.item(i);
            attributes.put(item.getNodeName(), item.getNodeValue().trim());
            ++i;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return attributes;
    }

    public static String getElementName(Element element) {
        return element.getNodeName();
    }

    public static String getElementText(Element element) {
        return element.getTextContent().trim();
    }

    /**
     * A missing child gives null, and Integer.parseInt(null) throws NumberFormatException, so
     * missing, non-numeric and out-of-range text (for example "3000000000") all return -1. A child
     * that actually holds -1 gives the same result.
     */
    public static int getChildInt(Element context, String tagName) {
        try {
            String child = XmlUtils.getTrimmedChildText(context, tagName);
            return Integer.parseInt(child);
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Same parsing as getChildInt, but failures return defaultValue, so a missing child can be
     * told apart when the default is chosen outside the valid range.
     */
    public static int getChildIntOrDefault(Element context, String tagName, int defaultValue) {
        try {
            String child = XmlUtils.getTrimmedChildText(context, tagName);
            return Integer.parseInt(child);
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Long variant of getChildInt: missing, non-numeric or overflowing text gives -1L, the same
     * value as INVALID_LONG.
     */
    public static long getChildLong(Element context, String tagName) {
        try {
            String child = XmlUtils.getTrimmedChildText(context, tagName);
            return Long.parseLong(child);
        }
        catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * Long variant of getChildIntOrDefault; any NumberFormatException, including one from a
     * missing child, gives defaultValue.
     */
    public static long getChildLongOrDefault(Element context, String tagName, long defaultValue) {
        try {
            String child = XmlUtils.getTrimmedChildText(context, tagName);
            return Long.parseLong(child);
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The builder is obtained before the file is opened, so a configuration failure leaves no open
     * stream. A missing file surfaces as an IOException from the FileInputStream constructor.
     */
    public static Document parseFile(File xmlFile) throws IOException, SAXException, ParserConfigurationException {
        FileInputStream is;
        DocumentBuilder builder = XmlUtils.getDocumentBuilder();
        FileInputStream localFileInputStream = is = new FileInputStream(xmlFile);
        try {
            Document document = builder.parse(localFileInputStream);
            return document;
        }
        finally {
            // The finally block closes the stream after both a successful parse and a failed one.
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * No close call is made here, so the caller owns and must close is.
     */
    public static Document parseStream(InputStream is) throws SAXException, IOException, ParserConfigurationException {
        DocumentBuilder builder = XmlUtils.getDocumentBuilder();
        return builder.parse(is);
    }

    public static Document parseString(String xml) throws SAXException, IOException, ParserConfigurationException {
        // The entity rewrite runs on the text before encoding, and the bytes are produced with the
        // charset named by LABELS[16]. An unknown charset name makes getBytes throw
        // UnsupportedEncodingException, which is an IOException.
        ByteArrayInputStream is = new ByteArrayInputStream(XmlUtils.unescapeEntities(xml).getBytes(LABELS[16]));
        return XmlUtils.parseStream(is);
    }

    /**
     * Each checked failure is logged with displayName and the exception's localized message, then
     * wrapped in XmlParseException. Runtime exceptions pass through unlogged.
     */
    public static Document parseFileLogged(String fileName, String displayName, Logger2 logger) throws XmlParseException {
        try {
            return XmlUtils.parseFile(new File(fileName));
        }
        catch (IOException e) {
            logger.error(LABELS[0] + displayName + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
        catch (SAXException e) {
            logger.error(LABELS[1] + displayName + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
        catch (ParserConfigurationException e) {
            // Configuration errors insert LABELS[2] between the display name and the message,
            // unlike the other two cases.
            logger.error(LABELS[3] + displayName + LABELS[2] + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
    }

    /**
     * Mirrors parseFileLogged for a caller-supplied stream, using LABELS 4 to 7. The stream is not
     * closed here.
     */
    public static Document parseStreamLogged(InputStream inputStream, String displayName, Logger2 logger) throws XmlParseException {
        try {
            return XmlUtils.parseStream(inputStream);
        }
        catch (IOException e) {
            logger.error(LABELS[4] + displayName + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
        catch (SAXException e) {
            logger.error(LABELS[6] + displayName + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
        catch (ParserConfigurationException e) {
            logger.error(LABELS[5] + displayName + LABELS[7] + e.getLocalizedMessage(), e);
            throw new XmlParseException(e);
        }
    }

    // Replaces each pattern match that findEntityAt reports with its replacement text.
    private static String unescapeEntities(String in) {
        String str = in;
        Matcher m = ENTITY_PATTERN.matcher(str);
        int offset = 0;
        do {
            // Searching from offset means text already replaced or already checked is not scanned
            // again.
            if (!m.find(offset)) return str;
            int tok = m.start();
            String cand = XmlUtils.findEntityAt(str, tok);
            if (cand != null) {
                StringBuilder out = new StringBuilder();
                // Only the single character at tok is replaced; anything else the pattern matched
                // after it stays in place.
                out.append(str.substring(0, tok)).append(cand);
                // When the replaced character is the last one, there is no tail to append. With
                // controlFlag zero the result is returned right away.
                if (tok < str.length() - 1) {
                    out.append(str.substring(tok + 1));
                    // Skips past the inserted text. For example, a replacement of length 5 at tok
                    // 3 in a 10-character string gives a 14-character string, and scanning resumes
                    // at 8.
                    offset = tok + cand.length();
                    str = out.toString();
                    // The matcher is still bound to the old string, so it must be reset to the
                    // rebuilt one before the next find.
                    m.reset(str);
                    if (DynamicRulesManager_Factory.controlFlag == 0) continue;
                }
                str = out.toString();
                if (DynamicRulesManager_Factory.controlFlag == 0) return str;
            }
            // No replacement at this match, so scanning moves on by one character; reaching the
            // end returns the text unchanged from this point.
            if ((offset = tok + 1) >= str.length()) return str;
        } while (!(DynamicRulesManager_Factory.controlFlag != 0));
        return str;
    }

    // Returns the replacement for an '&' that does not start one of ENTITY_NAMES, otherwise null.
    private static String findEntityAt(String str, int pos) {
        String replacement = null;
        // Positions not holding '&' give null, so a pattern match that starts elsewhere is left
        // alone.
        if (str.charAt(pos) == '&') {
            String sub = str.substring(pos);
            boolean ok = false;
            String[] names = ENTITY_NAMES;
            int len = names.length;
            int i = 0;
            while (i < len) {
                // This is a prefix test on the rest of the string, so a name matches even if more
                // text follows it. With controlFlag zero the loop stops at the first hit.
                if (sub.startsWith(names[i])) {
                    ok = true;
                    if (DynamicRulesManager_Factory.controlFlag == 0) {
                        break;
                    }
                }
                ++i;
                if (DynamicRulesManager_Factory.controlFlag != 0) {
                    break;
                }
            }
            // The '&' is replaced with LABELS[15] only when none of the nine names start at this
            // position.
            if (!ok) {
                replacement = XmlUtils.LABELS[15];
            }
            return replacement;
        }
        return replacement;
    }

    /**
     * Delegates to Xerces XMLChar, taking an int code point so that values outside the char range
     * can also be tested.
     */
    public static boolean isValidChar(int ch) {
        return XMLChar.isValid(ch);
    }

    /**
     * Always builds a new, unreset parser, bypassing the thread-local cache that getSaxParser
     * consults.
     */
    static SAXParser newSaxParser() throws ParserConfigurationException, SAXException {
        return XmlUtils.createSaxParser();
    }
}
