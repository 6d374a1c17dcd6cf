package com.fenvetra.ee.agent.appagent.services.bciengine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;

/**
 * The BCI engine as the kernel starts it: KernelManager.createService hands on the component's
 * instrumentation context as a Service, and startService configures and starts it. (The service names
 * createService compares are hidden, empty strings, so the test starts the engine the way startService
 * does, on the engine BCIEngineFactory builds.)
 */
public class BCIEngineServiceStartTest {

    @Test
    public void kernelStartInstallsTheEngineTransformer() throws Exception {
        final List<Object> transformers = new ArrayList<Object>();
        Instrumentation instrumentation = (Instrumentation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Instrumentation.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("addTransformer")) {
                            transformers.add(args[0]);
                        }
                        if (method.getName().equals("getAllLoadedClasses")) {
                            return new Class<?>[0];
                        }
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        BCIEngine engine = BCIEngineFactory.create(provider(null), provider(instrumentation), provider(null),
                provider(null)).get();
        InstrumentationContext context = engine;

        Service service = (Service) context;
        service.setServiceContext(null);
        service.configure(null);
        assertFalse(context.isReady());
        service.start();
        service.allServicesStarted();

        assertTrue(context.isReady());
        assertSame(engine.getTransformer(), transformers.get(0));
    }

    private static <T> Provider<T> provider(final T value) {
        return new Provider<T>() {
            public T get() {
                return value;
            }
        };
    }
}
