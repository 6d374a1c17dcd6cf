/*
 * Checks that instrumented code reaches an interceptor through static entry points keyed by an
 * interceptor id: the id comes from FastInterceptorClassRegistryBoot, binding the instance lets
 * safeOnMethodBegin find it, and the state begin returns is passed back into the end call. It also
 * checks that a disabled delegator, or an exception thrown by the interceptor, yields null and
 * raises a failure count instead of reaching the caller. The enabled switch is global, so @After
 * turns it back on.
 */
package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FastMethodInterceptorDelegatorBootTest {
    static class Counting extends AbstractInterceptor {
        /**
         * Each instance takes a fresh id when built, which is the key binding and the safe calls
         * use.
         */
        final int id = FastInterceptorClassRegistryBoot.allocateInterceptorId();
        final List<String> calls = new ArrayList<String>();
        boolean fail;

        public int getInterceptorId() {
            return id;
        }

        public String getName() {
            return "counting";
        }

        public Object onMethodBeginTracked(Object o, String c, String m, Object[] p, int probeId) {
            if (fail) {
                throw new IllegalStateException();
            }
            // Records method name and probe id so the test can check both order and arguments.
            calls.add("begin " + m + " " + probeId);
            // a nested instrumented call made by the interceptor itself is not tracked
            FastMethodInterceptorDelegatorBoot.safeOnMethodBegin(id, probeId, null, c, "nested", null);
            return "state";
        }

        public void onMethodEndTracked(Object s, Object o, String c, String m, Object[] p, Throwable t, Object r, int probeId) {
            calls.add("end " + m + " " + s + " " + r);
        }
    }

    @After
    public void enable() {
        // Undoes the disable in the failure test; otherwise every later test would see
        // interception switched off.
        BaseMethodInterceptorDelegatorBoot.enable();
    }

    @Test
    public void instrumentedCodeReachesTheBoundInterceptorById() {
        Counting interceptor = new Counting();
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(interceptor);

        Object state = FastMethodInterceptorDelegatorBoot.safeOnMethodBegin(interceptor.id, 7, null, "C", "m", null);
        // The state returned by begin goes back in, and 42 stands as the return value, giving the
        // expected "end m state 42".
        FastMethodInterceptorDelegatorBoot.safeOnMethodEndNormal(interceptor.id, 7, null, "C", "m", null, state, 42);

        List<String> expected = new ArrayList<String>();
        expected.add("begin m 7");
        expected.add("end m state 42");
        assertEquals(expected, interceptor.calls);
    }

    @Test
    public void disabledOrFailingInterceptionNeverReachesTheApplication() {
        Counting interceptor = new Counting();
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(interceptor);
        BaseMethodInterceptorDelegatorBoot.disable();
        // Disabled: null comes back and the interceptor records nothing.
        assertNull(FastMethodInterceptorDelegatorBoot.safeOnMethodBegin(interceptor.id, 1, null, "C", "m", null));
        assertEquals(0, interceptor.calls.size());

        BaseMethodInterceptorDelegatorBoot.enable();
        interceptor.fail = true;
        // Read first because the failure count is global and may already be above zero; exactly
        // one more is expected.
        long failures = BaseMethodInterceptorDelegatorBoot.getFailureCount();
        // The IllegalStateException from the interceptor does not propagate; null is returned
        // instead.
        assertNull(FastMethodInterceptorDelegatorBoot.safeOnMethodBegin(interceptor.id, 1, null, "C", "m", null));
        assertEquals(failures + 1, BaseMethodInterceptorDelegatorBoot.getFailureCount());
    }
}
