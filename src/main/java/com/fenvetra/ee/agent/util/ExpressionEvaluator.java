package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

/**
 * An expression naming a chain of getters separated by '.', compiled once and evaluated on the
 * objects it is configured for (e.g. the user principal of a request).
 */
public final class ExpressionEvaluator {

    private final String expression;

    private ExpressionEvaluator(String expression) {
        this.expression = expression;
    }

    public static ExpressionEvaluator compile(String expression) throws EvaluationException {
        if (expression == null || expression.trim().length() == 0) {
            throw new EvaluationException("Empty expression", null, false);
        }
        return new ExpressionEvaluator(expression.trim());
    }

    /** The value the getter chain yields on the target; never null. */
    public Object evaluate(Object target) throws EvaluationException {
        Object value;
        try {
            value = ReflectionUtil.invokeGetterChain(target, expression);
        } catch (RuntimeException e) {
            throw new EvaluationException("Cannot evaluate " + expression + " on " + target, e, false);
        }
        if (value == null) {
            throw new EvaluationException("No value for " + expression + " on " + target, null, true);
        }
        return value;
    }
}
