package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Switch map of {@link ExitCallRules}: the case number of each exit point type, indexed by its
 * ordinal; 0 for the types no rule group covers. The rule groups: 1-2 HTTP based calls, 3 RMI,
 * 4-7 messaging, 8 JDBC, 9-10 other stores, 11 Thrift, 12 web sockets, 13 custom exit points.
 */
final class ExitPointTypeMap {
    static final int[] caseIndex = new int[TransactionExitPointType.values().length];

    static {
        caseIndex[TransactionExitPointType.HTTP.ordinal()] = 1;
        caseIndex[TransactionExitPointType.WEB_SERVICE.ordinal()] = 2;
        caseIndex[TransactionExitPointType.RMI.ordinal()] = 3;
        caseIndex[TransactionExitPointType.JMS.ordinal()] = 4;
        caseIndex[TransactionExitPointType.MQ.ordinal()] = 5;
        caseIndex[TransactionExitPointType.TIBCO_ASYNC.ordinal()] = 6;
        caseIndex[TransactionExitPointType.RABBITMQ.ordinal()] = 7;
        caseIndex[TransactionExitPointType.JDBC.ordinal()] = 8;
        caseIndex[TransactionExitPointType.DB.ordinal()] = 9;
        caseIndex[TransactionExitPointType.CACHE.ordinal()] = 10;
        caseIndex[TransactionExitPointType.THRIFT.ordinal()] = 11;
        caseIndex[TransactionExitPointType.WEBSOCKET.ordinal()] = 12;
        caseIndex[TransactionExitPointType.CUSTOM.ordinal()] = 13;
    }

    private ExitPointTypeMap() {
    }
}
