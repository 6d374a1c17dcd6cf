package com.fenvetra.ee.agent.appagent.services.derivedmetric;

/**
 * The operations of a derived metric expression node; ceil and floor take one operand,
 * the others fold their operands from left to right.
 */
public enum DerivedMetricExpression$OPERATION {
    add, subtract, multiply, divide, modulo, ceil, floor
}
