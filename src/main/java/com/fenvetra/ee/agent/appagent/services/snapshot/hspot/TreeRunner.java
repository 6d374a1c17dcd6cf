/*
 * Task for the transaction-only measurement. It starts a HotspotInterceptor transaction on the
 * current thread, runs the SpinNode tree and prints a message if the thread data fetched
 * afterwards with getAndClearCurrentThreadData is not complete. It differs from InterceptedRunner
 * in running a SpinNode tree instead of an InstrumentedNode root, and in which table entry labels
 * the transaction.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

class TreeRunner implements Runnable {
    final SpinNode tree;

    final HotspotBenchmark owner;

    private static final String[] strings;

    static {
        // Two passes: the default branch stores slot 0 and sets mask to 0, then case 0 stores slot
        // 1 and publishes the array.
        String[] tmp = new String[2];
        String key = "";
        int mask = -1;
        int i = 0;
        while (true) {
            char[] chars = key.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int xorKey;
                switch (j % 5) {
                    case 0:
                        xorKey = 33;
                        break;
                    case 1:
                        xorKey = 122;
                        break;
                    case 2:
                        xorKey = 78;
                        break;
                    case 3:
                        xorKey = 25;
                        break;
                    default:
                        xorKey = 68;
                        break;
                }
                chars[j] ^= xorKey;
            }
            String result = new String(chars).intern();
            switch (mask) {
                case 0:
                    tmp[i] = result;
                    strings = tmp;
                    break;
                default:
                    tmp[i] = result;
                    i = 1;
                    key = "";
                    mask = 0;
                    continue;
            }
            break;
        }
    }

    TreeRunner(HotspotBenchmark benchmark, SpinNode tree) {
        owner = benchmark;

        this.tree = tree;
    }

    @Override
    public void run() {
        // strings[1] labels the transaction and strings[0] is the message, the reverse of
        // InterceptedRunner's order.
        HotspotInterceptor.startTransaction(1, strings[1], System.currentTimeMillis());
        tree.spin();
        if (!HotspotInterceptor.getAndClearCurrentThreadData().isComplete())
            System.out.println(strings[0]);
    }
}
