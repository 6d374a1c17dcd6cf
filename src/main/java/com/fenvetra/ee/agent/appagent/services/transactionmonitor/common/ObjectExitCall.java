/*
 * Exit call node tied to one object; its class name is looked up through ReflectionUtil on the
 * first getObjectName call and cached after that.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public final class ObjectExitCall extends ExitCallNode {
    private final Object object;
    private String objectName;

    public ObjectExitCall(AbstractExitCallInterceptor2 parentContext, Object object) {
        super(parentContext);
        this.object = object;
    }

    public String getObjectName() {
        if (this.objectName == null) {
            this.objectName = com.fenvetra.ee.agent.util.reflect.ReflectionUtil.getClassName(this.object);
        }
        return this.objectName;
    }
}
