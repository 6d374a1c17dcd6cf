/*
 * Marks servlet requests as ColdFusion requests. It reuses the servlet entry-point interceptor's
 * request construction and then flags the resulting HttpRequestContext with setColdFusion(true).
 * Its id is a fixed registry ordinal, and its name and description come from string constants
 * decoded once when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;

public class ColdFusionServletInterceptor extends ServletEntryPointInterceptor {
    private static final String label = decode("");
    private static final String summary = decode("");
    private static final String[] strings = new String[] { decode(""), decode("") };
    /**
     * The id is the ordinal of ColdFusionBootstrapServletInterceptor in the registry enum, so
     * reordering that enum changes the value returned here.
     */
    private static final int interceptorId3 = FastInterceptorClassRegistry.Id.ColdFusionBootstrapServletInterceptor.ordinal();

    // Decodes an obfuscated string constant with a five-character XOR key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key is chosen by index modulo 5, so the five values repeat along the string; for
            // example, index 7 gives 7 % 5 = 2 and uses 58.
            switch (index % 5) {
                case 0:
                    key = 126;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal decoded constants share one String instance.
        return new String(chars).intern();
    }

    @Override
    public int getInterceptorId() {
        return interceptorId3;
    }

    @Override
    protected HttpRequestContext createRequest(InterceptionState currentTx, Object object, Object request, String remoteAddr) {
        // branchState is read before the base request is built, and it decides after the flag is
        // set whether the shared static toggleState is flipped.
        int branchState = DynamicRulesManager_Factory.branchState;
        HttpRequestContext httpRequestContext = super.createRequest(currentTx, object, request, remoteAddr);
        // The flag is set after the base class has built the context, so the returned context
        // carries the ColdFusion mark.
        httpRequestContext.setColdFusion(true);
        if (branchState != 0) {
            DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
        }
        return httpRequestContext;
    }

    @Override
    public String getName() {
        // The name and description are positions 0 and 1 of the decoded array.
        return strings[0];
    }

    @Override
    public String getDescription() {
        return strings[1];
    }
}
