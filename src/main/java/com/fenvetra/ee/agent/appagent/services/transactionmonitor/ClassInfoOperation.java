/*
 * Answers a get-class-info request by reading the first request parameter as a
 * ClassMethodBrowserConfig and running it through a ClassBrowser built on the agent's
 * instrumentation. It then wraps the browse result in a TransientEventData tagged with this
 * operation, the node id and the transient session ids taken from the config. The ClassBrowser is
 * held only through a weak reference, so it can be reclaimed between requests and is rebuilt
 * lazily on the next one. The logger and message fragments come from the static block at the end
 * of the class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.commonservices.AbstractTransientOperation;
import com.fenvetra.ee.agent.commonservices.EventLookup;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.OPERATIONS;
import com.fenvetra.ee.controller.api.dto.transientoperations.ClassBrowseOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.ClassMethodBrowserConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.ref.WeakReference;

public class ClassInfoOperation extends AbstractTransientOperation implements EventLookup
{
    /**
     * Holds the browser weakly so the garbage collector may reclaim it between requests;
     * getClassBrowser creates a new one whenever the reference is absent or cleared.
     */
    private WeakReference<ClassBrowser> classBrowserRef;
    
    /**
     * Assigned in the static block at the end of the class; that block runs at class
     * initialization, so the logger is set before any constructor passes it to the superclass.
     */
    private static final Logger logger;

    public ClassInfoOperation(TransientSession session)
    {
        super(OPERATIONS.OPERATION_GET_CLASS_INFO, session, logger);
    }

    @Override
    public TransientEventData getEvent(TransientOperationRequest WI_REQUEST)
    {
        ITransientOperationParameters[] nvps = WI_REQUEST.getNvpList();
        // A null or empty parameter list produces no event: the method returns null instead.
        if (null != nvps && nvps.length > 0)
        {
            // Only the first parameter is read, and any others are ignored; a first parameter of
            // another type throws ClassCastException.
            ClassMethodBrowserConfig conf = (ClassMethodBrowserConfig) nvps[0];

            ClassBrowseOperationResult result = getClassBrowser().browse(conf);

            // The message is only assembled when debug logging is on, which avoids calling
            // toString on the config and result otherwise.
            if (debugEnabled)
            {
                StringBuilder msg = new StringBuilder();
                msg.append(
                    strings[1] + WI_REQUEST.getOperation() +
                    strings[2] + conf +
                    strings[0] + result + "");
                logger.debug(msg.toString());
            }

            // build the transient event data
            TransientEventData data =
                newEventData(WI_REQUEST.getSessionType(), WI_REQUEST.getSessionId(),  WI_REQUEST.getOpId());
            data.setOperation(OPERATIONS.OPERATION_GET_CLASS_INFO.name());
            data.setNodeId(AgentContext.getNodeId());
            // The transient session ids come from the browse config, not from the request, while
            // the session type, session id and op id come from the request.
            data.setTransientBTSessionId(conf.getTransientSessionId());
            data.setTransientBTSessionOperationId(conf.getTransientSessionOpId());
            data.setData(new ITransientOperationResult[] {result});

            return data;
        }

        return null;
    }

    /**
     * Synchronized so that concurrent requests that find the reference empty do not each build and
     * store their own browser.
     */
    private synchronized ClassBrowser getClassBrowser()
    {
        if (null == classBrowserRef || null == classBrowserRef.get()) {
            ClassBrowser instance = new ClassBrowser(AgentContext.getServices().getInstrumentation());
            classBrowserRef = new WeakReference<ClassBrowser>(instance);
        }
        return classBrowserRef.get();
    }

    private static final String[] strings;

    static {
        // Three fragments, used by getEvent as indexes 0 to 2 to build its debug message.
        String[] decoded = new String[3];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode("");
        }
        strings = decoded;
        logger = Logger.getLogger(decode(""));
    }

    // XOR-decodes an entry of the embedded string table
    private static String decode(String encoded) {
        // The XOR key is picked by character position modulo 5, so it repeats every five
        // characters.
        char[] oc = encoded.toCharArray();
        for (int i = 0; i < oc.length; i++) {
            int r;
            switch (i % 5) {
            case 0:
              r = 111;
              break;
            case 1:
              r = 28;
              break;
            case 2:
              r = 43;
              break;
            case 3:
              r = 100;
              break;
            default:
              r = 40;
            }
            oc[i] = (char) (oc[i] ^ r);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(oc).intern();
    }

}
