/*
 * Pushes the transaction config's exit-call rules to the remoting rule set. On configure, each
 * rule first has its identity options bound against the RMI property set in ExitCallRegistry. The
 * whole list and the active flag then go to the RemotingRules singleton in one call. The enabled
 * flag and the other lifecycle callbacks come unchanged from the base class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.binary.remoting.RemotingRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;

import java.util.ArrayList;
import java.util.List;

public class ConfiguredRulesMonitor extends BaseTransactionConfigurer {

    private final static String monitorName = decode("");

    public ConfiguredRulesMonitor() {
    }

    @Override
    public void configure(TransactionConfig config, boolean active) {
        // Sized to the rule count because each rule is added exactly once; the list keeps the
        // config's order and the same rule objects.
        List<ExitCallRule2> withOptions = new ArrayList<ExitCallRule2>(config.getRules().size());

        for (ExitCallRule2 rule : config.getRules()) {
            // Every rule is bound before any is applied, so RemotingRules receives only rules that
            // have gone through this step.
            rule.bindIdentityOptions(rule.getIdentityOptions(), ExitCallRegistry.rmiProperties);
            withOptions.add(rule);
        }
        RemotingRules.getInstance().applyRules(withOptions, active);
    }

    @Override
    protected String getName() {
        // Decoded once at class load, so each call returns the same interned string.
        return monitorName;
    }

    // strings are stored XOR-masked with a five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 7;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
