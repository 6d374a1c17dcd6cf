/*
 * Describes how to match EJB beans by type, bean name, business interface, superclass, class name
 * and method data, each a StringMatch. Plain getters and setters fill the fields. equals and
 * hashCode use the same six fields, so instances work as hash keys. toString prints labels decoded
 * once in a static block, and both hashCode and toString also flip static flags in
 * DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.Arrays;

public class EJBMatchRule extends IMatchPointRule
{
    private static final long serialVersionUID = -2388251506383202957L;
    private EJBType ejbType;
    private StringMatch ejbName;
    private StringMatch businessIntf;
    private StringMatch extendsFromClass;
    private StringMatch className;
    /**
     * The array is stored and returned as given, so changes made through either reference show up
     * in this rule.
     */
    private StringMatch[] methodMatchData;
    /**
     * Five labels filled by the static block at the end; toString reads slots 0 to 4 in a fixed
     * order.
     */
    private static final String[] toStringLabels;
    
    public EJBType getEjbType() {
        return this.ejbType;
    }
    
    public void setEjbType(final EJBType ejbType) {
        this.ejbType = ejbType;
    }
    
    public StringMatch getEjbName() {
        return this.ejbName;
    }
    
    public void setEjbName(final StringMatch ejbName) {
        this.ejbName = ejbName;
    }
    
    public StringMatch getBusinessIntf() {
        return this.businessIntf;
    }
    
    public void setBusinessIntf(final StringMatch businessIntf) {
        this.businessIntf = businessIntf;
    }
    
    public StringMatch getExtendsFromClass() {
        return this.extendsFromClass;
    }
    
    public void setExtendsFromClass(final StringMatch extendsFromClass) {
        this.extendsFromClass = extendsFromClass;
    }
    
    public StringMatch getClassName() {
        return this.className;
    }
    
    public void setClassName(final StringMatch className) {
        this.className = className;
    }
    
    public StringMatch[] getMethodMatchData() {
        return this.methodMatchData;
    }
    
    public void setMethodMatchData(final StringMatch[] methodMatchData) {
        this.methodMatchData = methodMatchData;
    }
    
    @Override
    public boolean equals(final Object o) {
        // A null argument fails instanceof and yields false. Superclass fields are not compared.
        if (!(o instanceof EJBMatchRule)) {
            return false;
        }
        final EJBMatchRule rule = (EJBMatchRule)o;
        // safeEquals is used for every StringMatch field, including the array form for
        // methodMatchData; ejbType is an enum compared by identity.
        return StringMatch.safeEquals(rule.ejbName, this.ejbName) && rule.ejbType == this.ejbType && StringMatch.safeEquals(rule.businessIntf, this.businessIntf) && StringMatch.safeEquals(rule.extendsFromClass, this.extendsFromClass) && StringMatch.safeEquals(rule.className, this.className) && StringMatch.safeEquals(rule.methodMatchData, this.methodMatchData);
    }
    
    @Override
    public int hashCode() {
        // The flag is read before hashing; if it was set, guardToggle is flipped afterwards, which
        // leaves the returned value unchanged.
        boolean flag = DynamicRulesManager_Factory.ejbGuard;
        int i = 31;
        // A null field contributes 0. With only ejbType set to hash h, the five multiplications by
        // 31 give h * 31^5 = h * 28629151, wrapping on int overflow.
        int result = (this.ejbType != null) ? this.ejbType.hashCode() : 0;
        result = i * result + ((this.ejbName != null) ? this.ejbName.hashCode() : 0);
        result = 31 * result + ((this.businessIntf != null) ? this.businessIntf.hashCode() : 0);
        result = 31 * result + ((this.extendsFromClass != null) ? this.extendsFromClass.hashCode() : 0);
        result = 31 * result + ((this.className != null) ? this.className.hashCode() : 0);
        // Arrays.hashCode hashes the elements, matching the element-wise array comparison in
        // equals.
        result = 31 * result + ((this.methodMatchData != null) ? Arrays.hashCode(this.methodMatchData) : 0);
        if (flag) {
        	DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
        }
        return result;
    }
    
    @Override
    public String toString() {
        boolean flag = DynamicRulesManager_Factory.ejbGuard;
        final StringBuilder buf = new StringBuilder();
        // Label 2 opens the text, then labels 0, 4, 1 and 3 precede ejbName, className,
        // businessIntf and extendsFromClass. ejbType and methodMatchData are not printed.
        buf.append(toStringLabels[2]);
        buf.append(toStringLabels[0]).append(this.ejbName);
        buf.append(toStringLabels[4]).append(this.className);
        buf.append(toStringLabels[1]).append(this.businessIntf);
        buf.append(toStringLabels[3]).append(this.extendsFromClass);
        String result = buf.toString();
        // ejbGuard is set to the inverse of its value at entry, but only while guardToggle is
        // true.
        if (DynamicRulesManager_Factory.guardToggle) {
        	DynamicRulesManager_Factory.ejbGuard = !flag;
        }
        return result;
    }
    
    // XOR-decodes the toString labels one after another
    static {
        // A five-step state machine: magicNumber -1 writes slot 0, then 0, 1, 2 and 3 write slots
        // 1 through 4, and case 3 leaves the loop. Each pass XOR-decodes the current input before
        // storing it.
        final String[] traveler = new String[5];
        byte index = 0;
        String input = "";
        int magicNumber = -1;
        String[] workingSpace = traveler;
        decode:
        while (true) {
            final char[] temp = input.toCharArray();
            final int count = temp.length;
            int position = 0;
            while (count > position) {
                int key;
                // The key cycles over five values by position; position 8 gives 8 % 5 = 3, so key
                // 48.
                switch (position % 5) {
                    case 0:
                        key = 99;
                        break;
                    case 1:
                        key = 23;
                        break;
                    case 2:
                        key = 14;
                        break;
                    case 3:
                        key = 48;
                        break;
                    default:
                        key = 64;
                        break;
                }
                temp[position] = (char)(temp[position] ^ key);
                ++position;
            }
            input = new String(temp).intern();
            switch (magicNumber) {
                case 0: {
                    traveler[index] = input;
                    workingSpace = traveler;
                    index = 2;
                    input = "";
                    magicNumber = 1;
                    continue;
                }
                case 1: {
                    traveler[index] = input;
                    workingSpace = traveler;
                    index = 3;
                    input = "";
                    magicNumber = 2;
                    continue;
                }
                case 2: {
                    traveler[index] = input;
                    workingSpace = traveler;
                    index = 4;
                    input = "";
                    magicNumber = 3;
                    continue;
                }
                case 3: {
                    traveler[index] = input;
                    break decode;
                }
                default: {
                    workingSpace[index] = input;
                    workingSpace = traveler;
                    index = 1;
                    input = "";
                    magicNumber = 0;
                    continue;
                }
            }
        }
        toStringLabels = traveler;
    }
}
