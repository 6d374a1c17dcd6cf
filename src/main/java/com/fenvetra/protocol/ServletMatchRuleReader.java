/*
 * Turns an XML match-rule element into a ServletMatchRule through a fixed series of parse steps.
 * Each step looks up a child element by a name from the decoded string table and writes what it
 * finds into the shared rule field. parseRule starts a fresh rule from createRule, applies the
 * common attributes, then calls parseMatchRule. Subclasses change the rule type by overriding
 * createRule and drop steps by overriding parseMatchRule. List steps stop after the first entry
 * whenever the static DynamicRulesManager_Factory.flowGuard is nonzero, and absent children leave
 * the matching property untouched.
 */
package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.XMLJavaBindingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.XPathExpressionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.HTTPMethod;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.MatchTypeParser;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.StackTraces;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServletMatchRuleReader extends AbstractRuleParser implements AgentDetector
{

    /**
     * Set while the base constructor runs, so an overriding createRule is called before subclass
     * fields exist and must not rely on them. Every parse step writes into this single instance,
     * so one reader parses one rule at a time.
     */
    protected ServletMatchRule rule = createRule();
    private static final String[] strings;

    // decodes the string table
    static {
        // Element and attribute names used by the parse steps, looked up by index; the loop below
        // turns each entry into the text stored in strings.
        String[] encoded = new String[] {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int key;
                switch (i % 5)
                {
                    case 0:
                        key = 87;
                        break;
                    case 1:
                        key = 5;
                        break;
                    case 2:
                        key = 62;
                        break;
                    case 3:
                        key = 100;
                        break;
                    default:
                        key = 87;
                        break;
                }
                // The key repeats every five characters: 87, 5, 62, 100, 87. For example, position
                // 8 gives 8 % 5 = 3 and key 100. Because XOR is its own inverse, applying the same
                // keys again restores the stored text.
                chars[i] = (char) (chars[i] ^ key);
            }
            // Interning gives one shared instance per distinct name, which the lookups reuse on
            // every call.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

    @Override
    public String getName()
    {
        // Index 17 of the table is this reader's name.
        return strings[17];
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        // A fresh rule per call keeps rules returned earlier from being altered by later parsing.
        rule = createRule();

        applyCommonAttributes(matchRuleRoot, rule);
        return parseMatchRule(matchRuleRoot);
    }

    protected ServletMatchRule createRule()
    {
        return new ServletMatchRule();
    }

    public ServletMatchRule parseMatchRule(Element serverElement)
    {

        // Each step writes a different property of rule and runs only if its child element exists.
        // Rule properties are read last, after all match criteria.
        parseHttpMethod(serverElement);
        parseClassName(serverElement);
        parseUri(serverElement);
        parseServletName(serverElement);
        parsePort(serverElement);
        parseHost(serverElement);
        parseParameters(serverElement);
        parseHeaders(serverElement);
        parseCookies(serverElement);
        parseXpathExpressions(serverElement);
        parseXmlJavaBinding(serverElement);
        parseMethodSplit(serverElement);

        parseRuleProperties(serverElement);

        return rule;
    }

    protected void parseClassName(Element serverElement)
    {

        Element matchClassElement = XmlUtils.getChildElement(serverElement, strings[24]);

        // A missing class-name child leaves the rule's class name as it was.
        if (matchClassElement != null)
        {

            StringMatch classNameMatch = TransactionMatchParser.parseStringMatch(matchClassElement);
            rule.setClassName(classNameMatch);
        }
    }

    protected void parseUri(Element serverElement)
    {

        Element uriElement = XmlUtils.getChildElement(serverElement, strings[18]);

        if (uriElement != null)
        {

            StringMatch uriMatch = TransactionMatchParser.parseStringMatch(uriElement);
            rule.setUri(uriMatch);
        }
    }

    protected void parseServletName(Element serverElement)
    {

        Element servletNameElement = XmlUtils.getChildElement(serverElement, strings[0]);

        if (servletNameElement != null)
        {

            StringMatch servletNameMatch = TransactionMatchParser.parseStringMatch(servletNameElement);

            rule.setServletName(servletNameMatch);
        }
    }

    protected void parsePort(Element serverElement)
    {

        Element portElement = XmlUtils.getChildElement(serverElement, strings[25]);

        if (portElement != null)
        {

            StringMatch portMatch = TransactionMatchParser.parseStringMatch(portElement);
            rule.setPort(portMatch);
        }
    }

    protected void parseHost(Element serverElement)
    {

        Element hostElement = XmlUtils.getChildElement(serverElement, strings[29]);

        if (hostElement != null)
        {

            StringMatch hostMatch = TransactionMatchParser.parseStringMatch(hostElement);
            rule.setHost(hostMatch);
        }
    }

    protected void parseParameters(Element serverElement)
    {

        int flowGuard = DynamicRulesManager_Factory.flowGuard;

        Element parametersElement = XmlUtils.getChildElement(serverElement, strings[1]);

        List<HTTPParameterMatchData> parameters = new ArrayList<HTTPParameterMatchData>();

        if (parametersElement != null)
        {

            // Only children with the parameter element name are visited. Entries that fail to
            // parse come back null and are skipped, so one bad entry does not drop the others.
            for (Element parameterElement : XmlUtils.getChildElements(parametersElement, strings[2]))
            {

                HTTPParameterMatchData parameter = parseParameter(parameterElement);

                if (parameter != null)
                {

                    parameters.add(parameter);
                }

                // only the first entry is read while the guard is set
                if (flowGuard != 0)
                {
                    // The break comes after the first element even if it parsed to null; the list
                    // is then empty, and the rule's parameters stay as they were.
                    break;
                }
            }
        }

        // An empty container, or one whose entries all failed, never calls setParameters.
        if (parameters != null && !parameters.isEmpty())
        {

            rule.setParameters(CollectionUtils.toArray(parameters, new HTTPParameterMatchData[parameters.size()]));
        }
    }

    protected void parseHeaders(Element serverElement)
    {

        int flowGuard = DynamicRulesManager_Factory.flowGuard;

        Element headersElement = XmlUtils.getChildElement(serverElement, strings[30]);

        List<HTTPParameterMatchData> headers = new ArrayList<HTTPParameterMatchData>();

        if (headersElement != null)
        {

            for (Element headerElement : XmlUtils.getChildElements(headersElement, strings[31]))
            {

                // Headers reuse parseParameter, so each header entry uses the same match-type
                // attribute and name and value children as a request parameter.
                HTTPParameterMatchData header = parseParameter(headerElement);

                if (header != null)
                {

                    headers.add(header);
                }

                // With flowGuard set, at most one header element is examined, as for parameters.
                if (flowGuard != 0)
                {
                    break;
                }
            }
        }

        if (headers != null && !headers.isEmpty())
        {

            rule.setHeaders(CollectionUtils.toArray(headers, new HTTPParameterMatchData[headers.size()]));
        }
    }

    protected void parseCookies(Element serverElement)
    {

        int flowGuard = DynamicRulesManager_Factory.flowGuard;

        List<CookieMatchData> cookies = new ArrayList<CookieMatchData>();

        Element cookiesElement = XmlUtils.getChildElement(serverElement, strings[36]);

        if (cookiesElement != null)
        {

            for (Element cookieElement : XmlUtils.getChildElements(cookiesElement, strings[35]))
            {

                // Cookies that fail to parse come back null and are skipped, like parameters.
                CookieMatchData cookie = parseCookie(cookieElement);

                if (cookie != null)
                {

                    cookies.add(cookie);
                }

                if (flowGuard != 0)
                {
                    break;
                }
            }
        }

        // setCookies is called only when at least one cookie parsed.
        if (cookies != null && !cookies.isEmpty())
        {

            rule.setCookies(CollectionUtils.toArray(cookies, new CookieMatchData[cookies.size()]));
        }
    }

    protected HTTPParameterMatchData parseParameter(Element serverElement)
    {

        HTTPParameterMatchData parameter = new HTTPParameterMatchData();

        try
        {

            Map<String, String> attributes = XmlUtils.getAttributes(serverElement);

            // The match type comes from an attribute of the entry, and the name from a child
            // element. Any IllegalArgumentException raised in this block turns the whole entry
            // into null.
            parameter.setMatchType(MatchTypeParser.parseMatchType(attributes.get(strings[33])));

            StringMatch name = TransactionMatchParser.parseStringMatch(XmlUtils.getChildElement(serverElement, strings[34]));

            parameter.setName(name);

            Element valueElement = XmlUtils.getChildElement(serverElement, strings[32]);

            // The value child is optional; without it the value stays unset.
            if (valueElement != null)
            {

                StringMatch value = TransactionMatchParser.parseStringMatch(valueElement);

                parameter.setValue(value);
            }
        }
        catch (IllegalArgumentException e)
        {

            // Printing the trace and returning null lets the caller skip this entry without
            // abandoning the rest of the rule.
            StackTraces.printStackTrace(e);
            parameter = null;
        }

        return parameter;
    }

    protected CookieMatchData parseCookie(Element serverElement)
    {

        CookieMatchData parameter = new CookieMatchData();

        try
        {

            Map<String, String> attributes = XmlUtils.getAttributes(serverElement);

            parameter.setMatchType(MatchTypeParser.parseMatchType(attributes.get(strings[4])));

            StringMatch name = TransactionMatchParser.parseStringMatch(XmlUtils.getChildElement(serverElement, strings[6]));

            parameter.setName(name);

            Element valueElement = XmlUtils.getChildElement(serverElement, strings[5]);

            if (valueElement != null)
            {

                StringMatch value = TransactionMatchParser.parseStringMatch(valueElement);

                parameter.setValue(value);
            }

            // Both the value child and this child write through setValue. When both are present,
            // the value from this later child is the one kept.
            Element regExpElement = XmlUtils.getChildElement(serverElement, strings[3]);

            if (regExpElement != null)
            {

                StringMatch regexp = TransactionMatchParser.parseStringMatch(regExpElement);

                parameter.setValue(regexp);
            }
        }
        catch (IllegalArgumentException e)
        {

            StackTraces.printStackTrace(e);
            parameter = null;
        }

        return parameter;
    }

    protected void parseHttpMethod(Element serverElement)
    {

        // When this returns null, the step does nothing and the HTTP method stays as it was.
        String httpMethodText = XmlUtils.getTrimmedChildText(serverElement, strings[23]);

        if (httpMethodText != null)
        {

            try
            {

                // An IllegalArgumentException from the enum conversion is printed and leaves the
                // HTTP method unchanged, so a bad method name does not stop the following steps.
                rule.setHttpMethod(EnumUtils.valueOf(HTTPMethod.class, httpMethodText));
            }
            catch (IllegalArgumentException e)
            {

                StackTraces.printStackTrace(e);
            }
        }
    }

    protected void parseXpathExpressions(Element serverElement)
    {

        int flowGuard = DynamicRulesManager_Factory.flowGuard;

        Element expressionsElement = XmlUtils.getChildElement(serverElement, strings[20]);

        if (expressionsElement != null)
        {

            List<Element> expressionElements = XmlUtils.getChildElements(expressionsElement, strings[22]);

            List<XPathExpressionConfig> expressionConfigs = new ArrayList<XPathExpressionConfig>();

            for (Element element : expressionElements)
            {

                // Boolean.parseBoolean returns true only for "true", in any case. A missing
                // attribute, which DOM getAttribute returns as an empty string, therefore means
                // false. The second attribute is passed as read.
                XPathExpressionConfig expressionConfig = new XPathExpressionConfig(Boolean.parseBoolean(element.getAttribute(strings[19])), element.getAttribute(strings[21]));

                expressionConfigs.add(expressionConfig);

                if (flowGuard != 0)
                {
                    break;
                }
            }

            // Unlike parameters, headers and cookies, the array is set whenever the container
            // exists, even when it has no expression children; in that case it has length zero.
            rule.setXpathExpressionConfig(CollectionUtils.toArray(expressionConfigs, new XPathExpressionConfig[expressionConfigs.size()]));
        }
    }

    protected void parseXmlJavaBinding(Element serverElement)
    {

        Element mappingConfigElement = XmlUtils.getChildElement(serverElement, strings[26]);

        if (mappingConfigElement != null)
        {

            String javaClassName = XmlUtils.getTrimmedChildText(mappingConfigElement, strings[28]);
            // The trimmed class name and all namespace-root child texts together form the binding
            // config.
            String[] namespaceRootsArray = XmlUtils.getChildTexts(mappingConfigElement, strings[27]);

            XMLJavaBindingConfig mappingConfig = new XMLJavaBindingConfig(javaClassName, namespaceRootsArray);

            rule.setXmlJavaBindingConfig(mappingConfig);
        }
    }

    protected void parseRuleProperties(Element serverElement)
    {

        // parse rule name value pairs
        Element rulePropertiesElementContainer = XmlUtils.getChildElement(serverElement, strings[7]);

        if (rulePropertiesElementContainer != null)
        {

            // Builds an attribute map from the property children of the container, which is then
            // converted to name-value pairs for the rule.
            Map<String, String> rulePropertiesMap = XmlUtils.getAttributeMap(rulePropertiesElementContainer, strings[8]);
            Map<String, String> ruleProperties = rulePropertiesMap;
            rule.setRuleProperties(NameValuePair.convertMap(ruleProperties));
        }
    }

    protected void parseMethodSplit(Element serverElement)
    {

        Element methodSplitElement = XmlUtils.getChildElement(serverElement, strings[14]);

        if (methodSplitElement != null)
        {
            MethodTransactionSplitConfig methodSplitConfig = new MethodTransactionSplitConfig();

            methodSplitConfig.setClassName(XmlUtils.getTrimmedChildText(methodSplitElement, strings[12]));

            // The method child is read directly below, so a split element is expected to contain
            // one.
            Element methodElement = XmlUtils.getChildElement(methodSplitElement, strings[9]);

            methodSplitConfig.setMethodName(XmlUtils.getTrimmedChildText(methodElement, strings[15]));

            // Example: an attribute of "true" sets the return type and skips index and length. Any
            // other value, or none, reads both numbers, and Integer.parseInt throws
            // NumberFormatException, not caught here, if either text is missing or not numeric.
            if (!Boolean.parseBoolean(methodElement.getAttribute(strings[10])))
            {
                methodSplitConfig.setArgumentIndex(Integer.parseInt(XmlUtils.getTrimmedChildText(methodElement, strings[11])));
                methodSplitConfig.setArgumentLength(Integer.parseInt(XmlUtils.getTrimmedChildText(methodElement, strings[13])));
                // With flowGuard nonzero, this path also sets the return type, so both branches
                // end with it true.
                if (DynamicRulesManager_Factory.flowGuard != 0)
                    methodSplitConfig.setReturnType(true);
            }
            else methodSplitConfig.setReturnType(true);

            String[] recursiveNameGetters = XmlUtils.getChildTexts(methodElement, strings[16]);

            // Recursive getters are set only when at least one child text exists.
            if (recursiveNameGetters != null && recursiveNameGetters.length != 0)
                methodSplitConfig.setRecursiveGetter(recursiveNameGetters);

            // The split config replaces any split config the rule already had.
            rule.setMethodSplitConfig(methodSplitConfig);
        }
    }
}
