package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.Set;

public class HostResolver implements Resolver {
    protected final Logger2 logger;
    private final Object lock = new Object();
    private final ResolverClient connector;
    private Set<String> collectedHosts;
    private static final String[] messages;
    static {
        final String[] encoded = {"", "", "", "", "", "", "", ""};
        final String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
    }
    // strings are stored XOR-masked with a repeating five-value key
    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            final int key;
            switch (pos % 5) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 62;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
    public HostResolver(final Logger2 ruleA) {
        logger = ruleA;
        connector = new ResolverClient(this, ruleA);
        cancel();
    }
    @Override
    public String getName() {
        return messages[0];
    }
    @Override
    public boolean isAsync() {
        return true;
    }
    @Override
    public void markDone() {
        connector.awaitReady();
    }
    @Override
    public void cancel() {
        connector.resetLatch();
    }
    @Override
    public boolean isActive() {
        synchronized (lock) {
            return collectedHosts != null;
        }
    }
    @Override
    public String[] getHostAddresses() {
        synchronized (lock) {
            return collectedHosts != null ? (String[]) CollectionUtils.toArray(collectedHosts, new String[collectedHosts.size()]) : null;
        }
    }
    @Override
    public void run() {
        logger.debug(getName() + messages[5]);
        boolean failed = false;
        try {
            try {
                final ResolveResult ruleA = connector.fetch(false, true);
                if (ruleA != null && ruleA.hosts != null) {
                    for (final String ruleB : ruleA.hosts) {
                        addHost(ruleB);
                    }
                }
            } catch(final Exception ruleB) {
                logger.error(messages[6] + getName() + messages[2], ruleB);
                failed = true;
            }
        } catch(final Throwable ruleC) {
            logger.debug(getName() + messages[4]);
            throw ruleC;
        }
        if (failed) {
            logger.debug(getName() + messages[3]);
            return;
        }
        logger.debug(getName() + messages[7]);
    }
    private void addHost(final String ruleA){
        if (ruleA != null) {
            if (ruleA.trim().length() > 0) {
                synchronized (lock) {
                    if (collectedHosts == null) {
                        collectedHosts = CollectionUtils.createSet(3);
                    }
                    logger.info(getName() + messages[1] + ruleA + "");
                    collectedHosts.add(ruleA);
                }
            }
        }
    }
}
