/*
 * Extends ADataGathererConfig with SQL-specific settings: a string match, an excluded statement
 * type, unresolved backend call ids, a query text and nested method-invocation gatherer configs,
 * all serialized as proto fields 2 to 6. The setters store values as given, with no checks.
 * toString shows only the query and the nested configs.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.SQLStatementType;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile(value = "TransactionMonitor.proto")
public class SQLDataGathererConfig extends ADataGathererConfig implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1;
    @ProtoField(2)
    private StringMatch match;
    @ProtoField(3)
    private SQLStatementType excludeType;
    /**
     * Boxed Long elements, so single entries may be null, unlike a long[].
     */
    @ProtoField(4)
    private Long[] unresolvedBackendCallInfoIds;
    @ProtoField(5)
    private String sqlQuery;
    @ProtoField(6)
    private MethodInvocationDataGathererConfig[] methodDataGathererConfigs;

    public StringMatch getMatch() {
        return match;
    }

    public void setMatch(StringMatch match) {
        this.match = match;
    }

    public SQLStatementType getExcludeType() {
        return excludeType;
    }

    public void setExcludeType(SQLStatementType excludeType) {
        this.excludeType = excludeType;
    }

    public Long[] getUnresolvedBackendCallInfoIds() {
        return unresolvedBackendCallInfoIds;
    }

    /**
     * The varargs array is stored by reference, so a caller passing an existing Long[] keeps
     * sharing it; setMethodDataGathererConfigs does the same.
     */
    public void setUnresolvedBackendCallInfoIds(Long... unresolvedBackendCallInfoIds) {
        this.unresolvedBackendCallInfoIds = unresolvedBackendCallInfoIds;
    }

    public String getSqlQuery() {
        return sqlQuery;
    }

    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public MethodInvocationDataGathererConfig[] getMethodDataGathererConfigs() {
        return methodDataGathererConfigs;
    }

    public void setMethodDataGathererConfigs(MethodInvocationDataGathererConfig... methodDataGathererConfigs) {
        this.methodDataGathererConfigs = methodDataGathererConfigs;
    }

    @Override
    public String toString() {
        // match, excludeType and the backend call ids are left out of the text, so configs that
        // differ only in those fields print identically.
        return stringTable[1] + sqlQuery + '\'' + stringTable[0] + CollectionUtils.arrayToString
                (methodDataGathererConfigs) + '}';
    }

    /**
     * Filled once by the static initializer below; toString reads entries 0 and 1.
     */
    private static final String[] stringTable;

    static {
        String[] table = new String[2];
        table[0] = decode("");
        table[1] = decode("");
        stringTable = table;
    }

    // XOR-decodes an encoded literal with a repeating five-value key
    private static String decode(String encoded) {
        // Uses its own five-value key, so only strings encoded for this class decode correctly
        // here.
        char[] chars = encoded.toCharArray();
        for (int j = 0; j < chars.length; ++j)
            switch (j % 5) {
                case 0:
                    chars[j] ^= 0x76;
                    break;
                case 1:
                    chars[j] ^= 0x7e;
                    break;
                case 2:
                    chars[j] ^= 0x6e;
                    break;
                case 3:
                    chars[j] ^= 0x40;
                    break;
                default:
                    chars[j] ^= 0x18;
                    break;
            }
        return new String(chars).intern();
    }

}
