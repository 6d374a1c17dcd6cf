package com.fenvetra.ee.controller.api.dto.dbmon;

/**
 * Statistics kept for a query plan; each is stored under its numeric id.
 */
public enum QueryStatType {
    PLAN_HANDLE(1), PLAN_HASH_VALUE(2);

    private final int id;

    QueryStatType(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
