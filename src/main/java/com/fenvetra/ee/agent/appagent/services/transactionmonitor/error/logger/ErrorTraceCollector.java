/*
 * Records the class names along an error's cause chain and uses that ordered list as the value's
 * identity. Two collectors are equal when their lists match element by element. ErrorReport fills
 * one through addClassOf for each throwable in a chain.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.reflect.ClassNameHelper;

import java.util.ArrayList;
import java.util.List;

public class ErrorTraceCollector implements ErrorCategory {
    private List<String> classNames;
    /**
     * -1 means the hash has not been computed. Once set it is kept, so every addClassOf call has
     * to come before the collector is hashed or used as a key. A list whose real hash is -1 is
     * simply recomputed on each call.
     */
    private int hash = -1;

    public ErrorTraceCollector() {
        classNames = new ArrayList<String>(5);
    }

    public void addClassOf(Object obj) {
        // ReportedError instances supply their own class name; for anything else the name comes
        // from the runtime class through ClassNameHelper. A null obj throws.
        classNames.add(obj instanceof ReportedError ? ((ReportedError) obj).getClassName() : ClassNameHelper.getClassName(obj.getClass()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorTraceCollector that = (ErrorTraceCollector) o;
        // Compares the name lists in order, so the same classes in a different order are not
        // equal.
        if (!NullSafeEquals.areEqual(classNames, that.classNames)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        if (hash == -1) {
            hash = CollectionUtils.hashCodeOf(classNames);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Writes the name list between the two labels and a closing ']'.
        builder.append(labels[0]).append(labels[1]).append(CollectionUtils.asString(classNames)).append(']');
        return builder.toString();
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int key;
            switch (position % 5) {
                case 0:
                    key = 79;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 44;
                    break;
                default:
                    key = 100;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
        }
        return new String(chars).intern();
    }

    private static final String[] labels;

    static {
        labels = new String[] {
                decode(""), decode("")
        };
    }
}
