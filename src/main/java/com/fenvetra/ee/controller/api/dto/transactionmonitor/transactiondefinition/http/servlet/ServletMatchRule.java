/*
 * Holds the conditions an HTTP request must meet to match a servlet entry point, and the settings
 * for naming or splitting its transaction, as a serializable bean of nullable fields filled
 * through setters. Equality rests on the request conditions and rule properties, while the XPath,
 * XML binding and method split settings take no part in equals or hashCode. hashCode reads only
 * fields that equals also compares, so rules that are equal always hash alike.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodTransactionSplitConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.XMLJavaBindingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.XPathExpressionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.HTTPMethod;

import java.util.Arrays;

/**
 * Match rule of an HTTP (servlet) entry point: the request's URI, servlet name, class, host, port, method,
 * parameters, headers and cookies it must match, and how a matching request's transaction is named or split.
 */
public class ServletMatchRule extends IMatchPointRule {

    private static final long serialVersionUID = 1L;

    /**
     * In equals, each StringMatch condition is compared through StringMatch.safeEquals; port and
     * host are compared there but left out of hashCode.
     */
    private StringMatch className;
    private StringMatch uri;
    private StringMatch servletName;
    private StringMatch port;
    private StringMatch host;
    private HTTPMethod httpMethod;
    /**
     * The arrays are kept exactly as the caller passes them, neither copied nor checked. equals
     * compares them element by element in order, so the same entries in another order make two
     * rules unequal.
     */
    private HTTPParameterMatchData[] parameters;
    private HTTPParameterMatchData[] headers;
    private CookieMatchData[] cookies;
    /**
     * The XPath and XML binding settings here, and methodSplitConfig below, affect neither equals
     * nor hashCode.
     */
    private XPathExpressionConfig[] xpathExpressionConfig;
    private XMLJavaBindingConfig xmlJavaBindingConfig;
    /**
     * Compared in equals, where order matters, but left out of hashCode.
     */
    private NameValuePair[] ruleProperties;
    private MethodTransactionSplitConfig methodSplitConfig;

    public StringMatch getClassName() {
        return className;
    }

    public void setClassName(StringMatch className) {
        this.className = className;
    }

    public StringMatch getUri() {
        return uri;
    }

    public void setUri(StringMatch uri) {
        this.uri = uri;
    }

    public StringMatch getServletName() {
        return servletName;
    }

    public void setServletName(StringMatch servletName) {
        this.servletName = servletName;
    }

    public StringMatch getPort() {
        return port;
    }

    public void setPort(StringMatch port) {
        this.port = port;
    }

    public StringMatch getHost() {
        return host;
    }

    public void setHost(StringMatch host) {
        this.host = host;
    }

    public HTTPMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HTTPMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public HTTPParameterMatchData[] getParameters() {
        return parameters;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show up in this
     * rule.
     */
    public void setParameters(HTTPParameterMatchData[] parameters) {
        this.parameters = parameters;
    }

    public HTTPParameterMatchData[] getHeaders() {
        return headers;
    }

    public void setHeaders(HTTPParameterMatchData[] headers) {
        this.headers = headers;
    }

    public CookieMatchData[] getCookies() {
        return cookies;
    }

    public void setCookies(CookieMatchData[] cookies) {
        this.cookies = cookies;
    }

    public XPathExpressionConfig[] getXpathExpressionConfig() {
        return xpathExpressionConfig;
    }

    public void setXpathExpressionConfig(XPathExpressionConfig[] xpathExpressionConfig) {
        this.xpathExpressionConfig = xpathExpressionConfig;
    }

    public XMLJavaBindingConfig getXmlJavaBindingConfig() {
        return xmlJavaBindingConfig;
    }

    public void setXmlJavaBindingConfig(XMLJavaBindingConfig xmlJavaBindingConfig) {
        this.xmlJavaBindingConfig = xmlJavaBindingConfig;
    }

    public NameValuePair[] getRuleProperties() {
        return ruleProperties;
    }

    public void setRuleProperties(NameValuePair[] ruleProperties) {
        this.ruleProperties = ruleProperties;
    }

    public MethodTransactionSplitConfig getMethodSplitConfig() {
        return methodSplitConfig;
    }

    public void setMethodSplitConfig(MethodTransactionSplitConfig methodSplitConfig) {
        this.methodSplitConfig = methodSplitConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // ServletMatchRule, which keeps equals symmetric.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ServletMatchRule rule = (ServletMatchRule) o;
        // Compares ten fields. Arrays.equals treats two null arrays as equal, but a null array as
        // unequal to an empty one.
        return StringMatch.safeEquals(className, rule.className) && StringMatch.safeEquals(uri, rule.uri)
                && StringMatch.safeEquals(servletName, rule.servletName) && StringMatch.safeEquals(port, rule.port)
                && StringMatch.safeEquals(host, rule.host) && httpMethod == rule.httpMethod
                && Arrays.equals(parameters, rule.parameters) && Arrays.equals(headers, rule.headers)
                && Arrays.equals(cookies, rule.cookies) && Arrays.equals(ruleProperties, rule.ruleProperties);
    }

    @Override
    public int hashCode() {
        // Hashes six of the fields equals compares, folding each in as 31 * result + hash, with
        // null counted as 0. For example, if className hashes to 1 and the rest are null, the
        // steps give 1, 31, 961, 29791, 923521 and 28629151.
        int result = className != null ? className.hashCode() : 0;
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (servletName != null ? servletName.hashCode() : 0);
        result = 31 * result + (httpMethod != null ? httpMethod.hashCode() : 0);
        // Arrays.hashCode gives 0 for a null array and an element-based hash otherwise, consistent
        // with Arrays.equals.
        result = 31 * result + Arrays.hashCode(parameters);
        result = 31 * result + Arrays.hashCode(headers);
        return result;
    }

    @Override
    public String toString() {
        // Shows only uri, className, servletName and httpMethod, prefixed by the runtime class's
        // simple name.
        return getClass().getSimpleName() + "[uri=" + uri + ", className=" + className + ", servletName=" + servletName
                + ", httpMethod=" + httpMethod + "]";
    }
}
