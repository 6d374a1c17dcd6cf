/*
 * Builds and holds the agent's built-in POJO transaction rules, one group per framework, looked up
 * by the group's name. registerDefaults assembles three definitions the same way: a match rule
 * (class match, method match, split configs) goes into a POJO, app-agent definition, which is
 * added to a new PojoRuleGroup and stored in the map. Until registerDefaults runs, the map is
 * empty, so getGroup returns null and getGroups is empty. All class, method, display and
 * transaction names come from the messages table, which is filled once during class
 * initialisation.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.SplitConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of locally defined app agent pojo rules, grouped by framework name.
 */
public final class PojoRuleRegistry {
    /**
     * Keyed by PojoRuleGroup.getName(); a HashMap, so getGroups gives no fixed order and the map
     * has no synchronisation of its own.
     */
    private final Map<String, PojoRuleGroup> groupsByName = new HashMap<String, PojoRuleGroup>();

    /**
     * put replaces any group already stored under the same name, so registering a duplicate name
     * silently drops the earlier group.
     */
    private void register(PojoRuleGroup group) {
        groupsByName.put(group.getName(), group);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public PojoRuleGroup getGroup(String name) {
        return groupsByName.get(name);
    }

    /**
     * Returns the map's live values view, so it reflects later registrations and is not a copy.
     */
    public Collection<PojoRuleGroup> getGroups() {
        return groupsByName.values();
    }

    /**
     * Each definition must carry POJO entry type and APP_AGENT agent type before addDefinition,
     * which otherwise throws IllegalArgumentException. Calling this again replaces each of the
     * three groups with a freshly built one.
     */
    public void registerDefaults() {
        int count = DynamicRulesManager_Factory.definitionCount;
        POJOMatchRule cometdMatchRule = new POJOMatchRule();
        cometdMatchRule.setEnabled(true);
        // MATCHES_CLASS with an EQUALS string match means only the exact class name from the table
        // is matched, not its subclasses.
        cometdMatchRule.setMatchClassType(POJOMatchType.MATCHES_CLASS);
        cometdMatchRule.setClassMatch(new StringMatch(StringMatchType.EQUALS, messages[5]));
        cometdMatchRule.setDisplayName(messages[2]);

        cometdMatchRule.setMethodMatch(new StringMatch[] {
                new StringMatch(StringMatchType.EQUALS, messages[13])
        });

        // A single split config is attached, with its operation text taken from the table.
        SplitConfig split = new SplitConfig();
        split.setSplitOperation(messages[3]);
        split.setSplitOperationType(1);
        cometdMatchRule.setSplitConfig(new SplitConfig[] { split });

        CustomMatchPointDefinition cometdDefinition = new CustomMatchPointDefinition();
        cometdDefinition.setEntryPointType(TransactionEntryPointType.POJO);
        cometdDefinition.setAgentType(AgentType.APP_AGENT);
        cometdDefinition.setBusinessTransactionName(messages[4]);
        cometdDefinition.setMatchPointRule(cometdMatchRule);

        PojoRuleGroup cometdGroup = new PojoRuleGroup(POJOFramework.COMETD.getValue());
        // addDefinition also marks the definition local to the agent, so the group holds the
        // marked object.
        cometdGroup.addDefinition(cometdDefinition);
        register(cometdGroup);

        // ----------------------------------------

        POJOMatchRule gwtMatchRule = new POJOMatchRule();
        gwtMatchRule.setEnabled(true);
        gwtMatchRule.setMatchClassType(POJOMatchType.MATCHES_CLASS);
        gwtMatchRule.setClassMatch(new StringMatch(StringMatchType.EQUALS, messages[7]));
        gwtMatchRule.setDisplayName(messages[14]);

        gwtMatchRule.setMethodMatch(new StringMatch[] {
                new StringMatch(StringMatchType.EQUALS, messages[6])
        });

        // Two split configs are attached here; they are passed in this array order.
        SplitConfig split1 = new SplitConfig();
        split1.setSplitOperation(messages[0]);
        split1.setSplitOperationType(1);

        SplitConfig split2 = new SplitConfig();
        split2.setSplitOperation(messages[8]);
        split2.setSplitOperationType(1);

        gwtMatchRule.setSplitConfig(new SplitConfig[] {
                split1, split2
        });

        CustomMatchPointDefinition gwtDefinition = new CustomMatchPointDefinition();
        gwtDefinition.setEntryPointType(TransactionEntryPointType.POJO);
        gwtDefinition.setAgentType(AgentType.APP_AGENT);
        gwtDefinition.setBusinessTransactionName(messages[9]);
        gwtDefinition.setMatchPointRule(gwtMatchRule);

        PojoRuleGroup gwtGroup = new PojoRuleGroup(POJOFramework.GWT.getValue());
        gwtGroup.addDefinition(gwtDefinition);
        register(gwtGroup);

        // ----------------------------------------

        POJOMatchRule liferayMatchRule = new POJOMatchRule();
        liferayMatchRule.setEnabled(true);
        // INHERITS_FROM_CLASS applies the rule to classes that extend the named class, unlike the
        // exact-name matching of the other two groups.
        liferayMatchRule.setMatchClassType(POJOMatchType.INHERITS_FROM_CLASS);
        liferayMatchRule.setClassMatch(new StringMatch(StringMatchType.EQUALS, messages[1]));
        liferayMatchRule.setDisplayName(messages[10]);

        liferayMatchRule.setMethodMatch(new StringMatch[] {
                new StringMatch(StringMatchType.EQUALS, messages[11])
        });

        SplitConfig liferaySplit = new SplitConfig();
        liferaySplit.setSplitOperation(messages[15]);
        // Uses operation type 2, where the other two groups use 1.
        liferaySplit.setSplitOperationType(2);
        liferayMatchRule.setSplitConfig(new SplitConfig[] { liferaySplit });

        CustomMatchPointDefinition liferayDefinition = new CustomMatchPointDefinition();
        liferayDefinition.setEntryPointType(TransactionEntryPointType.POJO);
        liferayDefinition.setAgentType(AgentType.APP_AGENT);
        liferayDefinition.setBusinessTransactionName(messages[12]);
        liferayDefinition.setMatchPointRule(liferayMatchRule);

        PojoRuleGroup liferayGroup = new PojoRuleGroup(POJOFramework.LIFERAY.getValue());
        liferayGroup.addDefinition(liferayDefinition);
        register(liferayGroup);
        if (count != 0) {
            DynamicRulesManager_Factory.countDefinitions = !DynamicRulesManager_Factory.countDefinitions;
        }
    }

    private static final String[] messages;

    // Decodes the message table by XOR-ing each character with a repeating 5-char key.
    static {
        // Sixteen entries; the indices used in registerDefaults range over 0 to 15, and each one
        // maps to one slot here.
        String[] encoded = new String[] {
                "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", ""
        };
        // Sized to match the encoded array, so every index in encoded has a slot.
        String[] strings = new String[16];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                char c;
                // The key character is picked by position modulo 5, so it repeats every five
                // characters: position 7 uses the same key as position 2.
                switch (j % 5) {
                    case 0:
                        c = '$';
                        break;
                    case 1:
                        c = 'j';
                        break;
                    case 2:
                        c = 'X';
                        break;
                    case 3:
                        c = '/';
                        break;
                    default:
                        c = '\u001f';
                        break;
                }
                // XOR works on the 16-bit char value, and the cast keeps the result a char; an
                // empty entry passes through unchanged.
                chars[j] = (char) (chars[j] ^ c);
            }
            // Interning makes equal decoded texts share one String instance.
            strings[i] = new String(chars).intern();
        }
        // Assigned only after every entry is decoded, so the final field never holds a partly
        // filled table.
        messages = strings;
    }
}
