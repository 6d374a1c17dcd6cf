/*
 * Builds a tree of nodes from a NodeConfig tree and walks it depth-first, wrapping each node in
 * the fast interceptor's begin and end calls. Each node holds the CPU busy-waiting for its delay
 * before it visits its children, so begin and end calls nest in the same shape as the tree.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;

public class SpinNode {
  public static final int interceptorId =
      FastInterceptorClassRegistry.Id.HotspotInterceptor.ordinal();
  final int nodeId;
  final int delayMillis;
  final SpinNode[] children;
  private final boolean flagged = false;

  public SpinNode(NodeConfig cfg) {
    // The config id is stored negated, so id 3 becomes nodeId -3, and that value is passed to the
    // interceptor as the state id.
    this.nodeId = -1 * cfg.id;
    this.delayMillis = cfg.delayMillis;
    this.children = new SpinNode[cfg.children.length];
    for (int i = 0; i < children.length; i++) {
      // A null child config leaves a null slot, and spinDepth skips that slot.
      if (cfg.children[i] != null) {
        children[i] = new SpinNode(cfg.children[i]);
      }
    }
  }

  public void spin() {
    spinDepth(0);
  }

  public void spinDepth(int i) {
    int index;
    Object state =
        FastMethodInterceptorDelegatorBoot.safeOnMethodBegin(
            interceptorId, this.nodeId, null, null, null, null);
    // The wait runs on wall-clock time and keeps the thread busy instead of sleeping; a delay of 0
    // ends at once.
    long sleepUntil = now() + delayMillis;
    while (now() < sleepUntil) {
      // busy-wait
    }
    SpinNode[] nodes = this.children;
    int count = nodes.length;

    for (index = 0; index < count; ++index) {
      SpinNode child = nodes[index];
      if (child != null) {
        // The depth argument grows by one per level and has no other use.
        child.spinDepth(i + 1);
      }
    }

    // The end call reaches the interceptor only after every child has returned normally.
    FastMethodInterceptorDelegatorBoot.safeOnMethodEndNormal(
        interceptorId, this.nodeId, null, null, null, null, state, null);
  }

  long now() {
    return System.currentTimeMillis();
  }
}
