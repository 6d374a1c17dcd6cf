/*
 * Assembles the JDBC monitor's bytecode-instrumentation rules into one named
 * TransactionDefinitionSet. buildRuleSet is the entry point, and the collect methods can also be
 * called on their own. Fixed class and method lists from MetricBuilderFactory are each turned into
 * rules by a JdbcRuleFactory method, plus three hand-built driver and connect rules. Four
 * configuration properties add more class names. Groups are merged into HashSets, so a rule
 * produced by several groups appears once, as far as BciProbeHandle's equals and hashCode treat
 * them as equal.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.bciengine.TransactionDefinitionSet;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ConfigPropertySource;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class JdbcRuleSetBuilder
{
    private final ConfigPropertySource configSource;
    private final JdbcRuleFactory bciBuilder;
    private static final String[] STRINGS;

    static
    {
        STRINGS = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
        };
    }

    public JdbcRuleSetBuilder(ConfigPropertySource configSource, JdbcRuleFactory builder)
    {
        this.configSource = configSource;
        bciBuilder = builder;
    }

    public TransactionDefinitionSet buildRuleSet()
    {
        // Unites the fixed groups with the rules from configuration properties.
        Set rules = new HashSet();
        rules.addAll(collectAllRules());
        rules.addAll(collectDerivedRules());
        return new TransactionDefinitionSet(STRINGS[4], rules);
    }

    private Set<BciProbeHandle> collectAllRules()
    {
        // Merges eight fixed groups; the order of adding does not matter because duplicates
        // collapse in the set.
        Set rules = new HashSet();
        rules.addAll(collectJdbcDriverRules());
        rules.addAll(collectCoreRules());
        rules.addAll(collectConnectionRules());
        rules.addAll(collectStatementRules());
        rules.addAll(collectResultRules());
        rules.addAll(collectTransactionRules());
        rules.addAll(collectPoolRules());
        rules.addAll(collectConfiguredRules());
        return rules;
    }

    public Set<BciProbeHandle> collectConfiguredRules()
    {
        // One connection rule per configured method name; an empty list gives an empty set.
        String parts[] = MetricBuilderFactory.getConfiguredMethods();
        Set rules = new HashSet();
        String names[] = parts;
        int count = names.length;
        for (int index = 0; index < count; index++)
        {
            String method = names[index];
            rules.add(bciBuilder.connectionRule(method));
        }

        return rules;
    }

    private Set<BciProbeHandle> collectDerivedRules()
    {
        Set rules = new HashSet();
        // The first two properties are split into name sets and passed to buildAllRules and
        // buildOracleRules.
        rules.addAll(bciBuilder.buildAllRules(StringUtils.splitToSet(configSource.getProperty(STRINGS[2]))));
        rules.addAll(bciBuilder.buildOracleRules(StringUtils.splitToSet(configSource.getProperty(STRINGS[0]))));
        // The last two properties both feed buildPostgresRules, so the additional set is trimmed
        // first.
        Set baseNames = StringUtils.splitToSet(configSource.getProperty(STRINGS[1]));
        Set additionalNames = StringUtils.splitToSet(configSource.getProperty(STRINGS[3]));
        // Drop names already covered by the base set
        for (Iterator iterator = new HashSet(additionalNames).iterator(); iterator.hasNext();)
        {
            String config = (String)iterator.next();
            if (baseNames.contains(config))
                additionalNames.remove(config);
        }

        // Builds rules separately for the base names and the remaining additional names, then
        // merges both.
        rules.addAll(bciBuilder.buildPostgresRules(baseNames));
        rules.addAll(bciBuilder.buildPostgresRules(additionalNames));
        return rules;
    }

    public Set<BciProbeHandle> collectCoreRules()
    {
        // Each group's pairing of a class list with a factory method decides which rule kind those
        // classes get, so changing the builder changes their instrumentation.
        return bciBuilder.buildAllRules(MetricBuilderFactory.getCoreClasses());
    }

    public Set<BciProbeHandle> collectFallbackRules()
    {
        return bciBuilder.buildOracleRules(MetricBuilderFactory.getFallbackClasses());
    }

    public Set<BciProbeHandle> collectStatementRules()
    {
        return bciBuilder.buildOracleRules(MetricBuilderFactory.getStatementClasses());
    }

    public Set<BciProbeHandle> collectTransactionRules()
    {
        return bciBuilder.buildPostgresRules(MetricBuilderFactory.getTransactionClasses());
    }

    public Set<BciProbeHandle> collectConnectionRules()
    {
        // Connection classes go through buildJdbcStatementRules here, and pool classes below
        // through buildConnectionRules.
        return bciBuilder.buildJdbcStatementRules(MetricBuilderFactory.getConnectionClasses());
    }

    public Set<BciProbeHandle> collectResultRules()
    {
        return bciBuilder.buildPostgresRules(MetricBuilderFactory.getResultClasses());
    }

    public Set<BciProbeHandle> collectPoolRules()
    {
        return bciBuilder.buildConnectionRules(MetricBuilderFactory.getPoolClasses());
    }

    public Set<BciProbeHandle> collectJdbcDriverRules()
    {
        Set rules = new HashSet();
        // First rule: the pre-connect method specs on one class, handled by PreConnectInterceptor.
        ClassInterceptorSpec spec = new ClassInterceptorSpec(STRINGS[6], JmsPerformanceMetric.preConnectSpecs());
        rules.add(new BciProbeHandle(spec, PreConnectInterceptor.class));
        // Second rule: a wrapper whose string spec must match exactly, handled by
        // UrlCaptureInterceptor.
        InterceptorSpecWrapper specWrapper = new InterceptorSpecWrapper(STRINGS[7], new StringMatchSpec(
            StringMatchBootType.EQUALS, STRINGS[8]));
        rules.add(new BciProbeHandle(specWrapper, UrlCaptureInterceptor.class));
        // Third rule comes from the factory's driver-rule method.
        rules.add(bciBuilder.jdbcDriverRule(STRINGS[5]));
        return rules;
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded)
    {
        // Same per-char XOR as elsewhere, with its own five keys cycled by index modulo 5.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 28;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 7;
                    break;
                default:
                    key = 20;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets equal results share one String instance.
        return new String(chars).intern();
    }
}
