/*
 * Root node for the intercepted benchmark run. It copies a NodeConfig's duration and children and
 * wraps the children in SpinNode. It brackets its own busy-wait and the children's runs with
 * onMethodBegin and onMethodEnd calls on the HotspotInterceptor fast interceptor, which it looks
 * up once at construction.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.IFastMethodInterceptor;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class InstrumentedNode {
    final int methodId;
    final int spinMillis;
    final SpinNode[] children;

    private final boolean sampled;
    private final IFastMethodInterceptor interceptor;

    public InstrumentedNode(NodeConfig config) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        sampled = false;

        // The config id negated, e.g. config id 1000 becomes -1000.
        methodId = -1 * config.id;
        spinMillis = config.spinMillis;
        // Children are SpinNode objects rather than InstrumentedNode; null child configs stay null
        // and are skipped when executing.
        children = new SpinNode[config.children.length];

        for (int i = 0; i < children.length; i++) {
            if (config.children[i] != null)
                children[i] = new SpinNode(config.children[i]);
            if (flowCounter != 0)
                break;
        }

        // Must run after the interceptor is bound, as HotspotBenchmark.setUpAgent does, since the
        // instance found here is kept for the node's lifetime.
        interceptor = FastInterceptorClassRegistryBoot
                .getFastInterceptorInstance(FastInterceptorClassRegistry.Id.HotspotInterceptor.ordinal());
    }

    public void execute() {
        executeAt(0);
    }
    public void executeAt(int depth) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // The context returned here is passed back to onMethodEnd so the interceptor can pair the
        // two calls.
        Object context = interceptor.onMethodBegin(null, null, null, null,
                methodId);
        // Spinning on the clock rather than sleeping keeps the thread busy for the whole
        // spinMillis.
        long endTime = now() + spinMillis;
        // busy-wait for the node's duration
        while (now() < endTime);
        for (SpinNode child : children) {
            if (child != null)
                child.spinDepth(depth + 1);
            if (flowCounter != 0)
                break;
        }
        interceptor.onMethodEnd(context, null, null, null, null, null, null,
                methodId);
    }
    long now() {
        return System.currentTimeMillis();
    }
}
