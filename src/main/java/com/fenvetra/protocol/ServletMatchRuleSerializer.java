/*
 * Converts a ServletMatchRule into XML children through an XmlDocumentWriter, as an
 * AbstractRuleSerializer. A static table of 50 strings is built once at class load and supplies
 * the element and attribute names, the rule type and the labels main prints. appendMatchRule
 * writes each non-null rule field under the caller's element and hands the parameter, header and
 * cookie arrays to three helpers, each of which returns a fresh container. Every writing method
 * reads DynamicRulesManager_Factory.controlCounter once at entry into gg. That snapshot decides
 * whether array loops stop early, and appendMatchRule may later advance the counter.
 */
package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.XPathExpressionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

import java.util.HashMap;

public class ServletMatchRuleSerializer extends AbstractRuleSerializer {

	/**
	 * Indexed by fixed position in every method below, so the slot number alone decides which tag
	 * or label a call site writes. The field is assigned only once all 50 slots are filled, and
	 * reordering entries would rename the XML produced.
	 */
	private static final String[] sizeTrackers;

    // Builds the string table, decoding each entry by XOR with a five-value key
    static {
        // n is the state of a step machine. It starts at -1, so the first pass takes the default
        // branch. Each branch stores the current string at slot n2, then moves n2 and n forward by
        // one. Trace: default fills slot 0 and sets n2=1, n=0; case 0 fills slot 1 and sets n2=2,
        // n=1; and so on until case 48 fills slot 49. Each slot from 0 to 49 is therefore written
        // exactly once.
        final String[] sizeTrackers2 = new String[50];
        String s = "";
        int n = -1;
        String[] sizeTrackers3 = sizeTrackers2;
        int n2 = 0;
        while (true) {
            // The key depends on position modulo 5. Positions 0, 1, 2 and 3 use 15, 57, 20 and 31,
            // and the remaining residue uses 79. For example, a character at index 7 (7 % 5 = 2)
            // is XORed with 20, and one at index 9 (9 % 5 = 4) with 79.
            final char[] charArray0 = s.toCharArray();
            for (int n5 = 0; n5 < charArray0.length; n5++) {
                final char c = charArray0[n5];
                int n4;
                if (n5 % 5 != 0) {
                    if (n5 % 5 != 1) {
                        if (n5 % 5 != 2) {
                            if (n5 % 5 != 3) {
                                n4 = 79;
                            }
                            else {
                                n4 = 31;
                            }
                        }
                        else {
                            n4 = 20;
                        }
                    }
                    else {
                        n4 = 57;
                    }
                }
                else {
                    n4 = 15;
                }
                // XOR is its own inverse, so the same position-based key restores the text. The
                // char array is changed in place before a new String is built from it.
                charArray0[n5] = (char)(c ^ n4);
            }
            // intern returns the JVM's canonical instance for this text, so table entries with
            // equal text are the same object.
            final String intern = new String(charArray0).intern();
            // Every case other than 48 ends in continue, which restarts the outer loop with the
            // next string. Only case 48 falls through to the break after the switch and leaves the
            // loop.
            switch (n) {
                default: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 1;
                    s = "";
                    n = 0;
                    continue;
                }
                // Terminal state: the last slot (49) is filled, and only here is the completed
                // array published to the static field.
                case 48: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers = sizeTrackers2;
                    break;
                }
                case 47: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 49;
                    s = "";
                    n = 48;
                    continue;
                }
                case 46: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 48;
                    s = "";
                    n = 47;
                    continue;
                }
                case 45: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 47;
                    s = "";
                    n = 46;
                    continue;
                }
                case 44: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 46;
                    s = "";
                    n = 45;
                    continue;
                }
                case 43: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 45;
                    s = "";
                    n = 44;
                    continue;
                }
                case 42: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 44;
                    s = "";
                    n = 43;
                    continue;
                }
                case 41: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 43;
                    s = "";
                    n = 42;
                    continue;
                }
                case 40: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 42;
                    s = "";
                    n = 41;
                    continue;
                }
                case 39: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 41;
                    s = "";
                    n = 40;
                    continue;
                }
                case 38: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 40;
                    s = "";
                    n = 39;
                    continue;
                }
                case 37: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 39;
                    s = "";
                    n = 38;
                    continue;
                }
                case 36: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 38;
                    s = "";
                    n = 37;
                    continue;
                }
                case 35: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 37;
                    s = "";
                    n = 36;
                    continue;
                }
                case 34: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 36;
                    s = "";
                    n = 35;
                    continue;
                }
                case 33: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 35;
                    s = "";
                    n = 34;
                    continue;
                }
                case 32: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 34;
                    s = "";
                    n = 33;
                    continue;
                }
                case 31: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 33;
                    s = "";
                    n = 32;
                    continue;
                }
                case 30: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 32;
                    s = "";
                    n = 31;
                    continue;
                }
                case 29: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 31;
                    s = "";
                    n = 30;
                    continue;
                }
                case 28: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 30;
                    s = "";
                    n = 29;
                    continue;
                }
                case 27: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 29;
                    s = "";
                    n = 28;
                    continue;
                }
                case 26: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 28;
                    s = "";
                    n = 27;
                    continue;
                }
                case 25: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 27;
                    s = "";
                    n = 26;
                    continue;
                }
                case 24: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 26;
                    s = "";
                    n = 25;
                    continue;
                }
                case 23: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 25;
                    s = "";
                    n = 24;
                    continue;
                }
                case 22: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 24;
                    s = "";
                    n = 23;
                    continue;
                }
                case 21: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 23;
                    s = "";
                    n = 22;
                    continue;
                }
                case 20: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 22;
                    s = "";
                    n = 21;
                    continue;
                }
                case 19: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 21;
                    s = "";
                    n = 20;
                    continue;
                }
                case 18: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 20;
                    s = "";
                    n = 19;
                    continue;
                }
                case 17: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 19;
                    s = "";
                    n = 18;
                    continue;
                }
                case 16: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 18;
                    s = "";
                    n = 17;
                    continue;
                }
                case 15: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 17;
                    s = "";
                    n = 16;
                    continue;
                }
                case 14: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 16;
                    s = "";
                    n = 15;
                    continue;
                }
                case 13: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 15;
                    s = "";
                    n = 14;
                    continue;
                }
                case 12: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 14;
                    s = "";
                    n = 13;
                    continue;
                }
                case 11: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 13;
                    s = "";
                    n = 12;
                    continue;
                }
                case 10: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 12;
                    s = "";
                    n = 11;
                    continue;
                }
                case 9: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 11;
                    s = "";
                    n = 10;
                    continue;
                }
                case 8: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 10;
                    s = "";
                    n = 9;
                    continue;
                }
                case 7: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 9;
                    s = "";
                    n = 8;
                    continue;
                }
                case 6: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 8;
                    s = "";
                    n = 7;
                    continue;
                }
                case 5: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 7;
                    s = "";
                    n = 6;
                    continue;
                }
                case 4: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 6;
                    s = "";
                    n = 5;
                    continue;
                }
                case 3: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 5;
                    s = "";
                    n = 4;
                    continue;
                }
                case 2: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 4;
                    s = "";
                    n = 3;
                    continue;
                }
                case 1: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 3;
                    s = "";
                    n = 2;
                    continue;
                }
                case 0: {
                    sizeTrackers3[n2] = intern;
                    sizeTrackers3 = sizeTrackers2;
                    n2 = 2;
                    s = "";
                    n = 1;
                    continue;
                }
            }
            break;
        }
    }

    /**
     * Returns slot 23 of the table as this serializer's rule-type identifier. The table is fixed
     * at class load, so every call returns the same interned string.
     */
    @Override
    public String getMatchRuleType() {
        return ServletMatchRuleSerializer.sizeTrackers[23];
    }

    /**
     * Writes onto the caller's element and returns that same element. The fixed order is: class
     * name, servlet name, URI, host, port and HTTP method as text children, then the parameters,
     * headers and cookies containers, then rule properties, XPath expressions, XML binding and
     * method split. Changing the order of these blocks changes the order of the children in the
     * output document.
     */
    @Override
    public Element appendMatchRule(final XmlDocumentWriter xmlDocumentWriter, final Element element, final IMatchPointRule matchPointRule) throws ParserConfigurationException {

        // while the counter is non-zero, each list below writes only its first entry
        final int gg = DynamicRulesManager_Factory.controlCounter;
        // The cast accepts only ServletMatchRule. Any other IMatchPointRule passed in throws
        // ClassCastException before anything is written.
        final ServletMatchRule servletMatchRule = (ServletMatchRule) matchPointRule;
        // Each scalar is optional: a null field writes no child at all, and a non-null one passes
        // through TransactionMatchParser.toText before becoming element text.
        if (servletMatchRule.getClassName() != null) {
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[40], TransactionMatchParser.toText(servletMatchRule.getClassName()));
        }
        if (servletMatchRule.getServletName() != null) {
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[24], TransactionMatchParser.toText(servletMatchRule.getServletName()));
        }
        if (servletMatchRule.getUri() != null) {
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[37], TransactionMatchParser.toText(servletMatchRule.getUri()));
        }
        if (servletMatchRule.getHost() != null) {
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[29], TransactionMatchParser.toText(servletMatchRule.getHost()));
        }
        if (servletMatchRule.getPort() != null) {
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[41], TransactionMatchParser.toText(servletMatchRule.getPort()));
        }
        if (servletMatchRule.getHttpMethod() != null) {
            // Unlike the other scalars, the HTTP method is rendered by EnumUtils.nameOfPair rather
            // than TransactionMatchParser.toText.
            xmlDocumentWriter.addTextElement(element, ServletMatchRuleSerializer.sizeTrackers[32], EnumUtils.nameOfPair(servletMatchRule.getHttpMethod(), servletMatchRule.getHttpMethod()));
        }
        // The helper builds and returns a detached container that is attached here. A non-null but
        // empty array therefore still produces an empty container element, while a null array
        // produces none.
        if (servletMatchRule.getParameters() != null) {
            element.appendChild(this.appendParameters(servletMatchRule.getParameters(), xmlDocumentWriter));
        }
        if (servletMatchRule.getHeaders() != null) {
            element.appendChild(this.appendHeaders(servletMatchRule.getHeaders(), xmlDocumentWriter));
        }
        if (servletMatchRule.getCookies() != null) {
            element.appendChild(this.appendCookies(servletMatchRule.getCookies(), xmlDocumentWriter));
        }
        if (servletMatchRule.getRuleProperties() != null) {
            // The container is attached before it is filled, so its children appear in place,
            // under the rule element, as the loop adds them.
            final Element element2 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[26]);
            element.appendChild(element2);
            final NameValuePair[] ruleProperties;
            final int length = (ruleProperties = servletMatchRule.getRuleProperties()).length;
            int i = 0;
            // The index is incremented before the gg check. When gg is non-zero, the first pass
            // writes one entry and stops; an empty array writes nothing either way.
            while (i < length) {
                final NameValuePair nameValuePair = ruleProperties[i];
                // Each property becomes one attribute-only child, with its name and value stored
                // under table slots 33 and 46. A HashMap accepts null values, so a null name or
                // value is passed on to addElementWithAttributes as is.
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put(ServletMatchRuleSerializer.sizeTrackers[33], nameValuePair.getName());
                hashMap.put(ServletMatchRuleSerializer.sizeTrackers[46], nameValuePair.getValue());
                xmlDocumentWriter.addElementWithAttributes(element2, ServletMatchRuleSerializer.sizeTrackers[31], hashMap);
                ++i;
                if (gg != 0) {
                    break;
                }
            }
        }
        if (servletMatchRule.getXpathExpressionConfig() != null) {
            final Element element3 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[45]);
            element.appendChild(element3);
            final XPathExpressionConfig[] xpathExpressionConfig2;
            final int length2 = (xpathExpressionConfig2 = servletMatchRule.getXpathExpressionConfig()).length;
            int j = 0;
            while (j < length2) {
                final XPathExpressionConfig xPathExpressionConfig = xpathExpressionConfig2[j];
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put(ServletMatchRuleSerializer.sizeTrackers[27], xPathExpressionConfig.getExpression());
                // isOptional is written as the literal text true or false through String.valueOf.
                hashMap2.put(ServletMatchRuleSerializer.sizeTrackers[47], String.valueOf(xPathExpressionConfig.isOptional()));
                xmlDocumentWriter.addElementWithAttributes(element3, ServletMatchRuleSerializer.sizeTrackers[28], hashMap2);
                ++j;
                if (gg != 0) {
                    break;
                }
            }
        }
        // The binding class name is written first, then one text child per chained getter.
        // getChainedGetter is read without a null check, so a binding config with a null getter
        // array throws here.
        if (servletMatchRule.getXmlJavaBindingConfig() != null) {
            final Element element4 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[38]);
            element.appendChild(element4);
            xmlDocumentWriter.addTextElement(element4, ServletMatchRuleSerializer.sizeTrackers[36], servletMatchRule.getXmlJavaBindingConfig().getBindingClassName());
            final String[] chainedGetter;
            final int length3 = (chainedGetter = servletMatchRule.getXmlJavaBindingConfig().getChainedGetter()).length;
            int k = 0;
            while (k < length3) {
                final String s = chainedGetter[k];
                xmlDocumentWriter.addTextElement(element4, ServletMatchRuleSerializer.sizeTrackers[25], s);
                ++k;
                if (gg != 0) {
                    break;
                }
            }
        }
        // Produces a nested pair: the split container holds the class name and an inner element
        // for the method. The inner element carries the method name, an optional true-valued
        // attribute, argument details and any recursive getters.
        if (servletMatchRule.getMethodSplitConfig() != null) {
            final Element element5 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[34]);
            element.appendChild(element5);
            xmlDocumentWriter.addTextElement(element5, ServletMatchRuleSerializer.sizeTrackers[39], servletMatchRule.getMethodSplitConfig().getClassName());
            final Element element6 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[30]);
            element5.appendChild(element6);
            xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[43], servletMatchRule.getMethodSplitConfig().getMethodName());
            // With isReturnType set, the inner element gets slot 48 as a true attribute. The
            // method name, argument length and argument index children are then written only when
            // gg is non-zero. In the other branch those three children are written
            // unconditionally. For main's config, the length 5 and index 2 become the texts 5 and
            // 2 wherever they are written.
            if (servletMatchRule.getMethodSplitConfig().isReturnType()) {
                element6.setAttribute(ServletMatchRuleSerializer.sizeTrackers[48], Boolean.TRUE.toString());
                if (gg != 0) {
                    xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[35], servletMatchRule.getMethodSplitConfig().getMethodName());
                    xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[49], String.valueOf(servletMatchRule.getMethodSplitConfig().getArgumentLength()));
                    xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[42], String.valueOf(servletMatchRule.getMethodSplitConfig().getArgumentIndex()));
                }
            }
            else {
                xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[35], servletMatchRule.getMethodSplitConfig().getMethodName());
                xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[49], String.valueOf(servletMatchRule.getMethodSplitConfig().getArgumentLength()));
                xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[42], String.valueOf(servletMatchRule.getMethodSplitConfig().getArgumentIndex()));
            }
            final String[] recursiveGetter;
            // Unlike the chained getters above, the recursive getter array is null-checked, so a
            // split config without one simply omits these children.
            if ((recursiveGetter = servletMatchRule.getMethodSplitConfig().getRecursiveGetter()) != null) {
                final String[] array2;
                final int length4 = (array2 = recursiveGetter).length;
                int l = 0;
                while (l < length4) {
                    final String s2 = array2[l];
                    xmlDocumentWriter.addTextElement(element6, ServletMatchRuleSerializer.sizeTrackers[44], s2);
                    ++l;
                    if (gg != 0) {
                        break;
                    }
                }
            }
        }
        // After all writes, the shared counter is set to gg + 1 only while controlFlag is
        // non-zero. Because the new value comes from the entry snapshot, any change made to the
        // counter during this call is overwritten. Example: gg 0 with controlFlag 1 leaves the
        // counter at 1, so later calls see a non-zero snapshot and stop their loops after one
        // entry.
        if (DynamicRulesManager_Factory.controlFlag != 0) {
            DynamicRulesManager_Factory.controlCounter = gg + 1;
        }
        return element;

    }

    /**
     * Builds the parameters container from slot 15 with one child per entry. Each child gets the
     * match type as an attribute through MatchTypeConverter.toName, the name as text, and the
     * value only when non-null. The array's length is read directly, so a null array throws;
     * appendMatchRule only calls this method with a non-null array.
     */
    protected Element appendParameters(final HTTPParameterMatchData[] array, final XmlDocumentWriter xmlDocumentWriter) throws ParserConfigurationException {
        final int gg = DynamicRulesManager_Factory.controlCounter;
        final Element element = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[15]);

        HTTPParameterMatchData[] array2;

        final int length = (array2 = array).length;
        int i = 0;
        while ( i < length) {
            final HTTPParameterMatchData httpParameterMatchData = array2[i];
            final Element element2 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[11]);
            element2.setAttribute(ServletMatchRuleSerializer.sizeTrackers[12], com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.MatchTypeConverter.toName(httpParameterMatchData.getMatchType()));
            xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[13], TransactionMatchParser.toText(httpParameterMatchData.getName()));
            if (httpParameterMatchData.getValue() != null) {
                xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[14], TransactionMatchParser.toText(httpParameterMatchData.getValue()));
            }
            element.appendChild(element2);
            ++i;
            if (gg != 0) {
                break;
            }
        }
        return element;
    }

    /**
     * Same layout as appendParameters, differing only in the table slots used for the container,
     * entry, attribute and child tags, so headers and parameters can be told apart in the XML.
     */
    protected Element appendHeaders(final HTTPParameterMatchData[] array, final XmlDocumentWriter xmlDocumentWriter) throws ParserConfigurationException {
        final int gg = DynamicRulesManager_Factory.controlCounter;
        final Element element = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[10]);

        HTTPParameterMatchData[] array2;
        final int length = (array2 = array).length;
        int i = 0;
        while (i < length) {
            final HTTPParameterMatchData httpParameterMatchData = array2[i];
            final Element element2 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[9]);
            element2.setAttribute(ServletMatchRuleSerializer.sizeTrackers[7], com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.MatchTypeConverter.toName(httpParameterMatchData.getMatchType()));
            xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[6], TransactionMatchParser.toText(httpParameterMatchData.getName()));
            if (httpParameterMatchData.getValue() != null) {
                xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[8], TransactionMatchParser.toText(httpParameterMatchData.getValue()));
            }
            element.appendChild(element2);
            ++i;
            if (gg != 0) {
                break;
            }
        }
        return element;
    }

    /**
     * Cookie entries follow the parameter layout and add a path child after the value. Value and
     * path are each skipped independently when null, so a cookie can carry a name only.
     */
    protected Element appendCookies(final CookieMatchData[] array, final XmlDocumentWriter xmlDocumentWriter) throws ParserConfigurationException {
        final int gg = DynamicRulesManager_Factory.controlCounter;
        final Element element = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[0]);

        CookieMatchData[] array2;
        final int length = (array2 = array).length;
        int i = 0;
        while (i < length) {
            final CookieMatchData cookieMatchData = array2[i];
            final Element element2 = xmlDocumentWriter.createElement(ServletMatchRuleSerializer.sizeTrackers[1]);
            element2.setAttribute(ServletMatchRuleSerializer.sizeTrackers[4], com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.MatchTypeConverter.toName(cookieMatchData.getMatchType()));
            xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[2], TransactionMatchParser.toText(cookieMatchData.getName()));
            if (cookieMatchData.getValue() != null) {
                xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[5], TransactionMatchParser.toText(cookieMatchData.getValue()));
            }
            if (cookieMatchData.getPath() != null) {
                xmlDocumentWriter.addTextElement(element2, ServletMatchRuleSerializer.sizeTrackers[3], TransactionMatchParser.toText(cookieMatchData.getPath()));
            }
            element.appendChild(element2);
            ++i;
            if (gg != 0) {
                break;
            }
        }
        return element;
    }


    /**
     * Round-trip check. It builds a rule whose only content is a method split config, serializes
     * it with toElement, reads it back with ServletMatchRuleReader, and serializes it again. It
     * then prints both XML strings and whether they are equal, labelled by slots 20, 18 and 22.
     */
    public static void main(final String[] array) throws ParserConfigurationException {
        final int gg = DynamicRulesManager_Factory.controlCounter;
        final ServletMatchRule servletMatchRule = new ServletMatchRule();
        final MethodTransactionSplitConfig splitConfig = new MethodTransactionSplitConfig();
        splitConfig.setClassName(ServletMatchRuleSerializer.sizeTrackers[19]);
        splitConfig.setMethodName(ServletMatchRuleSerializer.sizeTrackers[21]);
        // Argument index 2 and length 5 are the values that appear in the split element's argument
        // children.
        splitConfig.setArgumentIndex(2);
        splitConfig.setArgumentLength(5);
        // Two recursive getters exercise the null-checked getter loop; with a non-zero counter
        // snapshot, only the first is written.
        splitConfig.setRecursiveGetter(new String[] { ServletMatchRuleSerializer.sizeTrackers[16], ServletMatchRuleSerializer.sizeTrackers[17] });
        servletMatchRule.setMethodSplitConfig(splitConfig);
        final Element element = new ServletMatchRuleSerializer().toElement(servletMatchRule);
        System.out.println(ServletMatchRuleSerializer.sizeTrackers[20] + XmlDocumentWriter.toXmlStringSafe(element));
        final Element element2 = new ServletMatchRuleSerializer().toElement((ServletMatchRule) new ServletMatchRuleReader().read(element));
        System.out.println(ServletMatchRuleSerializer.sizeTrackers[18] + XmlDocumentWriter.toXmlStringSafe(element2));
        // The equals call binds tighter than +, so the printed line is the label followed by true
        // or false.
        System.out.println(ServletMatchRuleSerializer.sizeTrackers[22] + XmlDocumentWriter.toXmlStringSafe(element).equals(XmlDocumentWriter.toXmlStringSafe(element2)));
        if (gg != 0) {
            // XOR with 1 flips the lowest bit of controlFlag, so a value of 0 or 1 toggles to the
            // other. This decides whether later appendMatchRule calls advance the counter.
            DynamicRulesManager_Factory.controlFlag ^= 1;
        }
    }


}
