package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

/**
 * The JAX-RS request a Jersey interceptor saw: the intercepted call (the request is its second argument).
 * Instances are kept per thread on the interception state and filled again for each call
 * ({@link #initialize}). The naming rules (JaxRsUrlRules) name the request values they take by keyword:
 * a keyword is read from the request as a getter of that name.
 */
public class WebServiceRequest implements SwitchableRule {

    private InterceptionState interceptionState;
    private Object invokedObject;
    private String className;
    private String methodName;
    private Object[] params;
    private boolean enabled = true;

    public WebServiceRequest() {
    }

    public void initialize(InterceptionState interceptionState, Object invokedObject, String className, String methodName,
                           Object[] params) {
        this.interceptionState = interceptionState;
        this.invokedObject = invokedObject;
        this.className = className;
        this.methodName = methodName;
        this.params = params;
        this.enabled = true;
    }

    /** The container's request object: the intercepted call's second argument, or null. */
    public Object getRequest() {
        return params != null && params.length >= 2 ? params[1] : null;
    }

    /** The value the keyword names in the request, or null when the request has none. */
    public Object getValue(String keyword) {
        Object request = getRequest();
        if (request == null || keyword == null) {
            return null;
        }
        try {
            return readValue(request, keyword);
        } catch (ReflectionException2 e) {
            return null;
        }
    }

    /** Reads the named value of the request object: by getter. */
    protected Object readValue(Object request, String keyword) {
        return ReflectionUtil.invokeGetter(request, keyword);
    }

    public InterceptionState getInterceptionState() {
        return interceptionState;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + className + "." + methodName + ", request=" + getRequest()
                + ", invoked=" + (invokedObject == null ? null : invokedObject.getClass().getName()) + "]";
    }
}
