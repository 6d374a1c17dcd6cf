/*
 * Mutable record of one SQL statement: its text, statement type, numeric id and timestamp, each
 * with a plain getter and setter and no validation.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.SQLStatementType;

import java.util.Date;

public class SqlStatementRecord {

    /**
     * getTimestamp returns this Date object itself, and Date is mutable, so a caller that changes
     * it alters the record.
     */
    private Date timestamp;
    private long id;
    private SQLStatementType statementType;
    private String sql;

    public Date getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SQLStatementType getStatementType() {
        return this.statementType;
    }

    public void setStatementType(SQLStatementType statementType) {
        this.statementType = statementType;
    }

    public String getSql() {
        return this.sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }
}
