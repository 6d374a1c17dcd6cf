/*
 * Holds interceptor ids from two sources: the Id enum, whose ordinals are fixed by its declaration
 * order, and nine static fields, each filled by one allocateInterceptorId call when this class
 * initializes. The getters only read those fields and never allocate again, so each value stays
 * the same for the life of the class.
 */
package com.fenvetra.ee.agent.appagent.kernel.bootimpl;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Ids of the agent's fast interceptors: the fixed ones ({@link Id}) and the ones handed out
 * when this class loads, for the interceptors whose ids are not fixed.
 */
public final class FastInterceptorClassRegistry {
    /**
     * The fixed interceptor ids: each known fast interceptor is bound under its constant's ordinal
     * in the fast interceptor registry (see FastInterceptorClassRegistryBoot).
     */
    public enum Id {
        /**
         * Ids are ordinals, so inserting, removing or reordering a constant shifts the id of every
         * constant after it; a constant added at the end leaves the others unchanged.
         */
        AkkaHttpExitInterceptor,
        AsyncExitPointEndInterceptor,
        AsyncHandOffIdentificationInterceptor,
        AsyncRibbonExitPointEndInterceptor,
        BeanResolveInterceptor,
        ColdFusionBootstrapServletInterceptor,
        CollectionAddInterceptor,
        CollectionInitializationInterceptor,
        CustomCorrelationIncomingInterceptor,
        CustomCorrelationMarkerInterceptor,
        CustomLoggerInterceptor,
        EntryDispatch,
        ExitDispatch,
        ExitMarkerInterceptor,
        GenericTransactionMethodSplitter,
        GlassfishJerseyInterceptor,
        HeapCountTraceInterceptor,
        HotspotInterceptor,
        JDKLoggerInterceptor,
        JettyEUMContextInitInterceptor,
        LeafSamplingInterceptor,
        LiveModeIntrospectionInterceptor,
        LocalPOJOEntryPointInterceptor,
        LogbackFormattedMessageMarkerInterceptor,
        MidDataCollectorDispatch,
        NoArgsEUMContextInitInterceptor,
        Oc4JHTTPCorrelationInterceptor,
        OkHttpResponseTimeInterceptor,
        POJOEntryPointInterceptor,
        PauseClockInterceptor,
        PlayResponseInterceptor,
        SLF4JLoggerMessageInterceptor,
        ServletEUMContextInitInterceptor,
        ServletInterceptor,
        ShutdownInterceptor,
        SprayErrorCodeInterceptor,
        Struts2ResultInterceptor,
        SunJerseyInterceptor,
        ThrowableInterceptor,
        TurboExitPointInterceptor,
        TurboPOJOIdentifier,
        UninstrumentedClassInterceptor,
        WebSocketExitInterceptor
    }

    /**
     * Static fields are initialized once, in declaration order, so the allocator is called in
     * exactly this order during class initialization.
     */
    private static final int transactionInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int transactionInterceptor2Id = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int beginEndInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int beginOnlyInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int correlationInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int multithreadedEndInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int customExitPointInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int asyncTransactionInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final int infoPointInterceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    /**
     * Only statics are used, so no instance is ever made.
     */
    private FastInterceptorClassRegistry() {
    }

    /**
     * The first read of any getter initializes the class, which allocates all nine ids together.
     * Using only the nested Id enum does not initialize this class, so it allocates nothing.
     */
    public static int getTransactionInterceptorId() {
        return transactionInterceptorId;
    }

    public static int getTransactionInterceptor2Id() {
        return transactionInterceptor2Id;
    }

    public static int getBeginEndInterceptorId() {
        return beginEndInterceptorId;
    }

    public static int getBeginOnlyInterceptorId() {
        return beginOnlyInterceptorId;
    }

    public static int getCorrelationInterceptorId() {
        return correlationInterceptorId;
    }

    public static int getMultithreadedEndInterceptorId() {
        return multithreadedEndInterceptorId;
    }

    public static int getCustomExitPointInterceptorId() {
        return customExitPointInterceptorId;
    }

    public static int getAsyncTransactionInterceptorId() {
        return asyncTransactionInterceptorId;
    }

    public static int getInfoPointInterceptorId() {
        return infoPointInterceptorId;
    }
}
