/*
 * Task run by each worker in the intercepted measurement. It opens a transaction on the current
 * thread through HotspotInterceptor, executes the InstrumentedNode tree, then fetches the thread's
 * data with getAndClearCurrentThreadData. It prints a message when that data is not complete. Its
 * two message texts come from a static table filled the same way as the benchmark's.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

class InterceptedRunner implements Runnable {
    final InstrumentedNode node;

    final HotspotBenchmark owner;

    private static final String[] strings;

    static {
        // Two passes: the first, with mask -1, takes the default branch and stores slot 0, then
        // mask 0 stores slot 1 and publishes the array.
        String[] tmp = new String[2];
        String key = "";
        int mask = -1;
        int i = 0;
        while (true) {
            char[] chars = key.toCharArray();
            // Characters are XORed with five constants cycled by position, as in the benchmark's
            // table.
            for (int j = 0; j < chars.length; j++) {
                int xorKey;
                switch (j % 5) {
                    case 0:
                        xorKey = 12;
                        break;
                    case 1:
                        xorKey = 91;
                        break;
                    case 2:
                        xorKey = 8;
                        break;
                    case 3:
                        xorKey = 101;
                        break;
                    default:
                        xorKey = 7;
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

    InterceptedRunner(HotspotBenchmark benchmark, InstrumentedNode node) {
        owner = benchmark;

        this.node = node;
    }

    @Override
    public void run() {
        // The transaction start time is taken just before the tree runs, from the same clock the
        // nodes spin on.
        HotspotInterceptor.startTransaction(1, strings[0], System.currentTimeMillis());
        node.execute();
        // Checked once per run, after the whole tree, children included, has executed.
        if (!HotspotInterceptor.getAndClearCurrentThreadData().isComplete())
            System.out.println(strings[1]);
    }
}
