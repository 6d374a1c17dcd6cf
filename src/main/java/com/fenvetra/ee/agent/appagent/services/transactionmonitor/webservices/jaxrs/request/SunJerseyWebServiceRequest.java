package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request;

import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

/**
 * The request of the first Jersey generation (SunJerseyInterceptor): its request object keeps the values
 * in fields (the interceptor reads the service URI the same way), so a keyword is read as a field, else
 * as a getter.
 */
public class SunJerseyWebServiceRequest extends WebServiceRequest {

    public SunJerseyWebServiceRequest() {
    }

    @Override
    protected Object readValue(Object request, String keyword) {
        return ReflectionUtil.getFieldValue(request, keyword, true);
    }
}
