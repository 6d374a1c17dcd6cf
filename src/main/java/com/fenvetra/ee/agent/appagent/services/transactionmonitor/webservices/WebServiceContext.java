/*
 * Exit call node that also carries the WebServiceInfo captured for a call; the info starts null
 * and is only held through its setter and getter, while construction passes the interceptor to
 * ExitCallNode.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;

public class WebServiceContext extends ExitCallNode {

    private WebServiceInfo webServiceInfo;

    public WebServiceContext(AbstractExitCallInterceptor exiter) {
        super(exiter);
    }

    public void setWebServiceInfo(WebServiceInfo webServiceInfo) {
        this.webServiceInfo = webServiceInfo;
    }

    public WebServiceInfo getWebServiceInfo() {
        return webServiceInfo;
    }

}
