/*
 * Keys a transaction by a LongBox component whose name, once setComponent runs, becomes the text
 * of a second LongBox. isResolved always returns false for this key.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/**
 * A ComponentTransactionKey is a TransactionKey2 that is named after a second component.
 * 
 */
public class ComponentTransactionKey extends TransactionKey2 {
    
    private LongBox component2;

    private ComponentTransactionKey() {

    }

    public ComponentTransactionKey(LongBox newComponent) {
        super(newComponent);
    }
    
    public ComponentTransactionKey(LongBox newStartComponent, LongBox newEndComponent) {
        // The end component becomes the base component and component key, then the start component
        // is stored in component2 and gives the key its name.
        this(newEndComponent);
        setComponent(newStartComponent);
    }

    public void setComponent(LongBox newComponent) {
        component2 = newComponent;
        setName(newComponent.toString());
    }

    @Override
    public boolean isResolved() {
        return false;
    }
}
