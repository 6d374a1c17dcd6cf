/*
 * Tracks the JDBC calls in progress, one entry per calling object, and turns each finished one
 * into reported statistics. A start method takes a JdbcExitCall from the pool and stores it under
 * the caller's identity. The tracker then uses getCall to update timing and row counts in place.
 * finishCall removes the entry, reports its result-set iteration time as a JDBC exit call, copies
 * the row count and time into any attached snapshot calls, and hands the object back to the pool.
 * clear releases all open calls at once, reportActiveCalls logs the ones still open, and the
 * static initializer builds the text fragments and the logger name.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServiceContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the JDBC calls that are active on the current thread.
 */
public class JdbcCallRegistry
{
    /**
     * Named in the static initializer; reportActiveCalls is its only user.
     */
    private static final Logger logger;
    /**
     * Eight fragments built by the static initializer: indices 0 to 3 are used by
     * addCallProperties and 4 to 7 by reportActiveCalls.
     */
    private static final String[] labels;
    
    /**
     * An IdentityHashMap compares keys by reference, so two distinct statement objects that are
     * equals() still get separate entries; the map is sized with capacity as its expected maximum.
     */
    private Map<Object, JdbcExitCall> activeCalls = IdentityMapFactory.createIdentityMap();
    /**
     * Supplies JdbcExitCall objects; the calls that finishCall or clear take out of activeCalls
     * are handed back here.
     */
    private JdbcExitCallPool pool = new JdbcExitCallPool();
    /**
     * The initial and max capacity of the active calls list.
     */
    public static int capacity = 10;

    public void startCall(Object callingObject, String functionName, String componentId)
    {
        // Once capacity calls are open, further starts are dropped without notice: no entry is
        // made, so getCall returns null for that object and the tracker's timing, error and finish
        // methods then do nothing for it. Starting again on an object that already has an entry
        // replaces that entry.
        if (activeCalls.size() < capacity)
        {
            JdbcExitCall call = pool.acquire();
            call.setDetailString(functionName);
            call.setComponentId(componentId);
            activeCalls.put(callingObject, call);
        }
    }

    /**
     * Same capacity limit as startCall, but the detail string and component id are then read
     * through the given exit call (see the JdbcExitCall getters), and finishCall writes the row
     * count and iteration time into that exit call's properties.
     */
    public void startSnapshotCall(Object callingObject, SnapshotExitCall call)
    {
        if (activeCalls.size() < capacity)
        {
            JdbcExitCall mycall = pool.acquire();
            mycall.setExitCall(call);
            activeCalls.put(callingObject, mycall);
        }
    }

    public JdbcExitCall getCall(Object callingObject)
    {
        return activeCalls.get(callingObject);
    }

    /**
     * Removing the entry first means a second finishCall for the same object finds nothing and
     * does nothing.
     */
    public void finishCall(Object callingObject, boolean reportStats)
    {
        JdbcExitCall call = activeCalls.remove(callingObject);
        if (call != null)
        {
            // Report the stats if they want us to
            reportCall(call, reportStats);
            // The exit call set by startSnapshotCall is set on this object; for calls opened by
            // startCall it is normally null, so this step is skipped.
            SnapshotExitCall exitCall = call.getExitCall();
            // Add the row count and iteration time to the exit call's properties
            if (null != exitCall)
            {
                addCallProperties(call, exitCall);
            }
            // statsCall is set only when reportSnapshot added a snapshot exit call to a session;
            // its count and time are overwritten here with the final totals, for example 12 rows
            // and 340 ms, with the long time narrowed to int. The call is released only after
            // every field has been read.
            SnapshotExitCall statsCall = call.getStatsCall();
            if (null != statsCall)
            {
                statsCall.setCount(call.getRowCount());
                statsCall.setTimeTakenInMillis((int) call.getResultSetIterationTime());
            }
            // return the call to the pool
            pool.release(call);
        }
    }

    /**
     * Report the Jdbc stats for this call.  The totalTime in this report is the time iterating
     * through the resultset.
     *
     * @param call        the JDBC Call Exit to add stats to and report
     * @param reportStats Whether to report calls or not.
     */
    private void reportCall(JdbcExitCall call, boolean reportStats)
    {
        // The call reporter is reached by casting the agent context to AgentServiceContext;
        // nothing is reported when there is no current transaction.
        AgentServiceContext ctx = (AgentServiceContext) AgentContext.getInstance();
        CallReporter reporter = ctx.getCallReporter();
        // Get the current transaction context
        TransactionContext2 context2 = AgentContext.getInstance().getCurrentTransactionContext();
        if (context2 != null)
        {
            // The reported duration is the accumulated result-set iteration time narrowed from
            // long to int, so 250 ms of row fetching is reported as 250 whatever the statement's
            // execution time was.
            reporter.reportExitCall(
                context2.getTransaction(), (int) call.getResultSetIterationTime(), call.getComponentId(), TransactionExitPointType.JDBC,
                context2.getRequestContext(), reportStats, true, false);
        }
    }

    /**
     * Add the row count and resultset iteration duration to the Snapshot exit call properties.  This will add
     * it to the current existing map.
     */
    private void addCallProperties(JdbcExitCall call, SnapshotExitCall exitCall)
    {
        // The value has the form labels[0], row count, a space, labels[3], iteration time,
        // labels[2]; with 5 rows and 30 ms that is labels[0] + "5 " + labels[3] + "30" +
        // labels[2].
        StringBuilder propValue = new StringBuilder();
        propValue.append(labels[0]);
        propValue.append(call.getRowCount());
        propValue.append(" ");
        propValue.append(labels[3]);
        propValue.append(call.getResultSetIterationTime()).append(labels[2]);

        // Going through a map means any earlier value under labels[1] is replaced rather than
        // added a second time; the map is then turned back into pairs and stored on the exit call.
        Map<String, String> properties = NameValuePair.convertNameValuePairsToMap(exitCall.getProperties());
        properties.put(labels[1], propValue.toString());
        exitCall.setProperties(NameValuePair.convertMap(properties));
    }

    /**
     * Drops the active calls (their transaction ended) and returns them to the pool.
     */
    public void clear()
    {
        // Each call is released while it is still reachable through the map, and only then is the
        // map emptied. Nothing is reported for these calls.
        for (Iterator iter = activeCalls.values().iterator(); iter.hasNext(); )
        {
            pool.release((JdbcExitCall) iter.next());
        }
        activeCalls.clear();
    }

    /**
     * Logs the detail strings of the calls that are still active in the current transaction.
     */
    public void reportActiveCalls()
    {
        // The flag is read once; when it is nonzero, the loop below stops after logging the first
        // active call.
        int jdbcResultSetFix = DynamicRulesManager_Factory.dc;
        {
            if (activeCalls.size() > 0)
            {
                StringBuilder log = new StringBuilder();
                //
                // ADD A LABEL
                TransactionContext2 transactionContext2 = AgentContext.getInstance().getCurrentTransactionContext();
                // With no current transaction nothing is logged, even when calls are still open.
                if (transactionContext2 != null)
                {
                    log.append(labels[4]);
                    log.append(transactionContext2.getTransaction().getName());
                    log.append(labels[5]);

                    for (Iterator iter = activeCalls.values().iterator(); iter.hasNext(); )
                    {
                        JdbcExitCall call = (JdbcExitCall) iter.next();
                        // Each call adds labels[6], its detail string and labels[7], in the map's
                        // iteration order, which an IdentityHashMap does not fix.
                        log.append(labels[6]);
                        log.append(call.getDetailString());
                        log.append(labels[7]);
                        if (jdbcResultSetFix != 0)
                            break;
                    }
                    logger.info(log.toString());
                }
            }
        }
    }
    
    /**
     * Each of the eight entries is built by XOR-ing every character with one of five constants,
     * chosen by the character's index modulo 5, and interning the result. labels is assigned only
     * after all eight are built.
     */
    static
    {
        String[] decryptedLabels = new String[8];
        String[] encodedLabels = new String[]{"", "", "", "", "", "", "", ""};
		for (int stringTableIndex = 0; stringTableIndex < decryptedLabels.length; stringTableIndex++) {
			char[] answer = encodedLabels[stringTableIndex].toCharArray();
			for (int encryptionPlan = 0; encryptionPlan < answer.length; encryptionPlan++) {

				switch (encryptionPlan % 5) {
				case 0:
					answer[encryptionPlan] = (char) (answer[encryptionPlan] ^ 0x4c);
					break;
				case 1:
					answer[encryptionPlan] = (char) (answer[encryptionPlan] ^ 0x6c);
					break;
				case 2:
					answer[encryptionPlan] = (char) (answer[encryptionPlan] ^ 0x3c);
					break;
				case 3:
					answer[encryptionPlan] = (char) (answer[encryptionPlan] ^ 0x1f);
					break;
				default:
					answer[encryptionPlan] = (char) (answer[encryptionPlan] ^ 0x63);
					break;
				}
			}
			decryptedLabels[stringTableIndex] = new String(answer).intern();
		}
		labels = decryptedLabels;

		// The logger name goes through the same per-character scheme before Logger.getLogger is
		// called.
		char[] otherAnswer = "".toCharArray();
		for (int encryptionPlan = 0; encryptionPlan < otherAnswer.length; encryptionPlan++) {

			switch (encryptionPlan % 5) {
			case 0:
				otherAnswer[encryptionPlan] = (char) (otherAnswer[encryptionPlan] ^ 0x4c);
				break;
			case 1:
				otherAnswer[encryptionPlan] = (char) (otherAnswer[encryptionPlan] ^ 0x6c);
				break;
			case 2:
				otherAnswer[encryptionPlan] = (char) (otherAnswer[encryptionPlan] ^ 0x3c);
				break;
			case 3:
				otherAnswer[encryptionPlan] = (char) (otherAnswer[encryptionPlan] ^ 0x1f);
				break;
			default:
				otherAnswer[encryptionPlan] = (char) (otherAnswer[encryptionPlan] ^ 0x63);
				break;
			}
		}
		logger = Logger.getLogger(new String(otherAnswer).intern());
    }
   
}
