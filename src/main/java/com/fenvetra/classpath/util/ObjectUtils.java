package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * General object utility methods.
 */
public class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Returns if the toStrings as well as hashCodes of two objects are equal.
     */
    public static boolean equalsByStringForm(Object one, Object two) {
        int guard = DynamicRulesManager_Factory.compareGuard;
        if (one == null) {
            return two == null;
        } else if (two == null) {
            return false;
        } else {
            final boolean result = one.hashCode() == two.hashCode() &&
                    one.toString().equals(two.toString());
            if (guard != 0)
                DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
            return result;
        }
    }

    /**
     * Returns <tt>true</tt> iff <tt>a</tt> is <tt>null</tt> and <tt>b</tt> is
     * <tt>null</tt> or <tt>a.equals(b)</tt>
     *
     * @param a <tt>Object</tt> one
     * @param b <tt>Object</tt> two
     * @return <tt>boolean</tt>
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        boolean result;
        if (a == null)
            result = (b == null);
        else
            result = a.equals(b);
        return result;
    }

    /**
     * Return a hash code for a
     *
     * @param a <tt>Object</tt>
     * @return <tt>int</tt> 0 iff <tt>a</tt> is <tt>null</tt> and
     * <tt>a.hashCode()</tt> otherwise
     */
    public static int nullSafeHash(Object a) {
        int result;
        if (a == null)
            result = 0;
        else
            result = a.hashCode();
        return result;
    }

    /**
     * Return a hash code for the boolean value. This is the hashCode value
     * specified by the Boolean class.
     *
     * @param boolValue boolean value
     * @return <tt>int</tt> 1231 if true and 1237 if false.
     */
    public static int hashBoolean(boolean boolValue) {
        return boolValue ? 1231 : 1237;
    }
}
