/*
 * Narrows a class-spec match filter so that one class name, fixed once during class
 * initialization, is always refused. It also offers a step that forces four types used in matching
 * to load up front. accept tests that name before handing the descriptor to the superclass, so the
 * spec match only runs for other classes. equals and hashCode make all instances interchangeable,
 * so a hash set or map keeps at most one of them, whatever provider or spec each was built with.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchHelper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchSpecFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.PackageInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.FilterProvider;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

class ClassPreloadFilter extends MatchSpecFilter {
    private static final String excludedName;

    /**
     * Provider received as the constructor's sizeTracker argument.
     */
    final FilterProvider owner;

    public ClassPreloadFilter(FilterProvider sizeTracker, StringMatchSpec classSpec) {
        super(classSpec);
        this.owner = sizeTracker;
    }

    @Override
    public boolean accept(PackageInfo pkg, ClassDescriptor descriptor) {

        // Short-circuits: a descriptor with the excluded name returns false without the superclass
        // check, while a null class info or null name throws NullPointerException here instead of
        // returning false.
        return !descriptor.getClassInfo().getName().equals(excludedName)
                && super.accept(pkg, descriptor);
    }

    public void preloadClasses() throws ClassNotFoundException {

        // One-argument Class.forName loads and initializes each type through this class's own
        // loader; the first missing type throws ClassNotFoundException and the remaining ones are
        // not loaded.
        Class.forName(PackageInfo.class.getName());
        Class.forName(ClassDescriptor.class.getName());
        Class.forName(StringMatchSpec.class.getName());
        Class.forName(MatchHelper.class.getName());
    }

    @Override
    public int hashCode() {
        // A constant for the whole class keeps hashCode consistent with equals, which ignores
        // owner and spec.
        return ClassPreloadFilter.class.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // True for any instance, subclasses included, and false for null because instanceof is
        // false on null.
        return other instanceof ClassPreloadFilter;
    }

    static {
        // Runs once during class initialization, before any accept call can read the name.
        excludedName = decode("");
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // Each char is XORed with a key picked by its index mod 5, so the keys repeat every five
        // chars; index 7, for example, uses the case 2 key. The result is interned so equal
        // results share one String instance.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 121;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 11;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
