/*
 * Declares the mutable description of a transaction: its name, caller chain, path, kind, start
 * time, validity and default and timed flags, stopwatch, and the async transaction configs handed
 * to it. isStarted and isComplete have no setters here, so implementations decide how their values
 * are set.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.util.javaspecific.Stopwatch;

import java.util.List;
import java.util.Set;

public interface TransactionDescriptor {

    String getName();

    void setName(String name);

    List<CallerChainEntry> getCallerChain();

    void setCallerChain(List<CallerChainEntry> chain);

    boolean isValid();

    void setValid(boolean valid);

    boolean isDefault();

    void setDefault(boolean isDefault);

    String getPath();

    void setPath(String path);

    String getKind();

    void setKind(String kind);

    long getStartTime();

    void setStartTime(long startTime);

    boolean isStarted();

    boolean isComplete();

    boolean isTimed();

    void setTimed(boolean timed);

    void setAsyncConfigs(Set<AsyncTransactionConfig> configs);

    Stopwatch getTimer();
    void setTimer(Stopwatch stopwatch);
}
