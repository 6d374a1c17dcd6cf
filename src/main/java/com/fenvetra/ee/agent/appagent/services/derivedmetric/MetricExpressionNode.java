/*
 * Builds a tree of arithmetic expressions from a DOM element's children and evaluates it to a
 * double. The constructor maps the operation name to a DerivedMetricExpression$OPERATION constant,
 * then turns each child element into a ConstantExpression, a MetricReferenceExpression or a nested
 * MetricExpressionNode, chosen by tag name. evaluate computes the first operand, then either
 * rounds it for ceil and floor or folds the remaining operands into it from left to right. Leaf
 * subclasses use the no-argument constructor and override evaluate, so they never reach the
 * operand logic.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.classpath.util.EnumUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MetricExpressionNode {
    /**
     * Set from the operation name when the tree is built; null for nodes created through the
     * no-argument constructor.
     */
    private DerivedMetricExpression$OPERATION operation;
    /**
     * At least one entry after the parsing constructor, which evaluate relies on when it reads
     * operands[0] without a check.
     */
    private MetricExpressionNode[] operands;
    /**
     * Indexes 0 and 1 are the tag names for constant and metric-reference children, 2 is the
     * empty-operands error, and 3 and 4 are toString pieces.
     */
    private static final String[] messages = new String[]{decode(""), decode(""), decode(""), decode(""), decode("")};

    public MetricExpressionNode(final String operationName, final NodeList childList, final MetricRegistry metricReg) {
        final boolean flag = DynamicRulesManager_Factory.flagTwo;
        this.operation = EnumUtils.valueOf(DerivedMetricExpression$OPERATION.class, operationName);
        final List<MetricExpressionNode> childExpressions = new ArrayList<MetricExpressionNode>();
        int i = 0;
        while (i < childList.getLength()) {
            final Node childNode = childList.item(i);
            Label_0167: {
                // Only Element nodes count, so whitespace text and comments between tags are
                // skipped.
                if (childNode instanceof Element) {
                    final String name = ((Element)childNode).getTagName();
                    if (name.equals(MetricExpressionNode.messages[0])) {
                        childExpressions.add(new ConstantExpression((Element)childNode));
                        if (!flag) {
                            break Label_0167;
                        }
                    }
                    if (name.equals(MetricExpressionNode.messages[1])) {
                        childExpressions.add(new MetricReferenceExpression((Element)childNode, metricReg));
                        if (!flag) {
                            break Label_0167;
                        }
                    }
                    // Any other tag becomes a nested operation, with the tag itself as the
                    // operation name and its own children as operands.
                    childExpressions.add(new MetricExpressionNode(name, childNode.getChildNodes(), metricReg));
                }
            }
            ++i;
            if (flag) {
                break;
            }
        }
        this.operands = childExpressions.toArray(new MetricExpressionNode[childExpressions.size()]);
        // An operation element without element children is rejected here, which also keeps
        // operands[0] valid for evaluate.
        if (this.operands.length == 0) {
            throw new IllegalArgumentException(MetricExpressionNode.messages[2]);
        }
        if (DynamicRulesManager_Factory.flagThree) {
            DynamicRulesManager_Factory.flagTwo = !flag;
        }
    }

    public MetricExpressionNode() {
    }

    public double evaluate() {
        final boolean flag = DynamicRulesManager_Factory.flagTwo;
        // The first operand is the starting value for every operation.
        double result = this.operands[0].evaluate();
        // ceil and floor take one operand: a first operand of 2.3 gives 3.0 for ceil and 2.0 for
        // floor.
        if (this.operation == DerivedMetricExpression$OPERATION.ceil || this.operation == DerivedMetricExpression$OPERATION.floor) {
            switch (this.operation) {
                case ceil: {
                    result = Math.ceil(result);
                    if (flag) {
                        result = Math.floor(result);
                        break;
                    }
                    break;
                }
                case floor: {
                    result = Math.floor(result);
                    break;
                }
            }
            if (!flag) {
                return result;
            }
        }
        // Binary operations fold from the left: subtract over 10, 3 and 2 gives (10 - 3) - 2 = 5.
        // With a single operand the first value is returned unchanged.
        if (this.operands.length > 1) {
            int i = 1;
            do {
                if (i >= this.operands.length) {
                    return result;
                }
                final MetricExpressionNode operand = this.operands[i];
                Label_0312: {
                    // An operation with no case here leaves the result unchanged for that operand.
                    switch (this.operation) {
                        case add: {
                            result += operand.evaluate();
                            if (!flag) {
                                break Label_0312;
                            }
                        }
                        case subtract: {
                            result -= operand.evaluate();
                            if (!flag) {
                                break Label_0312;
                            }
                        }
                        case multiply: {
                            result *= operand.evaluate();
                            if (!flag) {
                                break Label_0312;
                            }
                        }
                        case divide: {
                            // Double arithmetic gives infinity or NaN on a zero divisor rather
                            // than throwing, and modulo by zero gives NaN.
                            result /= operand.evaluate();
                            if (!flag) {
                                break Label_0312;
                            }
                        }
                        case modulo: {
                            result %= operand.evaluate();
                            break;
                        }
                    }
                }
                ++i;
            } while (!flag);
        }
        return result;
    }

    @Override
    public String toString() {
        // Nested operands print through their own toString inside Arrays.toString.
        return MetricExpressionNode.messages[3] + this.operation + MetricExpressionNode.messages[4] + Arrays.toString(this.operands) + '}';
    }

    // Strings are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            // Same cycling scheme with this class's keys: index 4 takes the default of 3.
            switch (i % 5) {
                case 0:
                    key = 56;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
