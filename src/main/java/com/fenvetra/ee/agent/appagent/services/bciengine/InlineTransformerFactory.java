package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/** Creates the inline transformation of an interceptor. */
public final class InlineTransformerFactory {
    private InlineTransformerFactory() {
    }

    public static MatchClassifier create(AFastMethodInterceptor interceptor) {
        return new MatchClassifier(interceptor);
    }
}
