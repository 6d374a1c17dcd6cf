/*
 * Configuration for an asynchronous transaction entry, holding a type, an optional POJO method
 * definition and an application component id, tagged for protobuf output. deepCopy builds a new
 * instance field by field and lets the type decide which of the last two values it carries over.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.appdynamics.InstrumentationHint;

@InstrumentationHint (enabled = true)
@ProtoFile (file = "TransactionMonitor.proto")
public class AsyncTransactionConfig extends AAppConfigObject implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField (2)
    private AsyncTransactionConfigType configType;

    @ProtoField (3)
    private POJOMethodDefinition methodDefinition;

    // Marked ProtoIgnore, so it stays out of the protobuf form; deepCopy carries it over only for
    // the type mapped to case 2.
    @ProtoIgnore
    private long applicationComponentId;

    public AsyncTransactionConfigType getConfigType() {
        return this.configType;
    }

    public void setConfigType(AsyncTransactionConfigType configType) {
        this.configType = configType;
    }

    public POJOMethodDefinition getMethodDefinition() {
        return this.methodDefinition;
    }

    public void setMethodDefinition(POJOMethodDefinition methodDefinition) {
        this.methodDefinition = methodDefinition;
    }

    public long getApplicationComponentId() {
        return this.applicationComponentId;
    }

    public void setApplicationComponentId(long applicationComponentId) {
        this.applicationComponentId = applicationComponentId;
    }

    // configType must be non-null, or type.ordinal() throws NullPointerException. The type is
    // mapped through AsyncConfigTypeMap.SWITCH_MAP: case 1 passes a present method definition
    // through its copy(), case 2 carries the component id, and any other mapped value carries
    // neither.
    public AsyncTransactionConfig deepCopy() {
        AsyncTransactionConfig transactionMonitor = null;
        AsyncTransactionConfigType type = null;

        transactionMonitor = new AsyncTransactionConfig();
        transactionMonitor.setId(getId());
        transactionMonitor.setName(getName());
        transactionMonitor.setApplicationId(getApplicationId());
        type = getConfigType();
        transactionMonitor.setConfigType(type);
        switch (AsyncConfigTypeMap.SWITCH_MAP[type.ordinal()]) {
            case 1:
                POJOMethodDefinition methodDefinition = getMethodDefinition();
                if (methodDefinition != null) {
                    transactionMonitor.setMethodDefinition(methodDefinition.copy());
                }
                break;
            case 2:
                transactionMonitor.setApplicationComponentId(getApplicationComponentId());
                break;
        }

        return transactionMonitor;
    }
}
