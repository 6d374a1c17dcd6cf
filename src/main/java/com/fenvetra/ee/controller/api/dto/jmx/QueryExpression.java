/*
 * Represents one filter condition in an MBean query: a name, a vaue and a match type. The four
 * QUERY_EXPRESION_TYPE constants are set at class initialization and name the match types. The
 * queryExpressionType field is a free string and is not checked against them. equals and hashCode
 * use the same three fields, which lets MBeanQuery compare filter arrays element by element. No
 * state from the APersistentObject parent enters equality.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

public class QueryExpression extends APersistentObject implements SingularitySerializable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned in the static block, so these are not compile-time constants and are not inlined
     * into other classes.
     */
    public static final String QUERY_EXPRESION_TYPE_EQUALS;
    public static final String QUERY_EXPRESION_TYPE_ENDS_WITH;
    public static final String QUERY_EXPRESION_TYPE_CONTAINS;
    public static final String QUERY_EXPRESION_TYPE_STARTS_WITH;
    private String name;
    /**
     * The getter and setter keep this spelling, so bean-style property access sees the property as
     * vaue.
     */
    private String vaue;
    private String queryExpressionType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVaue() {
        return vaue;
    }

    public void setVaue(String vaue) {
        this.vaue = vaue;
    }

    public String getQueryExpressionType() {
        return queryExpressionType;
    }

    public void setQueryExpressionType(String queryExpressionType) {
        this.queryExpressionType = queryExpressionType;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares.
        return HashCodes.hashCodeOf(new Object[]{name, vaue, queryExpressionType});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and admits subclasses.
        if (!(o instanceof QueryExpression)) return false;

        QueryExpression that = (QueryExpression) o;

        // All three fields must match. Two expressions with the same name and vaue but different
        // types are unequal.
        return NullSafeEquals.areEqual(name, that.name) &&
                NullSafeEquals.areEqual(vaue, that.vaue) &&
                NullSafeEquals.areEqual(queryExpressionType, that.queryExpressionType);

    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        // Fragments are appended in index order 2, 1, 0, 3. Array position and output position
        // differ, so keep both in step when editing.
        stringBuilder
                .append(toStringFragments[2])
                .append(name)
                .append(toStringFragments[1])
                .append(vaue)
                .append(toStringFragments[0])
                .append(queryExpressionType)
                .append(toStringFragments[3])
                ;
        return stringBuilder.toString();
    }

    private static final String[] toStringFragments;

    static {
        // Blank finals, each assigned exactly once here at class initialization.
        QUERY_EXPRESION_TYPE_EQUALS = decode("");
        QUERY_EXPRESION_TYPE_ENDS_WITH = decode("");
        QUERY_EXPRESION_TYPE_CONTAINS = decode("");
        QUERY_EXPRESION_TYPE_STARTS_WITH = decode("");
        toStringFragments = new String[] { decode(""), decode(""), decode(""), decode("") };
    }

    // Reverses the XOR scrambling applied to the string literals of this class.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        // The five keys cycle by index modulo 5, and XOR with the same key restores the original
        // char.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 56;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal results share the pooled instance.
        return new String(chars).intern();
    }
}
