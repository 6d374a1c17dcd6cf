package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsUrlRules;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Names a JAX-RS request by the configured naming rule (JaxRsUrlRules.getRules()): literal parts are copied,
 * a keyword part takes the request value of that keyword, a numbered part takes that segment (1-based) of
 * the '/'-separated value, and a getter chain after ':' is applied to the value.
 */
@Singleton
public class JaxRsNamingScheme {

    @Inject
    public JaxRsNamingScheme() {
    }

    /** The transaction name of the request context, or null if it is no JAX-RS request or names nothing. */
    public String nameTransaction(SwitchableRule context, Map<String, String> config) {
        if (!(context instanceof WebServiceRequest)) {
            return null;
        }
        return nameRequest((WebServiceRequest) context, config);
    }

    public String nameRequest(WebServiceRequest request, Map<String, String> config) {
        List<RequestSegment> rules = JaxRsUrlRules.getRules();
        if (request == null || rules == null) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (RequestSegment segment : rules) {
            if (segment.isLiteral()) {
                name.append(segment.getName());
                continue;
            }
            Object value = request.getValue(segment.getName());
            if (value != null && segment.getSegmentNumber() != null) {
                value = pathSegment(String.valueOf(value), segment.getSegmentNumber().intValue());
            }
            if (value != null && segment.getGetterChain() != null) {
                try {
                    value = ReflectionUtil.invokeGetterChain(value, segment.getGetterChain());
                } catch (ReflectionException2 e) {
                    value = null;
                }
            }
            if (value != null) {
                name.append(value);
            }
        }
        return name.length() == 0 ? null : name.toString();
    }

    private static String pathSegment(String path, int number) {
        int index = 0;
        for (String part : path.split("/")) {
            if (part.length() == 0) {
                continue;
            }
            if (++index == number) {
                return part;
            }
        }
        return null;
    }
}
