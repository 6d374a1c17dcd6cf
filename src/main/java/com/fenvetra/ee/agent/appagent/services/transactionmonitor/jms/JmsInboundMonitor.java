/*
 * Decides whether an incoming JMS transaction rule applies by reading a queue name property from
 * the rule and testing it with the inherited matches check. Each instance carries its own
 * JmsMessageRuleMatcher, handed to the base class as its match-point filter. The static
 * initializer builds the message table first and the logger after it, so both are set before any
 * instance runs.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.util.org.apache.log4j.Logger;

public class JmsInboundMonitor extends AbstractJmsMonitor {
    private static final Logger log;
    /**
     * Created per instance; getStrategy returns this same object on every call.
     */
    private MatchPointFilter strategy = new JmsMessageRuleMatcher();
    private static final String[] messages;

    public JmsInboundMonitor(AgentContext ctx) {
        super(ctx);
    }

    public JmsInboundMonitor(AgentContext ctx, KernelContext activationCtx) {
        super(ctx, activationCtx);
    }

    @Override
    protected MatchPointFilter getStrategy() {
        return this.strategy;
    }

    @Override
    protected boolean matchTransaction(SwitchableRule tpr) {
        // The cast throws ClassCastException if the rule is not a BuilderMetric.
        BuilderMetric rule = (BuilderMetric)tpr;
        if (log.isDebugEnabled()) {
            log.debug(messages[2]);
        }
        // Property key comes from the message table; a rule without that property yields null.
        String incomingQueue = rule.getStringProperty(messages[1]);
        if (log.isDebugEnabled()) {
            log.debug(messages[0] + incomingQueue + "");
        }
        // A null queue name means no match; otherwise the result is whatever matches returns for
        // that name.
        if (incomingQueue != null) {
            return this.matches(incomingQueue);
        }
        return false;
    }

    // Decodes the XOR-encoded message table and the logger name.
    static {
        char[] chars;
        int length;
        int pos;
        char curChar;
        // Three-slot table filled by states -1, 0 and 1 in that order, into slots 0 to 2.
        String[] strings = new String[3];
        String[] target = strings;
        int slot = 0;
        String encoded = "";
        int nextState = -1;
        while (true) {
            int state = nextState;
            // Same position-cycled XOR as the other tables use: five key values, picked by
            // position modulo 5.
            for (chars = encoded.toCharArray(), length = chars.length, pos = 0; length > pos; ++pos) {
                int keyIndex = pos % 5;
                curChar = chars[pos];
                switch (keyIndex) {
                    case 0: {
                        chars[pos] = (char)(curChar ^ 68);
                        continue;
                    }
                    case 1: {
                        chars[pos] = (char)(curChar ^ 76);
                        continue;
                    }
                    case 2: {
                        chars[pos] = (char)(curChar ^ 46);
                        continue;
                    }
                    case 3: {
                        chars[pos] = (char)(curChar ^ 56);
                        continue;
                    }
                    default: {
                        chars[pos] = (char)(curChar ^ 90);
                    }
                }
            }
            String decoded = new String(chars).intern();
            switch (state) {
                default: {
                    target[slot] = decoded;
                    target = strings;
                    slot = 1;
                    encoded = "";
                    nextState = 0;
                    continue;
                }
                case 0: {
                    target[slot] = decoded;
                    target = strings;
                    slot = 2;
                    encoded = "";
                    nextState = 1;
                    continue;
                }
                // Last state: publishes the message table, then decodes a separate literal with
                // the same key to name the logger, so log is the final field assigned.
                case 1: {
                    target[slot] = decoded;
                    messages = strings;
                    for (chars = "".toCharArray(), length = chars.length, pos = 0; length > pos; ++pos) {
                        int keyIndex = pos % 5;
                        curChar = chars[pos];
                        switch (keyIndex) {
                            case 0: {
                                chars[pos] = (char)(curChar ^ 68);
                                continue;
                            }
                            case 1: {
                                chars[pos] = (char)(curChar ^ 76);
                                continue;
                            }
                            case 2: {
                                chars[pos] = (char)(curChar ^ 46);
                                continue;
                            }
                            case 3: {
                                chars[pos] = (char)(curChar ^ 56);
                                continue;
                            }
                            default: {
                                chars[pos] = (char)(curChar ^ 90);
                            }
                        }
                    }
                    log = Logger.getLogger(new String(chars).intern());
                }
            }
            break;
        }
    }
}
