/*
 * Builds the probe handle for one EUM rule. create() captures the rule's method definition and
 * name, and build() turns them into a handle. The handle matches the class name and method name
 * exactly, is named after the rule and carries an EumProbe on that method.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Builds the probe handle of an EUM rule: an {@link EumProbe} on the rule's method, under the rule's name.
 */
public class EumProbeBuilder {

    private final POJOMethodDefinition method;
    private final String name;

    private EumProbeBuilder(POJOMethodDefinition method, String name) {
        this.method = method;
        this.name = name;
    }

    public static EumProbeBuilder create(POJOMethodDefinition method, String name) {
        return new EumProbeBuilder(method, name);
    }

    /**
     * Each call returns a new handle with its own EumProbe. Both match specs use EQUALS on the
     * definition's class and method names. The name and probe are set on the handle before it is
     * returned.
     */
    public BciProbeHandle build() {
        BciProbeHandle handle = new BciProbeHandle(new ClassMatchRule2(
                new StringMatchSpec(StringMatchBootType.EQUALS, method.getClassName()),
                new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName())), EumProbe.class);
        handle.setName(name);
        handle.setProbe(new EumProbe(method));
        return handle;
    }
}
