/*
 * Defines a named service endpoint through a definition name, an entry point type and a match
 * point rule, with the rule also held as XML text. The constructors chain to the three-argument
 * form, which also sets the inherited name to the definition name. The static block builds the
 * toString text fragments by XORing each character with a key chosen from five values according to
 * its position. deepCopy writes this object's values into an instance supplied by the caller,
 * after the superclass has copied its own state.
 */
package com.fenvetra.ee.controller.api.dto.serviceendpoint;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ASubHierarchicalConfigObject;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

@ProtoFile(includeInheritedFields = true)
public class ServiceEndpointDefinition extends ASubHierarchicalConfigObject {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * The rule object carries ProtoIgnore, so of the two rule fields only matchPointRuleXml, field
     * 4, is declared for proto. That field is transient, which keeps it out of standard Java
     * serialization.
     */
    @ProtoIgnore
    private  IMatchPointRule matchPointRule;
    @ProtoField(value = 2)
    private  TransactionEntryPointType entryPointType;
    @ProtoField(value = 3)
    private String definitionName;
    @ProtoField(value = 4)
    private transient String matchPointRuleXml;

    /**
     * Text fragments used by toString, stored XOR-encoded and decoded on class load.
     */
    private static final String[] TEXT;

    static {
        String[] encoded = { "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                int key;
                // The key repeats every five positions: position 7 gives 7 % 5 = 2 and key 4, and
                // position 10 wraps to case 0 and key 50.
                switch (position % 5) {
                    case 0:
                        key = 50;
                        break;
                    case 1:
                        key = 73;
                        break;
                    case 2:
                        key = 4;
                        break;
                    case 3:
                        key = 69;
                        break;
                    default:
                        key = 16;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
            }
            // Interning makes each fragment the canonical String instance for its value.
            decoded[index] = new String(chars).intern();
        }
        TEXT = decoded;
    }

    public ServiceEndpointDefinition() {

    }

    /**
     * Leaves entryPointType and matchPointRule null.
     */
    public ServiceEndpointDefinition(String definitionName) {
        this(definitionName, (IMatchPointRule) null);
    }

    public ServiceEndpointDefinition(String definitionName, IMatchPointRule matchPointRule) {
        this(definitionName, null, matchPointRule);
    }

    public ServiceEndpointDefinition(String definitionName, TransactionEntryPointType entryPointType,
            IMatchPointRule matchPointRule) {
        this.definitionName = definitionName;
        this.entryPointType = entryPointType;
        this.matchPointRule = matchPointRule;
        // The inherited name is set only here. setDefinitionName does not update it later, so the
        // name and definitionName can drift apart.
        setName(definitionName);
    }

    public String getDefinitionName() {
        return definitionName;
    }

    public void setDefinitionName(String definitionName) {
        this.definitionName = definitionName;
    }

    public IMatchPointRule getMatchPointRule() {
        return matchPointRule;
    }

    public void setMatchPointRule(IMatchPointRule matchPointRule) {
        this.matchPointRule = matchPointRule;
    }

    public String getMatchPointRuleXml() {
        return matchPointRuleXml;
    }

    public void setMatchPointRuleXml(String matchPointRuleXml) {
        this.matchPointRuleXml = matchPointRuleXml;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    /**
     * Null fields appear as the text null through string concatenation. A quote and a closing
     * brace follow definitionName at the end.
     */
    @Override
    public String toString() {
        return TEXT[1] + matchPointRule + TEXT[2] + entryPointType
                + TEXT[0] + definitionName + '\'' + '}';
    }

    /**
     * Actually this method doesn't do a real deep copy
     * it just set matchPointRule without copy
     */
    public void deepCopy(ServiceEndpointDefinition definition) {
        // Copies from this object into the argument, so definition must be non-null.
        // matchPointRuleXml is not among the fields copied here.
        super.deepCopy(definition);
        definition.setEntryPointType(this.entryPointType);
        definition.setMatchPointRule(this.matchPointRule);
        definition.setDefinitionName(this.definitionName);
    }
}
