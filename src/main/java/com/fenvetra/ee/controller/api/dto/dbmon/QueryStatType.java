package com.fenvetra.ee.controller.api.dto.dbmon;

public enum QueryStatType {
    PLAN_HANDLE, PLAN_HASH_VALUE
}
