/*
 * Holds one custom match rule: a business transaction name, an IMatchPointRule, an entry point
 * type and a few flags and references around them. The name is stored once, in
 * businessTransactionName, which also backs getName and setName, so every name path reads and
 * writes that one field. Equality and hashing use only the name and the rule. deepCopy fills a
 * caller-supplied instance, while toDTO builds a new instance from a chosen subset of fields. A
 * static block fills the decodedLabels array before any instance exists, and toString reads that
 * array.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * A custom match point is made up of a rule containing match criteria and information on how to name
 * transactions discovered as part of that rule.
 */
@ProtoFile(fileName = "TransactionMonitor.proto")
public class CustomMatchPointDefinition extends AAppComponentConfigObject implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private String businessTransactionName;

    /**
     * Together with the name, this rule is the only state that equals and hashCode look at.
     */
    @ProtoIgnore
    private IMatchPointRule matchPointRule;

    @ProtoField(4)
    private TransactionEntryPointType entryPointType;

    /**
     * Deprecated, but still carried over by deepCopy; toDTO does not copy it.
     */
    @Deprecated
    @ProtoField(5)
    private boolean background;

    /**
     * Deprecated, but deepCopy and toDTO both copy it.
     */
    @Deprecated
    @ProtoField(6)
    private boolean enabled;

    @ProtoIgnore
    private EntityDefinition attachedEntity;

    @ProtoIgnore
    private AgentType agentType;

    /**
     * Being transient, default Java serialization skips this field; deepCopy copies it and toDTO
     * does not.
     */
    @ProtoIgnore
    @Deprecated
    private transient String matchRuleString;

    @Deprecated
    public boolean isEnabled() {
        return enabled;
    }

    @Deprecated
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CustomMatchPointDefinition() {
    }

    /**
     * Leaves matchPointRule null, so such an instance equals another only if that one's rule is
     * also null.
     */
    public CustomMatchPointDefinition(String transactionName) {
        businessTransactionName = transactionName;
    }

    public CustomMatchPointDefinition(String businessTransactionName, IMatchPointRule matchPointRule) {
        this.businessTransactionName = businessTransactionName;
        this.matchPointRule = matchPointRule;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }


    /**
     * Two definitions are equal when both the name and the rule match, with null matching only
     * null. Entry point type, flags, attached entity and agent type are ignored, so objects that
     * differ only in those fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomMatchPointDefinition)) {
            return false;
        }

        CustomMatchPointDefinition that = (CustomMatchPointDefinition) o;

        String thatName = that.getName();
        // Compares through getName, which returns businessTransactionName, the same field hashCode
        // uses.
        if (getName() != null) {
            if (!getName().equals(thatName)) {
                return false;
            }
        } else if (thatName != null) {
            return false;
        }

        if (matchPointRule != null) {
            if (!matchPointRule.equals(that.getMatchPointRule())) {
                return false;
            }

        } else if (that.getMatchPointRule() != null) {
            return false;
        }

        return true;
    }

    /**
     * Each non-null field folds in as 37 * result + hash, starting from 17. With both fields null
     * the result is 17; with only a name whose hash is h it is 629 + h.
     */
    @Override
    public int hashCode() {
        int result = 17;

        if (businessTransactionName != null) {
            result = 37 * result + businessTransactionName.hashCode();
        }

        if (matchPointRule != null) {
            result = 37 * result + matchPointRule.hashCode();
        }

        return result;
    }


    /**
     * An id of -1 marks a definition as local to the agent; setLocalToAgent writes that same
     * value.
     */
    public boolean isLocalToAgent() {
        return getId() == -1L;
    }

    public void setLocalToAgent() {
        setId(-1L);
    }

    /**
     * Copies inherited state through super.deepCopy, then this class's fields onto the given
     * instance. The rule goes across by reference, because setMatchPointRule only assigns it, so
     * both objects share one rule instance.
     */
    public void deepCopy(CustomMatchPointDefinition duplicate) {
        super.deepCopy(duplicate);
        this.setApplicationComponentId(0L);

        duplicate.setEntryPointType(entryPointType);
        duplicate.setMatchRuleString(matchRuleString);
        duplicate.setBusinessTransactionName(businessTransactionName);
        duplicate.setBackground(background);
        duplicate.setEnabled(enabled);
        duplicate.setMatchPointRule(matchPointRule);
    }

    /**
     * Builds a fresh instance from a subset of fields. Background and matchRuleString are left at
     * their defaults, and the id is not copied.
     */
    public CustomMatchPointDefinition toDTO() {

        CustomMatchPointDefinition config = new CustomMatchPointDefinition();

        config.setAgentType(agentType);
        config.setEnabled(enabled);
        config.setAttachedEntity(attachedEntity);
        config.setEntryPointType(entryPointType);
        // setName writes businessTransactionName, so this line and the next set the same field.
        config.setName(getName());
        config.setBusinessTransactionName(businessTransactionName);
        config.setMatchPointRule(matchPointRule);
        config.setApplicationComponentId(getApplicationComponentId());

        return config;
    }

    @Deprecated
    public String getMatchRuleAsString() {
        return matchRuleString;
    }

    @Deprecated
    public void setMatchRuleString(String matchRuleString) {
        this.matchRuleString = matchRuleString;
    }

    //////////////////////// Getters & Setters /////////////////////////////////

    public String getBusinessTransactionName() {
        return businessTransactionName;
    }

    public void setBusinessTransactionName(String businessTransactionName) {
        this.businessTransactionName = businessTransactionName;
    }

    /**
     * Overrides the inherited name so that the business transaction name is the only place a name
     * is stored.
     */
    @Override
    public void setName(String name) {
        businessTransactionName = name;
    }

    @Override
    public String getName() {
        return businessTransactionName;
    }

    public IMatchPointRule getMatchPointRule() {
        return matchPointRule;
    }

    public void setMatchPointRule(IMatchPointRule matchPointRule){
        this.matchPointRule = matchPointRule;
    }

    @Deprecated
    public boolean isBackground() {
        return background;
    }

    @Deprecated
    public void setBackground(boolean background) {
        this.background = background;
    }

    public EntityDefinition getAttachedEntity() {
        return attachedEntity;
    }

    public void setAttachedEntity(EntityDefinition attachedEntity) {
        this.attachedEntity = attachedEntity;
    }

    public AgentType getAgentType() {
        return agentType;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    /**
     * Concatenation prints null fields as the text null. The labels come from decodedLabels at
     * indexes 6, 7, 0, 4, 5, 1, 2, 3, which the static block has filled by the time any instance
     * exists.
     */
    @Override
    public String toString() {
        return decodedLabels[6] + businessTransactionName + '\'' +
                decodedLabels[7] + matchPointRule +
                decodedLabels[0] + entryPointType +
                decodedLabels[4] + background +
                decodedLabels[5] + enabled +
                decodedLabels[1] + attachedEntity +
                decodedLabels[2] + agentType +
                decodedLabels[3] + matchRuleString + '\'' +
                '}';
    }

    /**
     * Final and assigned exactly once, in the static block below, when its last step runs.
     */
    private static final String[] decodedLabels;

    // Decodes the labels used by toString().
    static {
        String[] labels = new String[8];
        int index = 0;
        String encoded = "";
        // The step value picks which slot the next decoded string fills. It starts at -1, which
        // the default branch handles by filling slot 0.
        int step = -1;

        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            // Each character is XORed with one of five keys, chosen by its position modulo 5, so
            // positions 0 and 5 use the same key.
            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 13;
                        break;
                    case 1:
                        key = 90;
                        break;
                    case 2:
                        key = 73;
                        break;
                    case 3:
                        key = 3;
                        break;
                    default:
                        key = 125;
                        break;
                }

                chars[pos] = (char) (c ^ key);
            }

            String decoded = (new String(chars)).intern();
            // The steps run -1, 0, 1, 2, 3, 4, 5, 6 and fill slots 0 through 7 in order. Step 6
            // publishes the array, and the break after the switch ends the loop.
            switch (current) {
                case 0:
                    labels[index] = decoded;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    labels[index] = decoded;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    labels[index] = decoded;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                case 3:
                    labels[index] = decoded;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                case 4:
                    labels[index] = decoded;
                    index = 6;
                    encoded = "";
                    step = 5;
                    continue;
                case 5:
                    labels[index] = decoded;
                    index = 7;
                    encoded = "";
                    step = 6;
                    continue;
                case 6:
                    labels[index] = decoded;
                    decodedLabels = labels;
                    break;
                default:
                    labels[index] = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
    }
}
