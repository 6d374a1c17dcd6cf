/*
 * Shared base for web service exit calls: it turns the WebServiceInfo captured for a call into an
 * exit point key, identifying properties and a display name, and leaves only the fallback name to
 * subclasses. The rule set and the backend-match flag are static, so configure replaces them for
 * every instance at once, and isEnabled, buildExitPoint, collectProperties and resolveName all
 * read the current set. buildExitPoint must run first on an instance: it sets the normalized name
 * on the current exit call node and, for a non-default rule set, stores the matched rule that
 * collectProperties and resolveName then rely on. With the default rule set, names and properties
 * come straight from the service name, transport URL or fallback name.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCall;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDefaults;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRuleSet;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.WebServiceExitCallConstants;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for all WebService exit calls
 *
 */
public abstract class AbstractWebServiceExitCall extends AbstractExitCall {

    private static final Logger logger = Logger.getLogger("");

    
    /**
     * Call data given to the two-argument constructor; the no-arg constructor leaves it null, yet
     * buildExitPoint, getRuntimeValue and getDefaultProperties dereference it, so it must be set
     * before any of them runs.
     */
    WebServiceInfo webServiceInfo = null;

    /**
     * Static and volatile, so one rule set is shared by every web service exit call and a
     * configure on one thread is seen by the others; it holds ExitCallDefaults.defaultRuleSet
     * until configure first runs.
     */
    private static volatile ExitCallRuleSet ruleSet = ExitCallDefaults.defaultRuleSet;
    /**
     * Recomputed by configure from the current rule set; false until then, and always false while
     * the default rule set is in place.
     */
    private static volatile boolean hasBackendMatch = false;
    /**
     * Per instance; written by buildExitPoint only for a non-default rule set and read by
     * collectProperties and resolveName.
     */
    private ExitCallRule2 selectedRule = null;

    /**
     * Holds the normalized name while buildExitPoint runs, then is overwritten with the cache key
     * when a non-default rule is matched.
     */
    String resolvedName = null;


    /**
     * Leaves webServiceInfo null.
     */
    public AbstractWebServiceExitCall() {

    }

    /**
     * Delegates to the shared rule set, so enabling follows the latest configure for all
     * instances.
     */
    @Override
    public boolean isEnabled() {
        return ruleSet.isEnabled();
    }

    public static boolean isBackendMatched()
    {
        return hasBackendMatch;
    }

    /**
     * The rule set is assigned before checkBackendIdentity runs because that method reads ruleSet;
     * swapping the two steps would compute the flag from the previous rules. The third argument
     * comes from matchesSingleRule checked against the registry's web service config.
     */
    public static void configure(List<ExitCallRule2> exitCallRules, boolean isBootstrap) {
        
        ruleSet = new ExitCallRuleSet(isBootstrap, exitCallRules,
                matchesSingleRule(exitCallRules, ExitCallRegistry.getWebServiceConfig()));

        hasBackendMatch = checkBackendIdentity();
    }


    /**
     * Scans rules in order and stops at the first that matches: a rule matches when discovery is
     * enabled and one of its discovery conditions has the expected identity name, or, failing
     * that, when one of its enabled identity options has the expected name. Returns false without
     * looking at any rule when the rule set is default.
     */
    private static boolean checkBackendIdentity() {
        boolean backendMatched = false;
        if (!ruleSet.isDefault()) {
            for (ExitCallRule2 rule : ruleSet.getRules()) {
                if (rule.isDiscoveryEnabled()) {
                    BackendDiscoveryCondition[] bdcs = rule.getDiscoveryConditions();
                    for (BackendDiscoveryCondition cond : bdcs) {
                        if (cond.getIdentityName().equals(labels[3])) {
                            backendMatched = true;
                            break;
                        }
                    }
                }
                // Identity options are consulted only when no discovery condition matched, which
                // includes rules with discovery disabled.
                if (!backendMatched) {
                    BackendIdentityOption[] bios = rule.getIdentityOptions();
                    for (BackendIdentityOption ido : bios) {
                        if (ido.isEnabled() && ido.getName().equals(labels[4])) {
                            backendMatched = true;
                            break;
                        }
                    }
                }
                if (backendMatched) {
                    break;
                }
            }
        }
        return backendMatched;
    }

    /**
     * @param environment invocation environment
     * @param webServiceInfo Remote call info (server/operation/etc)
     */
    public AbstractWebServiceExitCall(MethodExecutionEnvironment environment,
                                      WebServiceInfo webServiceInfo) {
        super(environment);
        this.webServiceInfo = webServiceInfo;
    }

    /**
     * @return WebService call data
     */
    public WebServiceInfo getWebServiceInfo() {
        return webServiceInfo;
    }

    /**
     *
     * @return ExitCall from web service call
     */
    @Override
    public ExitCallKey buildExitPoint() {
        // Picks the name for the current exit call node: the transport URL, or when that is empty
        // the service name followed by the fallback name, so a service named Orders with fallback
        // Axis gives OrdersAxis. The name is set on the node before any rule check, so it stays
        // even when null is returned for a missing or empty rule list.
        ExitCallNode curNode = AgentContext.getService().getCurrentExitCallNode();
        resolvedName = webServiceInfo.getTransportUrl();
        //if the transport URL is empty, use the service name plus the fallback name instead
        if (StringUtils.isEmpty(resolvedName)) {
            resolvedName = webServiceInfo.getServiceName() + getFallbackName();
        }
        curNode.setNormalizedName(resolvedName);

        // No rules means no key: a warning naming the node's exit point type is logged and null is
        // returned.
        if(null == ruleSet.getRules() || ruleSet.getRules().isEmpty()){
            logger.warn(labels[5] + curNode.getExitPointType().name());
            return null;
        }else if (ruleSet.isDefault()) {
            curNode.setTransactionContext(ruleSet.getRules().get(0));
            return createExitCallKey(resolvedName);
        }
        // Get the fields that we need to resolve this rule
        String[] propertyValues = new String[ExitCallRegistry.getWebServiceConfig().getIdentityValues().length];

        // One values array, sized to the number of identity values in the web service config, goes
        // to both findMatchingRule and buildCacheKey; the results replace selectedRule and
        // resolvedName.
        selectedRule = findMatchingRule(ruleSet.getRules(), propertyValues, curNode, this.environment.getInvokedObject());

        resolvedName = buildCacheKey(selectedRule, propertyValues, curNode, this.environment.getInvokedObject());

        curNode.setTransactionContext(selectedRule);

        return createExitCallKey(resolvedName);
    }

    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.WEB_SERVICE;
    }

    /**
     * Answers variable lookups from the captured WebServiceInfo rather than from the invoked
     * object; service name, transport URL and fallback name get a substitute label when empty,
     * while operation name and SOAP action are returned as captured, possibly null. A name
     * matching no entry is logged at debug and rejected with IllegalStateException, and the
     * variable name must not be null since equals is called on it.
     */
    @Override
    public String getRuntimeValue(final ExecutionContext execContext, ExitCallNode curNode, Object invokeObj) {
        // for web service exit points, use the data already captured
        if (execContext.getVariableName().equals(labels[6])) {
            String toRet = webServiceInfo.getServiceName();
            return !StringUtils.isEmpty(toRet) ? toRet : labels[10];
        }
        if (execContext.getVariableName().equals(labels[8])) {
            String toRet = webServiceInfo.getTransportUrl();
            return !StringUtils.isEmpty(toRet) ? toRet : labels[11];
        }
        if (execContext.getVariableName().equals(labels[14])) {
            return !StringUtils.isEmpty(getFallbackName()) ? getFallbackName() : labels[12];
        }
        if (execContext.getVariableName().equals(labels[7])) {
            return webServiceInfo.getOperationName();
        }
        if (execContext.getVariableName().equals(labels[13])) {
            return webServiceInfo.getSoapAction();
        }
        logger.debug(labels[15] + execContext.getVariableName());
        throw new IllegalStateException(labels[16] + execContext.getVariableName() + labels[9]);
    }

    /**
     * Default rule set: the one-entry map from getDefaultProperties. Otherwise the rule chosen by
     * buildExitPoint supplies the identifying values, read from the invoked object into a fresh
     * array; if buildExitPoint chose none, IllegalStateException is thrown.
     */
    @Override
    protected Map<String, String> collectProperties(ExitCallNode currentCall) throws Exception {

        if (ruleSet.isDefault()) {
            return getDefaultProperties();
        } else if (selectedRule != null) {
            if (logger.isDebugEnabled()) {
                logger.debug(labels[1] + selectedRule.getName() + labels[0]);
            }

            String[] propertyValues = new String[ExitCallRegistry.getWebServiceConfig().getIdentityValues().length];
            return collectIdentifyingValues(propertyValues, selectedRule, currentCall, this.environment.getInvokedObject());
        } else {
            throw new IllegalStateException(labels[2]);
        }
    }

    /**
     * Returns exactly one entry, by precedence: service name capped at 50, else transport URL
     * capped at 100, else fallback name capped at 50; a call with no service name but a URL yields
     * only the transport URL entry.
     */
    protected Map<String, String> getDefaultProperties() throws Exception {
        Map<String, String> retMap = new HashMap<String, String>();
        String curVal;
        curVal = webServiceInfo.getServiceName();
        if (!StringUtils.isEmpty(curVal)) {
            retMap.put(EnumUtils.nameOf(WebServiceExitCallConstants.SERVICE_NAME,
                    WebServiceExitCallConstants.SERVICE_NAME), StringUtils.truncateString(curVal, 50));
        } else {
            curVal = webServiceInfo.getTransportUrl();
            if (!StringUtils.isEmpty(curVal)) {
                retMap.put(EnumUtils.nameOf(WebServiceExitCallConstants.TRANSPORT_URL,
                        WebServiceExitCallConstants.TRANSPORT_URL), StringUtils.truncateString(curVal, 100));
            } else {
                retMap.put(EnumUtils.nameOf(WebServiceExitCallConstants.VENDOR_NAME,
                        WebServiceExitCallConstants.VENDOR_NAME), StringUtils.truncateString(getFallbackName(), 50));
            }
        }

        return retMap;
    }


    /**
     * With the default set the name is read back from the properties; with a selected rule it is
     * the rule name when there are no properties, else the formatted display name; with neither,
     * null is returned.
     */
    @Override
    protected String resolveName(final Map<String, String> exitPointProperties,
                                 final Map<String, String> childEntryPointProperties) {
        String toRet = null;

        if (ruleSet.isDefault()) {
            return resolveFromProperties(exitPointProperties, childEntryPointProperties);
        } else if (selectedRule != null) {
            if (exitPointProperties == null || exitPointProperties.isEmpty()) {
                toRet = selectedRule.getName();
            } else {
                toRet = formatDisplayName(propertyNames, propertyValues, exitPointProperties, selectedRule);
            }
        }
        return toRet;
    }

    /**
     * Precedence is service name, then transport URL, then fallback name, matching
     * getDefaultProperties, whereas buildExitPoint tries the transport URL first.
     * exitPointProperties must not be null.
     */
    private String resolveFromProperties(final Map<String, String> exitPointProperties,
                                         final Map<String, String> childEntryPointProperties) {
        String toRet = exitPointProperties.get(EnumUtils.nameOf(WebServiceExitCallConstants.SERVICE_NAME,
                WebServiceExitCallConstants.SERVICE_NAME));
        if (StringUtils.isEmpty(toRet)) {
            toRet = exitPointProperties.get(EnumUtils.nameOf(WebServiceExitCallConstants.TRANSPORT_URL,
                    WebServiceExitCallConstants.TRANSPORT_URL));
            if (StringUtils.isEmpty(toRet)) {
                toRet = getFallbackName();
            }
        }

        return toRet;
    }

    /**
     * Last-resort name used when neither service name nor transport URL is present, appended to
     * the service name in buildExitPoint and also reported as a runtime value.
     */
    protected abstract String getFallbackName();



    /** The names and values of property fields used for resolving rules */
    private static final String[] propertyNames  = {
            "",
            WebServiceExitCallConstants.SERVICE_NAME.name(),
            WebServiceExitCallConstants.OPERATION_NAME.name(),
            WebServiceExitCallConstants.SOAP_ACTION.name(),
            WebServiceExitCallConstants.VENDOR_NAME.name(),
            WebServiceExitCallConstants.TRANSPORT_URL.name() };

    /**
     * Static, so one array is shared by every instance and thread; sized to propertyNames, so both
     * arrays have six slots.
     */
    private static final String[] propertyValues = new String[propertyNames.length];

    /**
     * Message and variable-name texts looked up by index throughout the class; it has 17 entries
     * and indexes up to 16 are read, so any new index needs a new entry.
     */
    private static final String[] labels = new String[]{
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
    };
}
