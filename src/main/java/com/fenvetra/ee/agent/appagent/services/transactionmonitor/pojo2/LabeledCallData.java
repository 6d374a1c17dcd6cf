/*
 * Exit-call node whose name is a label set from outside rather than computed: CustomExitCall
 * stores the name it reads in onInterception, and identifying properties read it back through
 * resolveName.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;

public class LabeledCallData extends ExitCallNode {
    private String label2;

    public LabeledCallData(AbstractExitCallInterceptor2 interceptor) {
        super(interceptor);
    }

    @Override
    public String resolveName() {
        // Null until setLabel2 is called; the most recently set value is returned.
        return this.label2;
    }

    public void setLabel2(String label2){
        this.label2 = label2;
    }
}
