/*
 * Describes a JMS exit call by turning the destination name, type and vendor held in a
 * JmsDestinationConfig into an exit-point key, a property map and a display name. A single static
 * rule set, replaced by configure and shared by every instance, decides whether the default rule
 * applies or a rule must be matched. On the non-default path buildExitPoint must run before
 * collectProperties and resolveName, because it stores the matched rule that both of them read.
 * The message and key-name tables are built once in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCall;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallDefaults;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRuleSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JMSExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageDestinationType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JmsExitCall extends AbstractExitCall {
    /**
     * Length limit of 50 characters; collectProperties truncates the destination name and type to
     * this many characters.
     */
    public static final int MAX_VALUE_LENGTH = 50;
    /**
     * Shared by all instances and replaced whole by configure; volatile so a rule set installed by
     * one thread is seen by others. Starts as ExitCallDefaults.DEFAULT_RULES from the static
     * initializer, so isEnabled works before configure is called.
     */
    private static volatile ExitCallRuleSet exitCallConfig;
    /**
     * Rule chosen by buildExitPoint on the non-default path; null until then, and
     * collectProperties throws if it is still null when the default rule is off.
     */
    private ExitCallRule2 matchedEntity = null;
    /**
     * Cache key built from the matched rule and its identity values; it also becomes the exit-call
     * key.
     */
    private String destinationKey;
    /**
     * Four entries: slot 0 from the message table, then the enum names of VENDOR, DESTINATION_NAME
     * and DESTINATION_TYPE; passed with valueNames to formatDisplayName.
     */
    private static final String[] keyNames;
    /**
     * Same length as keyNames, with every entry left null.
     */
    private static final String[] valueNames;
    Logger log;
    protected JmsDestinationConfig destinationInfo = null;
    private static final String[] messages;

    /**
     * Copies the destination name into the config's normalized name at construction; a null config
     * is stored as is, and the later methods that read destinationInfo need it non-null.
     */
    public JmsExitCall(MethodExecutionEnvironment environment, JmsDestinationConfig config) {
        super(environment);
        this.log = Logger.getLogger(messages[12]);
        this.destinationInfo = config;
        if (config != null) {
            config.setNormalizedName(config.getDestinationName());
        }
    }

    /**
     * Unlike the other constructor, this one sets no normalized name on the config.
     */
    public JmsExitCall(JmsDestinationConfig config) {
        this.log = Logger.getLogger(messages[11]);
        this.destinationInfo = config;
    }

    /**
     * The third argument records whether the given rules match the single JMS queue configuration
     * from ExitCallRegistry; the new rule set replaces the previous one in one write.
     */
    public static void configure(List<ExitCallRule2> rules, boolean enableDynamicDiscovery) {
        exitCallConfig = new ExitCallRuleSet(enableDynamicDiscovery, rules, JmsExitCall.matchesSingleRule(rules, ExitCallRegistry.getJmsQueueConfig()));
    }

    @Override
    public boolean isEnabled() {
        return exitCallConfig.isEnabled();
    }

    @Override
    public String getRuntimeValue(ExecutionContext ctx, ExitCallNode lockContext, Object invokedObject) {
        String s;
        // Dispatches on the context name against three keys from the message table; for each key
        // an empty or null value is replaced by its own fallback label from the table.
        if (ctx.getName().equals(messages[3])) {
            s = this.destinationInfo.getDestinationName();
            return !StringUtils.isEmpty(s) ? s : messages[5];
        }
        if (ctx.getName().equals(messages[7])) {
            MessageDestinationType destinationType = this.destinationInfo.getDestinationType();
            // toString of the enum, or null when no type is set, which then takes the fallback.
            s = destinationType != null ? destinationType.toString() : null;
            return !StringUtils.isEmpty(s) ? s : messages[4];
        }
        if (ctx.getName().equals(messages[0])) {
            return !StringUtils.isEmpty(this.destinationInfo.getVendor()) ? this.destinationInfo.getVendor() : messages[6];
        }
        // Any other context name is logged and rejected with an IllegalStateException that carries
        // the name.
        this.log.debug(messages[2] + ctx.getName());
        throw new IllegalStateException(messages[8] + ctx.getName() + messages[1]);
    }

    @Override
    public ExitCallKey buildExitPoint() {
        try {
            ExitCallNode ecNode = AgentContext.getService().getCurrentExitCallNode();
            // Plain string concatenation, so a null part is written as "null"; for example name
            // orders and vendor null give ordersnull.
            String normalizedName = this.destinationInfo.getDestinationName() + this.destinationInfo.getVendor();
            ecNode.setNormalizedName(normalizedName);
            // Without rules no key can be built, so a warning naming the exit-point type is logged
            // and null returned.
            if (exitCallConfig.getRules() == null || exitCallConfig.getRules().isEmpty()) {
                this.log.warn(messages[9] + ecNode.getExitPointType().name());
                return null;
            }
            // With the default rule the first rule becomes the transaction context and the key is
            // the normalized name, so matchedEntity stays unset.
            if (exitCallConfig.useDefaultRule()) {
                ecNode.setTransactionContext((ExitCallRule2)exitCallConfig.getRules().get(0));
                return this.createExitCallKey(normalizedName);
            }
            // Buffer sized to the queue configuration's identity values, handed to both the
            // matching and the key-building calls.
            String[] rv = new String[ExitCallRegistry.getJmsQueueConfig().getIdentityValues().length];
            this.matchedEntity = this.findMatchingRule(exitCallConfig.getRules(), rv, ecNode, this.environment.getInvokedObject());
            // Order matters: the rule matched on the previous line feeds the cache key, and both
            // stay on the instance for collectProperties and resolveName.
            this.destinationKey = this.buildCacheKey(this.matchedEntity, rv, ecNode, this.environment.getInvokedObject());
            ecNode.setTransactionContext(this.matchedEntity);
            return this.createExitCallKey(this.destinationKey);
        }
        catch (Exception exc) {
            this.log.error(messages[10], exc);
            return null;
        }
    }

    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.JMS;
    }

    @Override
    protected Map<String, String> collectProperties(ExitCallNode lockContext) throws Exception {
        // Local copy of the shared pass counter; it is written back only when counting is enabled.
        int passCount = DynamicRulesManager_Factory.passCount;
        // Default-rule path builds the map straight from the destination config and does not
        // consult matchedEntity.
        if (exitCallConfig.useDefaultRule()) {
            if (this.log.isDebugEnabled()) {
                this.log.debug(messages[13]);
            }
            Map properties = new HashMap();
            String destinationName = this.destinationInfo.getDestinationName();
            // Null name and type are replaced before truncation, so neither is put as null; the
            // vendor goes in untruncated and may be null.
            if (destinationName == null) {
                destinationName = "";
            }
            properties.put(EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME, JMSExitCallConstants.DESTINATION_NAME), StringUtils.truncateString(destinationName, 50));
            MessageDestinationType destinationType = this.destinationInfo.getDestinationType();
            if (destinationType == null) {
                destinationType = MessageDestinationType.UNKNOWN;
            }
            properties.put(EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_TYPE, JMSExitCallConstants.DESTINATION_TYPE), StringUtils.truncateString(EnumUtils.nameOfPair(destinationType, destinationType), 50));
            properties.put(EnumUtils.nameOf(JMSExitCallConstants.VENDOR, JMSExitCallConstants.VENDOR), this.destinationInfo.getVendor());
            return properties;
        }
        // Non-default path gathers identifying values through the rule chosen in buildExitPoint.
        if (this.matchedEntity != null) {
            if (this.log.isDebugEnabled()) {
                this.log.debug(messages[15] + this.matchedEntity.getName());
            }
            String[] rv = new String[ExitCallRegistry.getJmsQueueConfig().getIdentityValues().length];
            Map properties = this.collectIdentifyingValues(rv, this.matchedEntity, lockContext, this.environment.getInvokedObject());
            if (DynamicRulesManager_Factory.countingEnabled) {
                // The counter rises by one per collected match, e.g. 3 becomes 4; resolveName
                // returns the formatted display name only while it is zero.
                passCount++;
                DynamicRulesManager_Factory.passCount = passCount;
            }
            return properties;
        }
        // Reached when the default rule is off and either no rule matched or buildExitPoint did
        // not run first.
        throw new IllegalStateException(messages[14]);
    }

    @Override
    protected String resolveName(Map<String, String> runtimeValues, Map<String, String> extraCollectedData) {
        // Vendor alone is the result when the default rule is off and no rule matched.
        String correlationKey = this.destinationInfo.getVendor();
        if (exitCallConfig.useDefaultRule()) {
            // Vendor followed by the destination name from the runtime values; a null vendor or a
            // missing entry appears as "null" in the text.
            correlationKey = this.destinationInfo.getVendor() + "" + runtimeValues.get(EnumUtils.nameOf(JMSExitCallConstants.DESTINATION_NAME, JMSExitCallConstants.DESTINATION_NAME));
        } else if (this.matchedEntity != null) {
            if (runtimeValues != null && !runtimeValues.isEmpty()) {
                correlationKey = this.formatDisplayName(keyNames, valueNames, runtimeValues, this.matchedEntity);
                // The formatted name is returned only while the pass counter is zero; once a pass
                // has been counted, or when there are no runtime values, the matched rule's name
                // is used instead.
                if (DynamicRulesManager_Factory.passCount == 0) {
                    return correlationKey;
                }
            }
            correlationKey = this.matchedEntity.getName();
        }
        return correlationKey;
    }

    // Decodes the XOR-encoded message table, then builds the key name table.
    static {
        // Each loop pass XORs one literal with five key values chosen by position modulo 5
        // (position 7 uses the third key), interns the result and stores it in the current slot;
        // the state then picks the next slot.
        String[] stringArray = new String[16];
        String[] target = stringArray;
        String[] messageTable = null;
        int slot = 0;
        String encoded = "";
        int nextState = -1;
        while (true) {
            int state = nextState;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; ++pos) {
                int keyIndex = pos % 5;
                char curChar = chars[pos];
                switch (keyIndex) {
                    case 0: {
                        chars[pos] = (char)(curChar ^ 0x10);
                        continue;
                    }
                    case 1: {
                        chars[pos] = (char)(curChar ^ 0x66);
                        continue;
                    }
                    case 2: {
                        chars[pos] = (char)(curChar ^ 0x7E);
                        continue;
                    }
                    case 3: {
                        chars[pos] = (char)(curChar ^ 0x4A);
                        continue;
                    }
                    default: {
                        chars[pos] = (char)(curChar ^ 0x18);
                    }
                }
            }
            String decoded = new String(chars).intern();
            // State -1 falls to default, and states 0 through 13 follow, filling slots 0 to 15 of
            // the message table in order.
            switch (state) {
                default: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 1;
                    encoded = "";
                    nextState = 0;
                    continue;
                }
                case 0: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 2;
                    encoded = "";
                    nextState = 1;
                    continue;
                }
                case 1: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 3;
                    encoded = "";
                    nextState = 2;
                    continue;
                }
                case 2: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 4;
                    encoded = "";
                    nextState = 3;
                    continue;
                }
                case 3: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 5;
                    encoded = "";
                    nextState = 4;
                    continue;
                }
                case 4: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 6;
                    encoded = "";
                    nextState = 5;
                    continue;
                }
                case 5: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 7;
                    encoded = "";
                    nextState = 6;
                    continue;
                }
                case 6: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 8;
                    encoded = "";
                    nextState = 7;
                    continue;
                }
                case 7: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 9;
                    encoded = "";
                    nextState = 8;
                    continue;
                }
                case 8: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 10;
                    encoded = "";
                    nextState = 9;
                    continue;
                }
                case 9: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 11;
                    encoded = "";
                    nextState = 10;
                    continue;
                }
                case 10: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 12;
                    encoded = "";
                    nextState = 11;
                    continue;
                }
                case 11: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 13;
                    encoded = "";
                    nextState = 12;
                    continue;
                }
                case 12: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 14;
                    encoded = "";
                    nextState = 13;
                    continue;
                }
                case 13: {
                    target[slot] = decoded;
                    target = stringArray;
                    slot = 15;
                    encoded = "";
                    nextState = 14;
                    continue;
                }
                // Last message slot: the finished table is set aside, the default rule set
                // installed, and a four-slot array started for keyNames.
                case 14: {
                    target[slot] = decoded;
                    messageTable = stringArray;
                    exitCallConfig = ExitCallDefaults.DEFAULT_RULES;
                    stringArray = new String[4];
                    target = stringArray;
                    slot = 0;
                    encoded = "";
                    nextState = 15;
                    continue;
                }
                // Final state: publishes the message table, fills key slots 1 to 3 from the enum
                // names and sizes valueNames to match; the break below then ends the loop.
                case 15: {
                    target[slot] = decoded;
                    messages = messageTable;
                    stringArray[1] = JMSExitCallConstants.VENDOR.name();
                    stringArray[2] = JMSExitCallConstants.DESTINATION_NAME.name();
                    stringArray[3] = JMSExitCallConstants.DESTINATION_TYPE.name();
                    keyNames = stringArray;
                    valueNames = new String[keyNames.length];
                }
            }
            break;
        }
    }
}
