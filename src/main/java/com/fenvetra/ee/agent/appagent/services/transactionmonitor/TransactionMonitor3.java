/*
 * Applies transient instrumentation operations to a BciEngineRegistrar built over an
 * InstrumentationContext. initialize must run before handleOperation or shutdown because it
 * creates the registrar; shutdown removes all rules, applies that change and nulls the registrar,
 * so later calls throw NullPointerException until initialize runs again. handleOperation stages
 * additions and removals between beginChanges and applyChanges. Each added rule carries an
 * OperationRule payload, and removal locates handles by comparing that payload's class and method
 * names.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.InstrumentationOperation;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.spi.ConfigProvider;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionMonitor3 {
    private Logger logger = Logger.getLogger(decode(""));
    private BciEngineRegistrar bciEngine;
    private AtomicReference<TransientOperationRequest> currentEvent = new AtomicReference<TransientOperationRequest>(null);
    public static final String ownerKey = decode("");
    private ConfigProvider configProvider;
    /**
     * This is cached in initialize; until then it is false, so shutdown and the add and remove
     * helpers log nothing.
     */
    private boolean debugEnabled;

    @Inject
    public TransactionMonitor3(ConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    // Reverses the XOR masking applied to the class's string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public void initialize(String contextId, InstrumentationContext context) {
        this.debugEnabled = this.logger.isDebugEnabled();
        if (this.debugEnabled) {
            this.logger.debug(decode(""));
        }
        // Any previous registrar is replaced without its rules being removed.
        this.bciEngine = new BciEngineRegistrar(this.logger, context);
    }

    public void shutdown() {
        if (this.debugEnabled) {
            this.logger.debug(decode(""));
        }
        // Removal is only staged here and applyChanges pushes it; if applyChanges fails, the
        // failure is logged at info level and the registrar is still cleared.
        this.bciEngine.removeAllRules();
        try {
            this.bciEngine.applyChanges();
        }
        catch (InstrumentationException e) {
            this.logger.info(decode(""), e);
        }
        this.bciEngine = null;
    }

    public void handleOperation(TransientOperationRequest nextRequest) {
        boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        // Only UNINSTRUMENTED_INTERCEPTOR_OPERATION requests are acted on, and any other operation
        // name is ignored without logging.
        if (nextRequest.getOperation().equals(TransientOperationConstants.OPERATIONS.UNINSTRUMENTED_INTERCEPTOR_OPERATION.name())) {
            ITransientOperationParameters[] nvpList = nextRequest.getNvpList();
            try {
                // If an InstrumentationException is thrown partway through, applyChanges is
                // skipped and the exception is logged; a ClassCastException from the cast below is
                // not caught.
                this.bciEngine.beginChanges();
                for (ITransientOperationParameters p : nvpList) {
                    InstrumentationOperation op = (InstrumentationOperation)p;
                    // The first type adds UninstrumentedDebugActionInterceptor, the second removes
                    // instrumentation, and the third adds ExitMarkerTransactionInterceptor. When
                    // flowGuard is zero, a matched type moves on to the next operation; when it is
                    // non-zero, the loop stops after the first operation.
                    if (op.getOperationType().equals(decode(""))) {
                        this.addInterceptor(op, UninstrumentedDebugActionInterceptor.class, nextRequest);
                        if (!guard) continue;
                    }
                    if (op.getOperationType().equals(decode(""))) {
                        this.removeInstrumentation(op);
                        if (!guard) continue;
                    }
                    if (op.getOperationType().equals(decode(""))) {
                        this.addInterceptor(op, ExitMarkerTransactionInterceptor.class, nextRequest);
                    }
                    if (guard) break;
                }
                this.bciEngine.applyChanges();
            }
            catch (InstrumentationException e) {
                this.logger.info(decode(""), e);
            }
        }
    }

    private void removeInstrumentation(InstrumentationOperation op) {
        boolean guard = DynamicRulesManager_Factory.flowGuard != 0;
        if (this.debugEnabled) {
            this.logger.debug(String.format(decode(""), op.getClassName(), op.getMethodName()));
        }
        // Only the first handle whose payload matches both class and method is removed, after
        // which the method returns. The cast requires every rule in the registrar to carry an
        // OperationRule payload, which addInterceptor sets for the rules it adds.
        for (BciProbeHandle handle : this.bciEngine.getRules()) {
            OperationRule rule = (OperationRule)handle.getPayload();
            if (rule.getClassName().equals(op.getClassName()) && rule.getMethodName().equals(op.getMethodName())) {
                this.bciEngine.removeRule(handle);
                if (!guard) return;
            }
            if (guard) break;
        }
    }

    private void addInterceptor(InstrumentationOperation op, Class<? extends AMethodInterceptor> interceptorClass, TransientOperationRequest nextRequest) {
        if (this.debugEnabled) {
            this.logger.debug(String.format(decode(""), op.getClassName(), op.getMethodName()));
        }
        // For example, class com.x.Foo with method bar produces a rule that matches Foo and only
        // methods whose name equals bar.
        ClassMatchRule2 classMatchRule = new ClassMatchRule2(op.getClassName(), new StringMatchSpec(StringMatchBootType.EQUALS, op.getMethodName()));
        BciProbeHandle ruleSpec = new BciProbeHandle((ClassMatchRule) classMatchRule, (Class) interceptorClass);
        // The op id is taken from the enclosing request, not from the individual operation, so
        // every rule added from one request shares it.
        ruleSpec.setPayload(new OperationRule(op.getClassName(), op.getMethodName(), op.isShouldPause(), nextRequest.getOpId()));
        this.bciEngine.addRule(ruleSpec);
    }

    public boolean isInternalClass(String classname) {
        // A null name returns false; any other name is tested for the decoded prefix.
        return classname != null && classname.startsWith(decode(""));
    }

    public ConfigProvider getConfigProvider() {
        return this.configProvider;
    }


}
