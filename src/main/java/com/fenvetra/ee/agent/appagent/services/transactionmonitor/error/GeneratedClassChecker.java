/*
 * Hashes stack traces so that frames from classes with generated, varying names hash alike when
 * they come from the same recognised family. Each frame is first tested against the configured
 * package prefixes. When the defaults are enabled, it is then tested against the built-in name
 * fragments and after that the prefix/suffix patterns. The first match replaces the class name
 * with a formatted node name, and the hash combines that node name with the method and line. When
 * a map is passed, the original name is recorded against the node name. Both settings arrive
 * through the config-property setters, because the constructor registers the instance with the
 * config manager.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

import com.fenvetra.ee.agent.appagent.kernel.config.ConfigComponent;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringSplitter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ConfigComponent(name = "GeneratedClassChecker")
public class GeneratedClassChecker {
    private boolean defaultPatternsEnabled = false;
    private static final String secondaryText;
    private static final List<String> classNameFragments;
    private static final String auxiliaryText;
    private static final List<ClassNamePattern> classNamePatterns;
    /**
     * Mutable shared state. Config updates clear and refill this set, and hashFrame reads it on
     * every frame.
     */
    private final Set<String> packagePrefixes = new HashSet<String>();
    private static final String[] literals;

    @Inject
    public GeneratedClassChecker(IConfigManager configManager) {
        configManager.registerConfigPropertyChangeListener(this);
    }
    /**
     * Clearing first means each update replaces all previous prefixes, including any added through
     * addPackagePrefix. Occurrences of literals[0] are removed before the string is split, and
     * empty pieces are skipped.
     */
    @ConfigProperty(name = "generated-class-patterns", defaultValue = "", description = "Sets what kind of stack traces should be recognized as the same")
    public void setGeneratedClassPatterns(String rawPatternStrings) {
        boolean flowSwitch = DynamicRulesManager_Factory.flowSwitch;
        clearPackagePrefixes();
        String[] patternStrings = StringSplitter.split(StringSplitter.replace(rawPatternStrings, literals[0], ""), "");
        for (String patternString : patternStrings) {
            if (patternString.length() != 0 || flowSwitch) {
                packagePrefixes.add(patternString);
            }
            if (flowSwitch) {
                break;
            }
        }
    }

    @ConfigProperty(name = "enable-generated-class-patterns",
    defaultValue = "false",
    description = "Sets whether the default value patterns should or should NOT be looked at"
    )
    public void setEnableGeneratedClassPatterns(String enable) {
        // Boolean.valueOf gives true only for "true", ignoring case. Null or any other text turns
        // the built-in patterns off.
        defaultPatternsEnabled = Boolean.valueOf(enable);
    }

    /**
     * Uses the same fold as List.hashCode, starting at 1, so the result depends on frame order. An
     * empty trace gives 1, and frame hashes h1 and h2 give 961 + 31*h1 + h2, with int overflow
     * wrapping.
     */
    public int hashStackTrace(StackTraceElement[] stackTrace, Map<String, String> nodeNameMapping) {
        boolean flowSwitch = DynamicRulesManager_Factory.flowSwitch;
        int result = 1;
        for (StackTraceElement stackTraceElement : stackTrace) {
            result = result * 31 + hashFrame(stackTraceElement, nodeNameMapping);
            if (flowSwitch) {
                break;
            }
        }

        return result;
    }

    /**
     * Checks configured prefixes before built-in patterns. The prefix set is a HashSet, so when
     * two prefixes overlap, the one that wins depends on iteration order. An unmatched frame falls
     * back to StackTraceElement.hashCode, which includes the class name and therefore the
     * generated part of it.
     */
    private int hashFrame(StackTraceElement frame, Map<String, String> nodeNameMapping) {
        boolean flowSwitch = DynamicRulesManager_Factory.flowSwitch;
        for (String prefix : packagePrefixes) {
            if (frame.getClassName().startsWith(prefix)) {
                String nodeName = String.format(literals[2], prefix);
                if (nodeNameMapping != null) {
                    nodeNameMapping.put(frame.getClassName(), nodeName);
                }
                // The line number stays in the hash, so different lines inside the same generated
                // family still hash differently.
                return combineHash(nodeName, frame.getMethodName(), frame.getLineNumber());
            }
            if (flowSwitch) {
                break;
            }
        }
        if (defaultPatternsEnabled) {
            for (String classNameFragment : classNameFragments) {
                if (frame.getClassName().contains(classNameFragment)) {
                    String nodeName = String.format(literals[1], classNameFragment);
                    if (nodeNameMapping != null) {
                        nodeNameMapping.put(frame.getClassName(), nodeName);
                    }
                    return combineHash(nodeName, frame.getMethodName(), frame.getLineNumber());
                }
                if (flowSwitch) {
                    break;
                }

            }
            for (ClassNamePattern classNamePattern : classNamePatterns) {
                // A pattern matches only when both parts are non-null and the name both starts
                // with the prefix and ends with the suffix.
                if (classNamePattern.getPrefix() != null && frame.getClassName().startsWith(classNamePattern.getPrefix()) &&
                        classNamePattern.getSuffix() != null && frame.getClassName().endsWith(classNamePattern.getSuffix())) {
                    String nodeName = String.format(literals[3], classNamePattern.getPrefix(), classNamePattern.getSuffix());
                    if (nodeNameMapping != null) {
                        nodeNameMapping.put(frame.getClassName(), nodeName);
                    }
                    return combineHash(nodeName, frame.getMethodName(), frame.getLineNumber());
                }
                if (flowSwitch) {
                    break;
                }

            }
        }

        return frame.hashCode();
    }

    private int combineHash(String key1, String key2, int extra) {
        // Example: key hashes 5 and 7 with extra 10 give 31*(31*5+7)+10 = 31*162+10 = 5032.
        return 31 * (31 * key1.hashCode() + key2.hashCode()) + extra;
    }
    
    void addPackagePrefix(String packagePrefix) {
        packagePrefixes.add(packagePrefix);
    }


    /**
     * Returns the live set, so changes made by the caller affect hashing.
     */
    Set<String> getPackagePrefixes() {
        return packagePrefixes;
    }

    public void clearPackagePrefixes() {
        packagePrefixes.clear();
    }

    static {
        // Decodes the string table used by this class
        String[] values = new String[12];
        String[] literalValues = null;
        String secondaryValue = null;
        String auxiliaryValue = null;
        int index = 0;
        String encoded = "";
        int state = 11;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0 :
                        key = 65;
                        break;
                    case 1 :
                        key = 124;
                        break;
                    case 2 :
                        key = 104;
                        break;
                    case 3 :
                        key = 49;
                        break;
                    default :
                        key = 72;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            // States 11 and 12 fill secondaryText and auxiliaryText. States -1 to 10 fill the
            // twelve literals entries. States 13 to 15 fill a fresh three-entry array that becomes
            // classNameFragments, and state 15 ends the loop.
            switch (state) {
                case 10 :
                    values[index] = decoded;
                    literalValues = values;
                    values = new String[3];
                    index = 0;
                    encoded = "";
                    state = 13;
                    continue;
                case 11 :
                    secondaryValue = decoded;
                    encoded = "";
                    state = 12;
                    continue;
                case 12 :
                    auxiliaryValue = decoded;
                    encoded = "";
                    state = -1;
                    continue;
                case 15 :
                    values[index] = decoded;
                    break;
                default :
                    values[index] = decoded;
                    index++;
                    encoded = "";
                    state++;
                    continue;
            }
            break;
        }
        secondaryText = secondaryValue;
        auxiliaryText = auxiliaryValue;
        literals = literalValues;
        classNameFragments = CollectionUtils.asList(values);
        // Six patterns: two prefix-only with an empty suffix, two with both parts, and two
        // suffix-only with an empty prefix.
        classNamePatterns = CollectionUtils.asList(new ClassNamePattern[]{new ClassNamePattern(literals[7], ""),
                new ClassNamePattern(literals[9], ""), new ClassNamePattern(literals[10], literals[6]),
                new ClassNamePattern(literals[11], literals[4]), new ClassNamePattern("", literals[8]),
                new ClassNamePattern("", literals[5])});
    }
}
