/*
 * Mutable holder for one custom call: its name, an exit call, a TransactionContext handler and an
 * enabled flag that starts true. The name-only constructor leaves handler and exitCall null, so
 * callers must handle null for both.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

/**
 * Holds the name, handler and exit call of a custom call, and whether it is enabled.
 */
public class ThreadProperty{

    protected  String name;
    protected  SnapshotExitCall exitCall;
    /**
     * There is no setter, so outside subclasses the handler is fixed once construction is done.
     */
    protected TransactionContext handler;

    /**
     * Enabled unless set otherwise.
     */
    protected boolean enabled = true;
    
    public ThreadProperty(String name , TransactionContext handler, SnapshotExitCall exitCall){
         this.handler = handler;
         this.name = name;
         this.exitCall = exitCall;
    }
    
    public ThreadProperty(String name , TransactionContext handler, SnapshotExitCall exitCall, boolean enabled){
        // Delegates first so all three fields are set, then replaces the default true with the
        // given flag.
        this(name,handler,exitCall);
        this.enabled = enabled;
    }
    
    public ThreadProperty(String name){
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public String getName() {
        return name;
    }
    
    public SnapshotExitCall getExitCall() {
        return exitCall;
    }

    public TransactionContext getHandler() {
        return handler;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setExitCall(SnapshotExitCall exitCall) {
        this.exitCall = exitCall;
    }
    
}
