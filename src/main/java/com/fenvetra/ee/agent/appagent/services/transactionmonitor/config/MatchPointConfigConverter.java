package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

/**
 * Converts a monitor's match point configuration element to a {@link TransactionMatchPointConfig}:
 * every child element is a match rule, read by the rule reader of the monitor's entry point type,
 * and becomes a custom match point definition of that entry point type.
 */
public class MatchPointConfigConverter {
    private final Element root;
    private final AgentDetector ruleReader;
    private final EntryPointSettings settings;

    public MatchPointConfigConverter(Element root, AgentDetector ruleReader, EntryPointSettings settings) {
        this.root = root;
        this.ruleReader = ruleReader;
        this.settings = settings;
    }

    /**
     * @return the configuration, or null when the monitor's element is missing
     */
    public TransactionMatchPointConfig convert() {
        if (root == null) {
            return null;
        }
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);
        if (settings != null) {
            config.setEntryPointType(settings.getEntryPointType());
        }
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            IMatchPointRule rule = ruleReader.parseRule((Element) child);
            if (rule == null) {
                continue;
            }
            CustomMatchPointDefinition definition = new CustomMatchPointDefinition();
            definition.setMatchPointRule(rule);
            if (settings != null) {
                definition.setEntryPointType(settings.getEntryPointType());
            }
            config.addCustomMatchPointDefinition(definition);
        }
        return config;
    }
}
