/*
 * Adds, retypes and removes entry point rules by rule string and entry point type, with a flag for
 * JSP or directory rules. It can also replace the whole list of entry point names.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.List;

public interface EntryPointRegistrar {

    void addEntryPoint(String rule, TransactionEntryPointType type, boolean isJSPOrDirectory);

    void updateEntryPoint(String rule, TransactionEntryPointType newType, boolean isJSPOrDirectory);

    void setEntryPointNames(List<String> names);

    void removeEntryPoint(String rule, TransactionEntryPointType type, boolean isJSPOrDirectory);
}
