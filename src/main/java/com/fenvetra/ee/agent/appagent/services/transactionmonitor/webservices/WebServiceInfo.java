package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

/**
 * What identifies a web service call's backend: the service, the operation called, its SOAP action and the
 * URL the call is sent to.
 */
public class WebServiceInfo {
    private final String serviceName;
    private final String operationName;
    private final String soapAction;
    private final String transportUrl;

    public WebServiceInfo(String serviceName, String operationName, String soapAction, String transportUrl) {
        this.serviceName = serviceName;
        this.operationName = operationName;
        this.soapAction = soapAction;
        this.transportUrl = transportUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getSoapAction() {
        return soapAction;
    }

    public String getTransportUrl() {
        return transportUrl;
    }

    @Override
    public String toString() {
        return serviceName + "." + operationName + " @ " + transportUrl;
    }
}
