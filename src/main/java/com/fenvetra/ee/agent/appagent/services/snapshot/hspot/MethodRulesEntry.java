package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;

import java.util.Set;

/**
 * The probe of the hot spot methods of one class: binds the {@link HotspotInterceptor} to them and
 * reports each instrumented method to the recorder (whether its exit points are detected is read
 * from the hot spot directory when the rule set reports its methods).
 */
class MethodRulesEntry extends BciProbeHandle {
    MethodRulesEntry(String className, Set<String> methodNames, boolean detectExits, HotspotMethodRecorder recorder) {
        super(new ClassMatchRule2(className, methodNames.toArray(new String[methodNames.size()])), HotspotInterceptor.class);
        setMatchPoint(recorder);
        setName(className);
    }
}
