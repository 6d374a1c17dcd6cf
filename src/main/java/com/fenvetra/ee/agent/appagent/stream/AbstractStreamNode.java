/*
 * Abstract base that adds nothing to ReadOnlyNode, giving stream nodes a common supertype.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.parser.rule.tree.ReadOnlyNode;

public abstract class AbstractStreamNode extends ReadOnlyNode {
}
