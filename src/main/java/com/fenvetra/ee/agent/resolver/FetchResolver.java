/*
 * Obtains a result through a ResolverClient and passes its config text to applyResult. The client
 * is built around this resolver, and cancel() resets the client's latch. The constructor calls
 * cancel() once before any run, and markDone() waits on the client through awaitReady. run() logs
 * a start message, then one of two end messages depending on whether the fetch threw an Exception.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

public class FetchResolver extends BaseResolver {
    private final ResolverClient fetcher;
    private static final String[] strings;

    // Decodes the masked log message fragments.
    static {
        String[] encoded = {"", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 27;
                        break;
                    case 1:
                        mask = 96;
                        break;
                    case 2:
                        mask = 29;
                        break;
                    case 3:
                        mask = 98;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public FetchResolver(Logger2 s) {
        super(s);
        // fetcher must be assigned before the cancel() below, which dereferences it.
        this.fetcher = new ResolverClient(this, s);
        cancel();
    }

    @Override
    public String getName() {
        return strings[0];
    }

    @Override
    public void run() {
        this.logger.debug(getName() + strings[5]);
        boolean failed = false;
        try {
            try {
                // A null result skips applyResult, so the values from any earlier result stay in
                // place.
                ResolveResult result = this.fetcher.fetch(true, false);
                if (result != null) {
                    applyResult(result.config);
                }
            } catch (Exception e) {
                this.logger.error(strings[1] + getName() + strings[2], e);
                failed = true;
            }
        } catch (Throwable th) {
            this.logger.debug(getName() + strings[6]);
            throw th;
        }
        if (failed) {
            this.logger.debug(getName() + strings[3]);
            return;
        }
        this.logger.debug(getName() + strings[4]);
    }

    @Override
    public void markDone() {
        this.fetcher.awaitReady();
    }

    @Override
    public void cancel() {
        this.fetcher.resetLatch();
    }

    @Override
    public ControllerInfoResolver getSecondary() {
        // This resolver offers no secondary resolver and never reports itself ready.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
