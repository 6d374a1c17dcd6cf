/*
 * A SnapshotExitCall bound to one TransactionState that records each detail into that state's
 * transaction and property collector. Each recorded detail adds one property. Its name joins a
 * label, the transaction's incremented call count and the state's count, and its value joins the
 * detail with the transaction's collected JDBC calls. It never reports itself as wire-propagated.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PropertyCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

class RequestDataStore$SnapshotExitCallLocal extends SnapshotExitCall
{

    RequestDataStore$SnapshotExitCallLocal(TransactionState requestdatastore)
    {
        requestDataStore = requestdatastore;
    }

    @Override
    public void setDetailString(String detail)
    {
        // Both guards are checked before any side effect, so a missing transaction or a full
        // collector drops the detail without recording it.
        if(TransactionState.transactionOf(requestDataStore) != null && !TransactionState.propertiesOf(requestDataStore).isFull())
        {
            // identity comparison against the interned marker string
            if(detail == LABELS[0])
            {
                // The marker clears the transaction's detail. When
                // DynamicRulesManager_Factory.controlFlag is 0 nothing more happens; otherwise the
                // marker itself is then stored and recorded like any other detail.
                TransactionState.transactionOf(requestDataStore).setDetailString(null);
                if(DynamicRulesManager_Factory.controlFlag == 0)
                    return;
            }
            TransactionState.transactionOf(requestDataStore).setDetailString(detail);
            StringBuilder nameBuilder = new StringBuilder();
            // incrementCallCount runs once per recorded detail. For example, call count 3 and
            // store count 7 give the label followed by 37.
            nameBuilder.append(LABELS[1]).append(TransactionState.transactionOf(requestDataStore).incrementCallCount()).append(requestDataStore.getCount());
            StringBuilder valueBuilder = new StringBuilder();
            valueBuilder.append(detail).append(LABELS[2]).append(TransactionState.transactionOf(requestDataStore).collectJdbcCalls());
            // An EMPTY collector is replaced through ensurePropertiesOf, and propertiesOf is read
            // again on the next line so the add goes to the new collector.
            if(TransactionState.propertiesOf(requestDataStore) == PropertyCollector.EMPTY)
                TransactionState.ensurePropertiesOf(requestDataStore);
            TransactionState.propertiesOf(requestDataStore).add(nameBuilder.toString(), valueBuilder.toString());
        }
    }

    @Override
    public boolean isWirePropagated()
    {
        return false;
    }

    private final TransactionState requestDataStore;
    private static final String[] LABELS;
    /**
     * Fills LABELS[0], [1] and [2] in that order. Each pass transforms a string per character,
     * with a key chosen by position modulo 5, then interns the result so the identity check in
     * setDetailString can match. A state switch picks the next slot until state 1 ends the loop.
     */
    static 
    {
        String[] decoded = new String[3];
        String encoded = "";
        int state = -1;
        int index = 0;
        decode:
        while (true)
        {
            char[] chars = encoded.toCharArray();
            char c;
            for( int length = chars.length, pos = 0; length > pos; pos++ )
            {
                c = chars[ pos ];
                switch (pos % 5) {
                    case 0:
                        c = (char)(c ^ '&');
                        break;

                    case 1:
                        c = (char)(c ^ 'a');
                        break;

                    case 2:
                        c = (char)(c ^ '0');
                        break;

                    case 3:
                        c = (char)(c ^ '>');
                        break;

                    default:
                        c = (char)(c ^ 'I');
                        break;

                }
                chars[pos] = c;
            }
            decoded[index] = (new String(chars)).intern();
            switch(state)
            {
            default:
                index = 1;
                encoded = "";
                state = 0;
                break;

            case 0:
                index = 2;
                encoded = "";
                state = 1;
                break;

            case 1:
                break decode;

            }
        }
        LABELS = decoded;
    }
}
