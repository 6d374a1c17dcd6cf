/*
 * Runs BciClassTransformer over the compiled bytes of the nested Target and Base classes, with
 * probes registered in a RuleRegistry. It then checks which methods the transformer reports as
 * instrumented. One test matches on class name, method name and parameter types. Another matches
 * on a superclass name suffix and a method name. The third works on the registry alone,
 * registering and removing probe handles.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodInstrumentationListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodLocation;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BciClassTransformerTest {
    public static class Base {
    }

    /**
     * Target extends Base so that a rule naming a superclass can match it. Its two work overloads
     * make the parameter types decide which method a rule picks.
     */
    public static class Target extends Base implements Runnable {
        public void run() {
        }

        public int work(String s, int n) {
            return n;
        }

        public int work(int n) {
            return n;
        }
    }

    /**
     * Acts as the probe's point and records one entry per reported method: class name, dot, method
     * name and descriptor.
     */
    static class Recorder implements MethodInstrumentationListener, BciPoint {
        final List<String> events = new ArrayList<String>();

        public void recordEvent(BciProbeHandle probe, String className, MethodLocation method, int probeId) {
            events.add(className + "." + method.getMethodName() + method.getDescriptor());
        }
    }

    /**
     * Reads the class file from the class path through the class's own loader. The loop ends when
     * read returns -1 at end of stream; with a non-empty buffer, read never returns 0.
     */
    private static byte[] bytesOf(Class<?> c) throws Exception {
        InputStream in = c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void probesAreAppliedToTheMethodsTheirRulesMatch() throws Exception {
        RuleRegistry registry = new RuleRegistry();
        // The rule names Target, work, and the parameters String and int. So only work(String,
        // int), descriptor (Ljava/lang/String;I)I, should match, not work(int), descriptor (I)I.
        BciProbeHandle probe = new BciProbeHandle(new ClassMatchRule2(Target.class.getName(),
                new InterceptorSpec("work", new String[]{"java.lang.String", "int"})), Object.class);
        Recorder recorder = new Recorder();
        probe.setPoint(recorder);
        registry.register(probe);
        BciClassTransformer transformer = new BciClassTransformer(registry);
        String internal = Target.class.getName().replace('.', '/');

        // transform returns null here, yet the next line finds the method recorded as
        // instrumented, so that record does not depend on returned bytes.
        assertNull(transformer.transform(getClass().getClassLoader(), internal, null, null, bytesOf(Target.class)));

        // Results are keyed by the internal class name with slashes. Each method is listed as its
        // name, a space and its descriptor.
        assertEquals(Arrays.asList("work (Ljava/lang/String;I)I"), transformer.getInstrumentedMethods(internal));
        assertEquals(Arrays.asList(Target.class.getName() + ".work(Ljava/lang/String;I)I"), recorder.events);
        // Looking up the registry entry by the probe's id gives back the registered probe as its
        // first handle.
        assertEquals(probe, registry.getEntry(probe.getId()).getHandles()[0]);
    }

    @Test
    public void superClassRulesMatchSubclassesOnly() throws Exception {
        RuleRegistry registry = new RuleRegistry();
        // The rule matches classes whose name ends with $Base and methods named run.
        registry.register(new BciProbeHandle(new InterceptorSpecWrapper(
                new StringMatchSpec(StringMatchBootType.ENDSWITH, "$Base"),
                new StringMatchSpec(StringMatchBootType.EQUALS, "run")), Object.class));
        BciClassTransformer transformer = new BciClassTransformer(registry);

        // The class names passed here are not the real ones, yet the results are looked up under
        // the real internal names below, so the key comes from the class bytes.
        transformer.transform(null, "T", null, null, bytesOf(Target.class));
        transformer.transform(null, "B", null, null, bytesOf(Base.class));

        // Target matches through its superclass Base, and its run method is instrumented.
        assertTrue(transformer.getInstrumentedMethods(Target.class.getName().replace('.', '/')).contains("run ()V"));
        // Base's own name ends with $Base, yet its list is empty.
        assertTrue(transformer.getInstrumentedMethods(Base.class.getName().replace('.', '/')).isEmpty());
    }

    @Test
    public void registrarReplacesItsProbesOnEachChangeSet() {
        RuleRegistry registry = new RuleRegistry();
        BciProbeHandle first = new BciProbeHandle(new ClassMatchRule2("a.A"), Object.class);
        BciProbeHandle second = new BciProbeHandle(new ClassMatchRule2("a.B"), Object.class);
        registry.register(first);
        // Registering and then unregistering leaves first out of the handle list before the batch
        // calls run.
        registry.unregister(first);
        registry.addProbeHandles(Arrays.asList(first, second));
        registry.removeProbeHandles(Arrays.asList(first));
        // After the batch add of both handles and the batch removal of first, only second is left.
        assertEquals(Arrays.asList(second), registry.getAllHandles());
        // The removed probe's id still resolves to an entry, which now holds no handles.
        assertEquals(0, registry.getEntry(first.getId()).getHandles().length);
    }
}
