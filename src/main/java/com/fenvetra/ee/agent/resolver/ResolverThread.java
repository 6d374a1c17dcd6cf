/*
 * Runs one ResolverStep on a daemon thread named after the step, then signals up to five optional
 * CountDownLatches so waiting threads can proceed. Latches are installed through the setters or
 * the static assign helpers. prepare() forwards to the step's cancel(), and shutdown() calls its
 * markDone() before interrupting. With flowGuard zero, a step that ends with isActive true drains
 * every latch to zero, and any other ending counts each latch down once, whether run returns or
 * throws.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.concurrent.CountDownLatch;

class ResolverThread extends Thread {
    private final ResolverStep task;
    private CountDownLatch firstLatch;
    private CountDownLatch secondLatch;
    private CountDownLatch thirdLatch;
    private CountDownLatch fourthLatch;
    private CountDownLatch fifthLatch;

    ResolverThread(ResolverStep task) {
        super(task.getName());
        this.task = task;
        // As a daemon, this thread does not keep the JVM running.
        setDaemon(true);
    }

    ResolverStep getTask() {
        return this.task;
    }

    void shutdown() {
        // markDone runs on the calling thread and completes before this thread is interrupted.
        this.task.markDone();
        interrupt();
    }

    void prepare() {
        this.task.cancel();
    }

    /**
     * The latch fields are not volatile; values set before start() are visible to run() because
     * Thread.start happens-before the new thread's actions, while values set later carry no such
     * guarantee.
     */
    void setFirstLatch(CountDownLatch countDownLatch) {
        this.firstLatch = countDownLatch;
    }

    void setSecondLatch(CountDownLatch countDownLatch) {
        this.secondLatch = countDownLatch;
    }

    void setThirdLatch(CountDownLatch countDownLatch) {
        this.thirdLatch = countDownLatch;
    }

    void setFourthLatch(CountDownLatch countDownLatch) {
        this.fourthLatch = countDownLatch;
    }

    void setFifthLatch(CountDownLatch countDownLatch) {
        this.fifthLatch = countDownLatch;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Read once so the exception path and the normal path make the same choice.
        int guard = DynamicRulesManager_Factory.flowGuard;
        try {
            this.task.run();
        } catch (Throwable th) {
            if (this.task.isActive()) {
                drainAll();
                if (guard != 0) {
                    releaseAll();
                }
            } else {
                releaseAll();
            }
            throw th;
        }
        // Example with a latch at count 3 and flowGuard zero: an active step drains it to 0 and
        // returns; an inactive one falls through and releaseAll leaves it at 2.
        if (this.task.isActive()) {
            drainAll();
            if (guard == 0) {
                return;
            }
        }
        releaseAll();
    }

    /**
     * Null latches are skipped, so any subset of the five may be installed.
     */
    private void releaseAll() {
        if (this.firstLatch != null) {
            this.firstLatch.countDown();
        }
        if (this.secondLatch != null) {
            this.secondLatch.countDown();
        }
        if (this.thirdLatch != null) {
            this.thirdLatch.countDown();
        }
        if (this.fourthLatch != null) {
            this.fourthLatch.countDown();
        }
        if (this.fifthLatch != null) {
            this.fifthLatch.countDown();
        }
    }

    /**
     * Each loop stops once the count reaches zero. With a non-zero flowGuard each latch is counted
     * down only once, and the return at the fifth latch ends the method.
     */
    private void drainAll() {
        int guard = DynamicRulesManager_Factory.flowGuard;
        if (this.firstLatch != null) {
            while (this.firstLatch.getCount() > 0) {
                this.firstLatch.countDown();
                if (guard != 0) {
                    break;
                }
            }
        }
        if (this.secondLatch != null) {
            while (this.secondLatch.getCount() > 0) {
                this.secondLatch.countDown();
                if (guard != 0) {
                    break;
                }
            }
        }
        if (this.thirdLatch != null) {
            while (this.thirdLatch.getCount() > 0) {
                this.thirdLatch.countDown();
                if (guard != 0) {
                    break;
                }
            }
        }
        if (this.fourthLatch != null) {
            while (this.fourthLatch.getCount() > 0) {
                this.fourthLatch.countDown();
                if (guard != 0) {
                    break;
                }
            }
        }
        if (this.fifthLatch != null) {
            while (this.fifthLatch.getCount() > 0) {
                this.fifthLatch.countDown();
                if (guard != 0) {
                    return;
                }
            }
        }
    }

    /**
     * These static helpers only forward to the matching instance setters.
     */
    static void assignFirstLatch(ResolverThread resolverThread, CountDownLatch countDownLatch) {
        resolverThread.setFirstLatch(countDownLatch);
    }

    static void assignSecondLatch(ResolverThread resolverThread, CountDownLatch countDownLatch) {
        resolverThread.setSecondLatch(countDownLatch);
    }

    static void assignThirdLatch(ResolverThread resolverThread, CountDownLatch countDownLatch) {
        resolverThread.setThirdLatch(countDownLatch);
    }

    static void assignFourthLatch(ResolverThread resolverThread, CountDownLatch countDownLatch) {
        resolverThread.setFourthLatch(countDownLatch);
    }

    static void assignFifthLatch(ResolverThread resolverThread, CountDownLatch countDownLatch) {
        resolverThread.setFifthLatch(countDownLatch);
    }
}
