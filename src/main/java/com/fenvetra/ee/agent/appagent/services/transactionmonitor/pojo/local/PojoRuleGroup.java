package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder class for a named list of rule definitions.
 *
 * Only app agent POJO rules are accepted; they are stored as
 * CustomMatchPointDefinitions marked local to the agent.
 * @see CustomMatchPointDefinition
 */
public final class PojoRuleGroup {

    private final String name;

    /**
     * The actual rules themselves.
     */
    private final List<CustomMatchPointDefinition> definitions;

    /**
     * Creates an empty group.
     * @param name The name to use for this group
     */
    public PojoRuleGroup(String name) {
        this.name = name;
        definitions = new ArrayList<CustomMatchPointDefinition>();
    }

    /* package visible */
    void addDefinition(CustomMatchPointDefinition definition) {
        int count = DynamicRulesManager_Factory.definitionCount;
        if(definition.getAgentType() != AgentType.APP_AGENT) {
            throw new IllegalArgumentException(messages[1]+ definition.getAgentType());
        }
        if(definition.getEntryPointType() != TransactionEntryPointType.POJO) {
            throw new IllegalArgumentException(messages[0]+ definition.getEntryPointType());
        }
        definition.setLocalToAgent();
        definitions.add(definition);
        if (DynamicRulesManager_Factory.countDefinitions) {
            count++;
            DynamicRulesManager_Factory.definitionCount = count;
        }
    }

    public List<CustomMatchPointDefinition> getDefinitions() {
        return definitions;
    }

    public String getName() {
        return name;
    }

    private static final String[] messages;

    // Decodes the message table by XOR-ing each character with a repeating 5-char key.
    static {
        String[] encoded = new String[] { "", "" };
        String[] strings = new String[2];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                char c;
                switch (j % 5) {
                    case 0:
                        c = 'h';
                        break;
                    case 1:
                        c = '\u001e';
                        break;
                    case 2:
                        c = 'F';
                        break;
                    case 3:
                        c = ']';
                        break;
                    default:
                        c = 'd';
                        break;
                }
                chars[j] = (char) (chars[j] ^ c);
            }
            strings[i] = new String(chars).intern();
        }
        messages = strings;
    }
}
