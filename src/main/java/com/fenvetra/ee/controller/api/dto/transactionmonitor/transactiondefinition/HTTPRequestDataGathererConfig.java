/*
 * Configuration for gathering HTTP request data: which request parameters, cookies, session keys
 * and headers to collect, three flags for URL, session id and user principal, and an evaluation
 * expression for the user principal. It is a plain holder of state, and its getters and setters
 * read and write the fields directly.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class HTTPRequestDataGathererConfig extends ADataGathererConfig implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Like the other array fields, this one is stored and returned as the same array the caller
     * passed, with no copy.
     */
    @ProtoField(2)
    private HTTPRequestParameter[] requestParameters;
    @ProtoField(3)
    private boolean gatherURL;
    @ProtoField(4)
    private boolean gatherSessionId;
    @ProtoField(5)
    private boolean gatherUserPrincipal;
    @ProtoField(6)
    private String[] cookieNames;
    @ProtoField(7)
    private String[] sessionKeys;
    @ProtoField(8)
    private String[] headers;
    @ProtoField(9)
    private String userPrincipalEvalExpression;

    public String getUserPrincipalEvalExpression() {
        return userPrincipalEvalExpression;
    }

    public void setUserPrincipalEvalExpression(String userPrincipalEvalExpression) {
        this.userPrincipalEvalExpression = userPrincipalEvalExpression;
    }

    public HTTPRequestParameter[] getRequestParameters() {
        return requestParameters;
    }

    /**
     * When called with no arguments, the varargs parameter stores a zero-length array rather than
     * null. The same holds for the cookie, session key and header setters.
     */
    public void setRequestParameters(HTTPRequestParameter... requestParameters) {
        this.requestParameters = requestParameters;
    }

    public boolean isGatherURL() {
        return gatherURL;
    }

    public void setGatherURL(boolean gatherURL) {
        this.gatherURL = gatherURL;
    }

    public boolean isGatherSessionId() {
        return gatherSessionId;
    }

    public void setGatherSessionId(boolean gatherSessionId) {
        this.gatherSessionId = gatherSessionId;
    }

    public boolean isGatherUserPrincipal() {
        return gatherUserPrincipal;
    }

    public void setGatherUserPrincipal(boolean gatherUserPrincipal) {
        this.gatherUserPrincipal = gatherUserPrincipal;
    }

    public String[] getCookieNames() {
        return cookieNames;
    }

    public void setCookieNames(String... cookieNames) {
        this.cookieNames = cookieNames;
    }

    public String[] getSessionKeys() {
        return sessionKeys;
    }

    public void setSessionKeys(String... sessionKeys) {
        this.sessionKeys = sessionKeys;
    }

    public String[] getHeaders() {
        return headers;
    }

    public void setHeaders(String... headers) {
        this.headers = headers;
    }

}
