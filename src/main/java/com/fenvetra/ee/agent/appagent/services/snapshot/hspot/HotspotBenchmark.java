/*
 * Measures, across several threads at once, how much a random tree of busy-waiting nodes slows
 * down when run bare, wrapped in a transaction, and wrapped in a transaction with an intercepted
 * root. main reads the thread and iteration counts from the arguments and repeats runBenchmark as
 * warm-up with printing off. It then runs it once more and prints the medians and their
 * differences. Each runBenchmark call sets up the agent pieces, builds a fresh tree and hands
 * three Runnable forms of it to medianLatency, which starts the workers together behind a latch
 * and takes the median of all their timings. The strings table filled by the static block supplies
 * the message texts.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class HotspotBenchmark {
    /**
     * The first argument, if given, sets the thread count and the second the iterations per
     * thread. A value that Integer.parseInt rejects leaves the default in place and prints a
     * message naming the rejected text.
     */
    public static void main(String[] args) throws InterruptedException {
        // Read once at start; when nonzero it cuts the warm-up loop below to one pass and enables
        // the extra messages in the catch blocks.
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Defaults used when an argument is absent or unparseable, e.g. no arguments gives 8
        // threads each running the task 3 times per measurement.
        int numThreads = 8;
        int iterations = 3;

        // Without braces the try statement is the whole if body, so the else pairs with this if
        // and prints the default-thread message only when no argument is given.
        if (args.length > 0)
            try {
                numThreads = Integer.parseInt(args[0]);
                System.out.println(strings[26] + numThreads
                        + strings[16]);
            } catch (NumberFormatException ex) {
                System.out.println(strings[17] + args[0]
                        + strings[19] + numThreads
                        + strings[15]);
                // Besides the extra message, a nonzero counter here inverts flowToggle, which
                // decides whether runBenchmark later increments the counter.
                if (flowCounter != 0) {
                    DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
                    System.out.println(strings[18] + numThreads
                            + strings[23]);
                }
            }
        else
            System.out.println(strings[18] + numThreads
                    + strings[23]);

        // Same pattern as the thread argument: parse and echo, or fall back to the default with a
        // message.
        if (args.length > 1)
            try {
                iterations = Integer.parseInt(args[1]);
                System.out.println(strings[20] + iterations + strings[14]);
            } catch (NumberFormatException ex) {
                System.out.println(strings[28] + args[1]
                        + strings[29] + iterations
                        + strings[21]);
                if (flowCounter != 0)
                    System.out.println(strings[27] + iterations
                            + strings[24]);
            }
        else
            System.out.println(strings[27] + iterations
                    + strings[24]);

        // Timing starts before the warm-up runs, so the printed total covers the warm-up and the
        // final run together.
        long t = System.currentTimeMillis();
        HotspotBenchmark b = new HotspotBenchmark();
        // Up to ten unprinted runs let the JIT compile the measured paths before the run whose
        // results are shown; a nonzero flowCounter stops after the first.
        for (int i = 0; i < 10; i++) {
            b.runBenchmark(1000, numThreads, iterations, false);
            if (flowCounter != 0)
                break;
        }
        System.out.println("");
        // Only this run prints its measurements.
        b.runBenchmark(1000, numThreads, iterations, true);
        // Integer division turns milliseconds into whole minutes, rounding down: 150000 ms elapsed
        // prints 2, and any total under 60000 ms prints 0.
        t = (System.currentTimeMillis() - t) / 60000;
        System.out.println(strings[22] + t + strings[25]);
    }
    /**
     * Message fragments indexed by main and runBenchmark, filled once by the static initializer
     * below; the text around each printed number comes from a pair of entries.
     */
    private static final String[] strings;
    static {
        // Each pass of the loop turns key into one entry and stores it at tmp[i]; mask then picks
        // the index and key for the next pass, so the table is filled one slot per pass until the
        // final case publishes it.
        String[] tmp = new String[30];
        String key = "";
        int mask = -1;
        int i = 0;
        while (true) {
            char[] chars = key.toCharArray();
            // Every character is XORed with a value that cycles through five constants by
            // position, so characters 0 and 5 use the same constant, 1 and 6 the next, and so on.
            for (int j = 0; j < chars.length; j++) {
                int xorKey;
                switch (j % 5) {
                    case 0:
                        xorKey = 66;
                        break;
                    case 1:
                        xorKey = 45;
                        break;
                    case 2:
                        xorKey = 104;
                        break;
                    case 3:
                        xorKey = 32;
                        break;
                    default:
                        xorKey = 10;
                        break;
                }
                chars[j] ^= xorKey;
            }
            // Interning makes each entry the canonical String instance for its text.
            String result = new String(chars).intern();
            // Trace: mask starts at -1, so the default branch stores slot 0 and sets mask to 0.
            // Case k then stores slot k+1 and sets mask to k+1, so case 27 stores slot 28 and case
            // 28 stores slot 29, filling all 30 slots exactly once.
            switch (mask) {
                case 0:
                    String[] tmp0 = tmp;
                    int tmp1 = 2;
                    String tmp2 = "";
                    int tmp3 = 1;
                    tmp0[i] = result;
                    tmp = tmp0;
                    i = tmp1;
                    key = tmp2;
                    mask = tmp3;
                    continue;
                case 1:
                    String[] tmp4 = tmp;
                    int tmp5 = 3;
                    String tmp6 = "";
                    int tmp7 = 2;
                    tmp4[i] = result;
                    tmp = tmp4;
                    i = tmp5;
                    key = tmp6;
                    mask = tmp7;
                    continue;
                case 2:
                    String[] tmp8 = tmp;
                    int tmp9 = 4;
                    String tmp10 = "";
                    int tmp11 = 3;
                    tmp8[i] = result;
                    tmp = tmp8;
                    i = tmp9;
                    key = tmp10;
                    mask = tmp11;
                    continue;
                case 3:
                    String[] tmp12 = tmp;
                    int tmp13 = 5;
                    String tmp14 = "";
                    int tmp15 = 4;
                    tmp12[i] = result;
                    tmp = tmp12;
                    i = tmp13;
                    key = tmp14;
                    mask = tmp15;
                    continue;
                case 4:
                    String[] tmp16 = tmp;
                    int tmp17 = 6;
                    String tmp18 = "";
                    int tmp19 = 5;
                    tmp16[i] = result;
                    tmp = tmp16;
                    i = tmp17;
                    key = tmp18;
                    mask = tmp19;
                    continue;
                case 5:
                    String[] tmp20 = tmp;
                    int tmp21 = 7;
                    String tmp22 = "";
                    int tmp23 = 6;
                    tmp20[i] = result;
                    tmp = tmp20;
                    i = tmp21;
                    key = tmp22;
                    mask = tmp23;
                    continue;
                case 6:
                    String[] tmp24 = tmp;
                    int tmp25 = 8;
                    String tmp26 = "";
                    int tmp27 = 7;
                    tmp24[i] = result;
                    tmp = tmp24;
                    i = tmp25;
                    key = tmp26;
                    mask = tmp27;
                    continue;
                case 7:
                    String[] tmp28 = tmp;
                    int tmp29 = 9;
                    String tmp30 = "";
                    int tmp31 = 8;
                    tmp28[i] = result;
                    tmp = tmp28;
                    i = tmp29;
                    key = tmp30;
                    mask = tmp31;
                    continue;
                case 8:
                    String[] tmp32 = tmp;
                    int tmp33 = 10;
                    String tmp34 = "";
                    int tmp35 = 9;
                    tmp32[i] = result;
                    tmp = tmp32;
                    i = tmp33;
                    key = tmp34;
                    mask = tmp35;
                    continue;
                case 9:
                    String[] tmp36 = tmp;
                    int tmp37 = 11;
                    String tmp38 = "";
                    int tmp39 = 10;
                    tmp36[i] = result;
                    tmp = tmp36;
                    i = tmp37;
                    key = tmp38;
                    mask = tmp39;
                    continue;
                case 10:
                    String[] tmp40 = tmp;
                    int tmp41 = 12;
                    String tmp42 = "";
                    int tmp43 = 11;
                    tmp40[i] = result;
                    tmp = tmp40;
                    i = tmp41;
                    key = tmp42;
                    mask = tmp43;
                    continue;
                case 11:
                    String[] tmp44 = tmp;
                    int tmp45 = 13;
                    String tmp46 = "";
                    int tmp47 = 12;
                    tmp44[i] = result;
                    tmp = tmp44;
                    i = tmp45;
                    key = tmp46;
                    mask = tmp47;
                    continue;
                case 12:
                    String[] tmp48 = tmp;
                    int tmp49 = 14;
                    String tmp50 = "";
                    int tmp51 = 13;
                    tmp48[i] = result;
                    tmp = tmp48;
                    i = tmp49;
                    key = tmp50;
                    mask = tmp51;
                    continue;
                case 13:
                    String[] tmp52 = tmp;
                    int tmp53 = 15;
                    String tmp54 = "";
                    int tmp55 = 14;
                    tmp52[i] = result;
                    tmp = tmp52;
                    i = tmp53;
                    key = tmp54;
                    mask = tmp55;
                    continue;
                case 14:
                    String[] tmp56 = tmp;
                    int tmp57 = 16;
                    String tmp58 = "";
                    int tmp59 = 15;
                    tmp56[i] = result;
                    tmp = tmp56;
                    i = tmp57;
                    key = tmp58;
                    mask = tmp59;
                    continue;
                case 15:
                    String[] tmp60 = tmp;
                    int tmp61 = 17;
                    String tmp62 = "";
                    int tmp63 = 16;
                    tmp60[i] = result;
                    tmp = tmp60;
                    i = tmp61;
                    key = tmp62;
                    mask = tmp63;
                    continue;
                case 16:
                    String[] tmp64 = tmp;
                    int tmp65 = 18;
                    String tmp66 = "";
                    int tmp67 = 17;
                    tmp64[i] = result;
                    tmp = tmp64;
                    i = tmp65;
                    key = tmp66;
                    mask = tmp67;
                    continue;
                case 17:
                    String[] tmp68 = tmp;
                    int tmp69 = 19;
                    String tmp70 = "";
                    int tmp71 = 18;
                    tmp68[i] = result;
                    tmp = tmp68;
                    i = tmp69;
                    key = tmp70;
                    mask = tmp71;
                    continue;
                case 18:
                    String[] tmp72 = tmp;
                    int tmp73 = 20;
                    String tmp74 = "";
                    int tmp75 = 19;
                    tmp72[i] = result;
                    tmp = tmp72;
                    i = tmp73;
                    key = tmp74;
                    mask = tmp75;
                    continue;
                case 19:
                    String[] tmp76 = tmp;
                    int tmp77 = 21;
                    String tmp78 = "";
                    int tmp79 = 20;
                    tmp76[i] = result;
                    tmp = tmp76;
                    i = tmp77;
                    key = tmp78;
                    mask = tmp79;
                    continue;
                case 20:
                    String[] tmp80 = tmp;
                    int tmp81 = 22;
                    String tmp82 = "";
                    int tmp83 = 21;
                    tmp80[i] = result;
                    tmp = tmp80;
                    i = tmp81;
                    key = tmp82;
                    mask = tmp83;
                    continue;
                case 21:
                    String[] tmp84 = tmp;
                    int tmp85 = 23;
                    String tmp86 = "";
                    int tmp87 = 22;
                    tmp84[i] = result;
                    tmp = tmp84;
                    i = tmp85;
                    key = tmp86;
                    mask = tmp87;
                    continue;
                case 22:
                    String[] tmp88 = tmp;
                    int tmp89 = 24;
                    String tmp90 = "";
                    int tmp91 = 23;
                    tmp88[i] = result;
                    tmp = tmp88;
                    i = tmp89;
                    key = tmp90;
                    mask = tmp91;
                    continue;
                case 23:
                    String[] tmp92 = tmp;
                    int tmp93 = 25;
                    String tmp94 = "";
                    int tmp95 = 24;
                    tmp92[i] = result;
                    tmp = tmp92;
                    i = tmp93;
                    key = tmp94;
                    mask = tmp95;
                    continue;
                case 24:
                    String[] tmp96 = tmp;
                    int tmp97 = 26;
                    String tmp98 = "";
                    int tmp99 = 25;
                    tmp96[i] = result;
                    tmp = tmp96;
                    i = tmp97;
                    key = tmp98;
                    mask = tmp99;
                    continue;
                case 25:
                    String[] tmp100 = tmp;
                    int tmp101 = 27;
                    String tmp102 = "";
                    int tmp103 = 26;
                    tmp100[i] = result;
                    tmp = tmp100;
                    i = tmp101;
                    key = tmp102;
                    mask = tmp103;
                    continue;
                case 26:
                    String[] tmp104 = tmp;
                    int tmp105 = 28;
                    String tmp106 = "";
                    int tmp107 = 27;
                    tmp104[i] = result;
                    tmp = tmp104;
                    i = tmp105;
                    key = tmp106;
                    mask = tmp107;
                    continue;
                case 27:
                    String[] tmp108 = tmp;
                    int tmp109 = 29;
                    String tmp110 = "";
                    int tmp111 = 28;
                    tmp108[i] = result;
                    tmp = tmp108;
                    i = tmp109;
                    key = tmp110;
                    mask = tmp111;
                    continue;
                case 28:
                    // Last slot; only here is the finished array assigned to the static field, and
                    // the break leaves the switch so the break after it ends the loop.
                    tmp[i] = result;
                    strings = tmp;
                    break;
                // Taken on the first pass only, since mask is -1 only before any slot is stored.
                default:
                    tmp[i] = result;
                    i = 1;
                    key = "";
                    mask = 0;
                    continue;
            }
            // Reached only from case 28; every other branch continues the loop.
            break;
        }
    }

    /**
     * One measurement round over a random tree of totalNodes nodes. With printResults false it
     * still builds and measures everything but prints nothing, which is how main's warm-up calls
     * use it.
     */
    public void runBenchmark(int totalNodes, int numThreads, int iterations, boolean printResults)
            throws InterruptedException {
        // Snapshot of the shared counter, used for the trailing print check and for the value
        // written back at the end.
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Runs before the InstrumentedNode is built, because that constructor looks up the fast
        // interceptor that setUpAgent binds.
        setUpAgent();
        // A new random tree each call, so timings from different rounds come from different trees
        // of the same size.
        NodeConfig root = buildTree(totalNodes);

        // The same tree is measured three ways: the NodeConfig root as the task itself, SpinNode
        // copies inside a transaction, and an InstrumentedNode root that also calls the
        // interceptor.
        Runnable treeNode = new TreeRunner(this, new SpinNode(root));
        Runnable interceptor = new InterceptedRunner(this, new InstrumentedNode(root));

        // All three medians use the same thread and iteration counts, so their differences isolate
        // the cost added by each wrapper.
        long baseline = medianLatency(root, numThreads, iterations);
        long withTree = medianLatency(treeNode, numThreads, iterations);
        long withContext = medianLatency(interceptor, numThreads, iterations);

        if (printResults) {
            // Overheads relative to the bare run; either can come out negative when noise exceeds
            // the added cost.
            long diff1 = withTree - baseline;
            long diff2 = withContext - baseline;

            System.out.println(strings[9] + baseline + strings[11]);
            System.out.println(strings[1] + withTree + strings[2]);
            System.out.println(strings[12] + withContext + strings[3]);
            System.out.println("");
            System.out.println(strings[7] + diff1 + strings[10]);
            // Per-node cost by integer division, e.g. a difference of 2500 over 1000 nodes prints
            // 2, and anything under 1000 prints 0.
            System.out.println(strings[6] + diff1 / totalNodes + strings[0]);
            System.out.println("");
            System.out.println(strings[13] + diff2 + strings[8]);
            System.out.println(strings[5] + diff2 / totalNodes + strings[4]);
            if (flowCounter != 0)
                System.out.print("");
        }
        else
            System.out.print("");
        // When flowToggle is set, the counter snapshot taken at entry is incremented and written
        // back to the shared field, so later calls read a nonzero value.
        if (DynamicRulesManager_Factory.flowToggle) {
            flowCounter++;
            DynamicRulesManager_Factory.flowCounter = flowCounter;
        }
    }

    // Runs the task on all threads at once and returns the median of the measured times.
    long medianLatency(Runnable runnable, int numThreads, int iterations) throws InterruptedException {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // startSignal holds every worker until all threads are created; endSignal lets this thread
        // wait for numThreads countdowns.
        CountDownLatch startSignal = new CountDownLatch(1);
        CountDownLatch endSignal = new CountDownLatch(numThreads);
        WorkerThread[] workers = new WorkerThread[numThreads];

        // Each thread gets its own WorkerThread so results stay separate per thread; a nonzero
        // flowCounter stops after the first.
        for (int i = 0; i < workers.length; i++) {
            workers[i] = new WorkerThread(runnable, iterations, startSignal, endSignal);
            new Thread(workers[i]).start();
            if (flowCounter != 0)
                break;
        }
        // Releases all started workers at the same moment so their runs overlap.
        startSignal.countDown();
        // Blocks until endSignal has been counted down numThreads times; results are read only
        // after this.
        endSignal.await();

        // One slot per run: with 8 threads and 3 iterations there are 24 results, worker i filling
        // positions i*3 to i*3+2.
        long[] allResults = new long[numThreads * iterations];
        for (int i = 0; i < workers.length; i++) {
            // Each worker's result array must hold at least iterations entries, or arraycopy
            // throws.
            System.arraycopy(workers[i].getResults(), 0, allResults, i * iterations, iterations);
            if (flowCounter != 0)
                break;
        }

        // Sorting in place and taking the middle index gives the median; for an even count such as
        // 24 it is index 12, the upper of the two middle values.
        Arrays.sort(allResults);
        return allResults[allResults.length / 2];
    }

    /**
     * A fresh unseeded Random and an id counter starting at zero, so ids begin at 1 and each tree
     * differs.
     */
    NodeConfig buildTree(int totalNodes) {
        return buildSubtree(totalNodes, new Random(), new AtomicInteger());
    }

    /**
     * The first parameter is a node budget, not a depth: the call creates exactly that many nodes,
     * one for itself and the rest shared among its children.
     */
    NodeConfig buildSubtree(int depthDownLimit, Random r, AtomicInteger nodeIndex) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Children given a budget of zero end up as null entries in their parent's array, which
        // the node classes skip.
        if (depthDownLimit <= 0)
            return null;

        // Each node's duration is 5 to 44, since nextInt(40) gives 0 to 39.
        int repeatMillis = 5 + r.nextInt(40);
        NodeConfig[] children = new NodeConfig[0];
        // A budget of 1 makes a leaf with an empty children array.
        if (depthDownLimit > 1) {
            // Half the time one child, which makes long chains; otherwise 1 to 10 children.
            int childrenCount =
                    r.nextBoolean() ? 1 : 1 + r.nextInt(10);
            children = new NodeConfig[childrenCount];
            // Example: budget 1000 with 4 children leaves 999 to share, so size is 249. The first
            // three children get 249 each, rest is 747, and the last gets 999 - 747 = 252.
            int size = (depthDownLimit - 1) / childrenCount;
            int rest = 0;
            // When size is 0, e.g. budget 3 with 5 children, the first four are null and the last
            // child receives the whole remaining 2.
            for (int i = 0; i < childrenCount - 1; i++) {
                children[i] = buildSubtree(size, r, nodeIndex);
                rest += size;
                if (flowCounter != 0)
                    break;
            }
            // The last child takes whatever the equal shares left over, so the full budget minus
            // one is always handed down, even when the loop stops early.
            children[childrenCount - 1] = buildSubtree(
                    depthDownLimit - 1 - rest, r, nodeIndex);
        }
        // Ids are taken after the children are built, so numbering is post-order and the root of a
        // tree gets id totalNodes.
        return new NodeConfig(nodeIndex.incrementAndGet(),
                repeatMillis, children);
    }

    /**
     * Called at the start of every runBenchmark, so these agent pieces are set again for each
     * round.
     */
    void setUpAgent() {
        LogConfigFacade.setLogger(new PrintStreamLogger(""));

        HotspotBootstrap.initialize();

        AgentContext2.getInstance().setAgentInfoProvider(new AgentInfoProvider());

        AgentConfig.enabled = true;

        // Binds the HotspotInterceptor that InstrumentedNode later fetches by the
        // HotspotInterceptor id ordinal; an InstrumentedNode keeps whatever instance is bound when
        // it is constructed.
        FastInterceptorClassRegistryBoot
                .bindFastInterceptorInstance(new HotspotInterceptor());
    }
}
