/*
 * A delayed, one-shot job that hands transaction ids to the tracker.
 * HotspotSnapshotManager.flushMethods schedules it 120 seconds after a flush, passing a copy of
 * the pending ids. When it runs, it logs those ids and adds them to the manager's HotSpotTracker
 * through addIds.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Set;

class HotspotFlushTask
        implements PeriodicTask
{
    private static final String message;
    /**
     * Holds the copy made in flushMethods before pendingIds is cleared, so later changes to the
     * manager's set do not reach this task.
     */
    final Set methods;
    final HotspotSnapshotManager manager;

    HotspotFlushTask(HotspotSnapshotManager manager, Set methods)
    {
        this.manager = manager;
        this.methods = methods;
    }

    @Override
    public void run() {
        HotspotSnapshotManager.getLogger().info(message + this.methods);
        HotspotSnapshotManager.getConfiguration(this.manager).addIds(this.methods);
    }

    static
    {
        // The message is built once, at class load, by XORing each char with one of five keys,
        // chosen by the index modulo 5.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 77;
                    break;
                case 3:
                    key = 1;
                    break;
                default:
                    key = 38;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        message = new String(chars).intern();
    }
}
