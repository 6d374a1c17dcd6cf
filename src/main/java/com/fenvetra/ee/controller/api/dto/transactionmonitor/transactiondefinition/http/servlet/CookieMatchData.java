/*
 * A serializable cookie match condition: a ParameterMatchType plus StringMatch patterns for the
 * name, value and path. ProtoField gives each field its number within TransactionMonitor.proto,
 * and ProtoIgnore keeps serialVersionUID out of that mapping. A static block decodes the two
 * labels that toString puts before the name and the value.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class CookieMatchData implements SingularitySerializable
{
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private ParameterMatchType matchType;

    @ProtoField(3)
    private StringMatch name;

    @ProtoField(4)
    private StringMatch value;

    @ProtoField(5)
    private StringMatch path;
    
    private static final String[] toStringLabels;

    // XOR-decodes the toString labels one after another
    static {
		// Two passes: nextStep -1 takes the default branch and fills slot 0, then nextStep 0 fills
		// slot 1 and leaves the loop.
		final String[] labels = new String[2];
		int index = 0;
		String input = "";
		int nextStep = -1;
		decode:
		while (true) {
			final char[] charArray = input.toCharArray();
			for (int length = charArray.length, i = 0; i < length; ++i) {
				int key;
				// The key depends on i modulo five; i = 9 gives 9 % 5 = 4, so the default key 69.
				switch (i % 5) {
				case 0:
					key = 125;
					break;
				case 1:
					key = 89;
					break;
				case 2:
					key = 25;
					break;
				case 3:
					key = 77;
					break;
				default:
					key = 69;
					break;
				}
				charArray[i] ^= (char) key;
			}
			input = new String(charArray).intern();
			switch (nextStep) {
			case 0: {
				labels[index] = input;
				break decode;
			}
			default: {
				labels[index] = input;
				index = 1;
				input = "";
				nextStep = 0;
				continue;
			}
		  }
		}
		toStringLabels = labels;
	}

    /**
     * Leaves every field null until the setters run.
     */
    public CookieMatchData() {
    }
    
    public CookieMatchData(final ParameterMatchType matchType, final StringMatch name, final StringMatch value, final StringMatch path) {
        this.matchType = matchType;
        this.name = name;
        this.value = value;
        this.path = path;
    }
    
    public ParameterMatchType getMatchType() {
        return this.matchType;
    }
    
    public void setMatchType(final ParameterMatchType matchType) {
        this.matchType = matchType;
    }
    
    public StringMatch getName() {
        return this.name;
    }
    
    public void setName(final StringMatch name) {
        this.name = name;
    }
    
    public StringMatch getValue() {
        return this.value;
    }
    
    public void setValue(final StringMatch value) {
        this.value = value;
    }
    
    public StringMatch getPath() {
        return this.path;
    }
    
    public void setPath(final StringMatch path) {
        this.path = path;
    }
    
    @Override
    public String toString() {
        // Only name and value appear; matchType and path are left out. A null field prints as
        // "null".
        return CookieMatchData.toStringLabels[0] + this.name + CookieMatchData.toStringLabels[1] + this.value + "";
    }
}
