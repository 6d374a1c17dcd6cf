/*
 * Fakes the controller by overriding the reporter's two remote hooks. "fetched" is a queue of
 * operation batches, one removed on each run, and "sent" collects every event sent. The first run
 * delivers the profiling start request, which enables the session for servlets. Three requests are
 * then recorded: two named by the match point with the same cookie, and one not named. The second
 * run hands over another operation, and one event comes back whose single item has a load of 2.
 * KernelManager's static agent instance is set to a session manager allocated without a
 * constructor, and it is cleared after each test.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.commonservices.AbstractTransientEventReporter;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ServletPayloadProfileOperationConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationServletPayLoadProfileData;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationServletPayLoadProfileDataItem;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.ICookie;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The live mode session (LiveModeRecorder) runs the servlet payload profiling operation the controller
 * starts (through the transient event reporter): the servlet requests its entry point interceptors report
 * that match the operation's match point are profiled, and the profiled values go back to the controller
 * with the reporter's next answers.
 * The operation types that start and stop it are hidden (empty) strings here, so the test starts it with
 * an empty type; its profile type (also hidden) is the empty one, the request's cookies.
 */
public class LiveModeOperationsTest {

    /**
     * The agent instance is static, so it is cleared after each test so that later tests do not
     * see this one's manager.
     */
    @After
    public void clearAgent() throws Exception {
        setAgentInstance(null);
    }

    @Test(timeout = 10000)
    public void profilingOperationCountsCookiesOfMatchingServletRequests() throws Exception {
        // the agent's session manager is there (profiling only asks whether it is)
        setAgentInstance(allocate(AgentSessionManager.class));
        // The session is stored under LIVE_MODE, the session type that request() writes on every
        // operation request.
        LiveModeRecorder session = new LiveModeRecorder(null);
        Map<TransientOperationConstants.SESSION_TYPE, TransientSession> sessions =
                new HashMap<TransientOperationConstants.SESSION_TYPE, TransientSession>();
        sessions.put(TransientOperationConstants.SESSION_TYPE.LIVE_MODE, session);
        // Each inner list is the result of one fetch; batches come out in the order they were
        // added and only once each.
        final List<List<TransientOperationRequest>> fetched = new ArrayList<List<TransientOperationRequest>>();
        final List<TransientEventData> sent = new ArrayList<TransientEventData>();
        AbstractTransientEventReporter reporter = new AbstractTransientEventReporter(
                new LogWrapper(Logger.getLogger(LiveModeOperationsTest.class)), null, sessions, null) {
            // Removes the head of the queue, or answers an empty list when no batch is waiting, so
            // a run with nothing queued fetches nothing.
            protected List<TransientOperationRequest> fetchTransientOperations(Logger2 logger) {
                return fetched.isEmpty() ? Collections.<TransientOperationRequest>emptyList() : fetched.remove(0);
            }

            // Keeps every event sent and answers with no follow-up operations.
            protected List<TransientOperationRequest> sendTransientEvents(List<TransientEventData> events, Logger2 logger) {
                sent.addAll(events);
                return Collections.emptyList();
            }
        };
        // Before any operation has arrived, the session is not enabled for servlet requests.
        assertFalse(session.isEnabledFor(TransactionEntryPointType.SERVLET));

        ServletPayloadProfileOperationConfig config = new ServletPayloadProfileOperationConfig();
        config.setOperationType("");
        config.setProfileType("");
        // This id comes back on the event as its transient BT session id.
        config.setTransientSessionId("bt-session");
        // The match point named "Checkout" is the name that names("Checkout") reports for a
        // request.
        config.setCustomMatchPointDefinition(new CustomMatchPointDefinition("Checkout"));
        // The operation request carries session "s1" and op "op1", and both come back on the
        // event.
        fetched.add(Collections.singletonList(request(TransientOperationConstants.OPERATIONS.OPERATION_URL_INTROSPECTION_PROFILING, config)));
        // The first run only starts the operation; nothing has been profiled yet, so nothing is
        // sent.
        reporter.run();
        assertTrue(sent.isEmpty());
        assertTrue(session.isEnabledFor(TransactionEntryPointType.SERVLET));
        assertFalse(session.isEnabledFor(TransactionEntryPointType.POJO));

        // The same cookie, theme=dark, is recorded twice under the matching name; the other
        // arguments are null and the last one is 0.
        session.record(null, null, TransactionEntryPointType.SERVLET, request("theme", "dark"), names("Checkout"), 0);
        session.record(null, null, TransactionEntryPointType.SERVLET, request("theme", "dark"), names("Checkout"), 0);
        // a request the match point does not name is not profiled
        session.record(null, null, TransactionEntryPointType.SERVLET, request("theme", "light"), names(null), 0);

        // the next operations the controller hands over are answered with what the session collected
        fetched.add(Collections.singletonList(request(TransientOperationConstants.OPERATIONS.OPERATION_URL_INTROSPECTION, null)));
        // The second run's operation carries no parameters, since request() sets a null list when
        // the config is null; this run sends what the session collected.
        reporter.run();
        // There is one event, because both matching requests fold into one item and the unmatched
        // "light" request is absent.
        assertEquals(1, sent.size());
        TransientEventData event = sent.get(0);
        // The event carries the profiling operation's name, not the name of the operation fetched
        // on this run.
        assertEquals("OPERATION_URL_INTROSPECTION_PROFILING", event.getOperation());
        assertEquals("s1", event.getSessionId());
        assertEquals("op1", event.getOpId());
        assertEquals("bt-session", event.getTransientBTSessionId());
        TransientOperationServletPayLoadProfileDataItem[] items =
                ((TransientOperationServletPayLoadProfileData) event.getData()[0]).getServletPayLoadProfileDataItems();
        assertEquals(1, items.length);
        assertEquals("theme", items[0].getName());
        assertEquals("dark", items[0].getValue());
        // The load counts the matching requests with this cookie: two "dark" records give 2.
        assertEquals(2L, items[0].getLoad());
        // nothing new was profiled since
        assertNull(session.getPendingEvents());
    }

    /**
     * Builds an operation request; when the config is null the parameter list is null, otherwise
     * it is a one-element array.
     */
    private static TransientOperationRequest request(TransientOperationConstants.OPERATIONS operation,
                                                     ITransientOperationParameters config) {
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(operation.name());
        request.setSessionType(TransientOperationConstants.SESSION_TYPE.LIVE_MODE.name());
        request.setSessionId("s1");
        request.setOpId("op1");
        request.setNvpList(config == null ? null : new ITransientOperationParameters[] {config});
        return request;
    }

    /**
     * Wraps one cookie in a request proxy and initializes an HttpRequestContext from it for the
     * servlet class "shop.CartServlet".
     */
    private static HttpRequestContext request(final String cookieName, final String cookieValue) {
        final ICookie cookie = (ICookie) Proxy.newProxyInstance(ICookie.class.getClassLoader(), new Class[] {ICookie.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getName")) {
                            return cookieName;
                        }
                        if (method.getName().equals("getValue")) {
                            return cookieValue;
                        }
                        // Other cookie methods get -1 for int and false for boolean results, since
                        // a proxy cannot return null for a primitive, and null for everything
                        // else.
                        return method.getReturnType() == int.class ? (Object) Integer.valueOf(-1)
                                : method.getReturnType() == boolean.class ? (Object) Boolean.FALSE : null;
                    }
                });
        IHttpServletRequest woven = (IHttpServletRequest) Proxy.newProxyInstance(IHttpServletRequest.class.getClassLoader(),
                new Class[] {IHttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Only the cookie array is answered; every other request method returns
                        // null.
                        return method.getName().equals("getCookiesAsICookies") ? new ICookie[] {cookie} : null;
                    }
                });
        // initRequest returns the context, so it is used directly as the recorded request.
        return new HttpRequestContext().initRequest(woven, new Object(), "shop.CartServlet");
    }

    /** The entry point's naming: the name the operation's match point gives a request (null: no match). */
    private static EntryPointContext names(final String name) {
        return (EntryPointContext) Proxy.newProxyInstance(EntryPointContext.class.getClassLoader(),
                new Class[] {EntryPointContext.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Only matchDiscovery answers, with the given name; any other method gets
                        // null.
                        return method.getName().equals("matchDiscovery") ? name : null;
                    }
                });
    }

    /**
     * Writes the static field by reflection; passing null clears it.
     */
    private static void setAgentInstance(AgentSessionManager manager) throws Exception {
        Field field = KernelManager.class.getDeclaredField("agentInstance");
        field.setAccessible(true);
        field.set(null, manager);
    }

    /**
     * Creates an instance without running any constructor, through the allocateInstance method of
     * sun.misc.Unsafe found by reflection, so every field keeps its default value.
     */
    private static <T> T allocate(Class<T> type) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
