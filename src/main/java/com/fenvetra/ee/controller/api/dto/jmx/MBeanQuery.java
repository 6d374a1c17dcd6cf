/*
 * Describes a JMX MBean search: a domain, an MBean pattern, an array of QueryExpression filters
 * with a logical operator, and the attribute names to trend. AND, OR and the toString fragments
 * are all assigned once in the static initializer, before any instance is used. Equality and
 * hashing cover domain, pattern, operator and the filter array, but not attributesToTrend. As a
 * result, two queries that differ only in trended attributes compare equal. Filters are compared
 * position by position through QueryExpression.equals.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

public class MBeanQuery implements ITransientOperationParameters {
    private static final long serialVersionUID = 1L;
    /**
     * These are assigned in the static block rather than by a constant expression. They are
     * therefore not compile-time constants, and readers get the value fixed at class
     * initialization.
     */
    public static final String AND;
    public static final String OR;
    private String domain;
    private String mbeanPattern;
    /**
     * Stored as given. The code here does not limit it to the AND or OR constants.
     */
    private String queryLogicalOperator;
    /**
     * Compared index by index in equals, so the same filters in a different order make two queries
     * unequal.
     */
    private QueryExpression[] queryExpressions;
    private String[] attributesToTrend;

    public String[] getAttributesToTrend() {
        return attributesToTrend;
    }

    public void setAttributesToTrend(String[] attributesToTrend) {
        this.attributesToTrend = attributesToTrend;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMbeanPattern() {
        return mbeanPattern;
    }

    public void setMbeanPattern(String mbeanPattern) {
        this.mbeanPattern = mbeanPattern;
    }

    public QueryExpression[] getQueryExpressions() {
        return queryExpressions;
    }

    public void setQueryExpressions(QueryExpression[] queryExpressions) {
        this.queryExpressions = queryExpressions;
    }

    public String getQueryLogicalOperator() {
        return queryLogicalOperator;
    }

    public void setQueryLogicalOperator(String queryLogicalOperator) {
        this.queryLogicalOperator = queryLogicalOperator;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares. attributesToTrend is left out of both.
        return HashCodes.hashCodeOf(new Object[]{domain, mbeanPattern, queryLogicalOperator, queryExpressions});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and also admits subclasses.
        if (!(o instanceof MBeanQuery)) return false;

        MBeanQuery that = (MBeanQuery) o;

        return NullSafeEquals.areEqual(domain, that.domain) &&
                NullSafeEquals.areEqual(mbeanPattern, that.mbeanPattern) &&
                NullSafeEquals.areEqual(queryLogicalOperator, that.queryLogicalOperator) && compareQueryExpressions(queryExpressions, that.queryExpressions);
    }

    /**
     * Package-private helper that compares two filter arrays position by position.
     */
    boolean compareQueryExpressions(QueryExpression[] s1, QueryExpression[] s2) {
        if ((s1 == null) || (s2 == null))
            return  false;
        // For example, arrays of 2 and 3 filters return false before any element is examined.
        if (s1.length != s2.length) return false;

        for (int i = 0; i < s1.length; i++) {
            final QueryExpression qpLeft = s1[i];
            final QueryExpression qpRight = s2[i];

            if (qpLeft == null)
                return qpRight == null;
            if (qpRight == null) return false;
            // Delegates to QueryExpression.equals, which compares name, vaue and type.
            if (!qpLeft.equals(qpRight)) return false;
        }

        return true;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(toStringFragments[1])
                 .append(domain)
                .append(toStringFragments[5])
                .append(mbeanPattern)
                .append(toStringFragments[2])
                .append(queryLogicalOperator)
                .append(toStringFragments[4])
                ;
                // Each filter is written after its own separator fragment, using
                // QueryExpression.toString. A null or empty array adds nothing between the
                // operator fragment and the closing fragment.
                if (queryExpressions != null && queryExpressions.length > 0)
                    for (QueryExpression queryExpression : queryExpressions) {
                        stringBuilder.append(toStringFragments[0])
                       .append(queryExpression)
                       .append("")
                        ;
                    }
                // The closing fragment is appended whether or not any filter was written.
                stringBuilder.append(toStringFragments[3]);

        return stringBuilder.toString();
    }

    private static final String[] toStringFragments;

    static {
        // AND and OR are blank finals, so this block must assign each of them exactly once.
        AND = decode("");
        OR = decode("");
        toStringFragments = new String[] { decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };
    }

    // Reverses the XOR scrambling applied to the string literals of this class.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        // Uses the same per-position XOR scheme, with this class's own five keys cycling by index
        // modulo 5.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 69;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 104;
                    break;
                default:
                    key = 89;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
