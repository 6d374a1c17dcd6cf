/*
 * Receives instrumentation events, logs each instrumented method and forwards it to a
 * HotSpotTracker. recordEvent builds the log line from four values: the method info, the frame's
 * method name, the frame's descriptor and the bytecode position. It then passes the info, the
 * method name and the position to onInstrumentedMethod. The descriptor is only logged and never
 * reaches the tracker.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodInstrumentationListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodLocation;

class HotspotMethodRecorder
        implements MethodInstrumentationListener, BciPoint
{
    private static final String messageFormat;
    private final HotSpotTracker recorder;

    public HotspotMethodRecorder(HotSpotTracker recorder)
    {
        this.recorder = recorder;
    }

    public void recordEvent(BciProbeHandle probe, String methodInfo, MethodLocation frame, int bciPos)
    {
        String msg = messageFormat;
        // The format string's placeholders are filled in order: method info, method name,
        // descriptor, then the position boxed as an Integer.
        HotspotSnapshotManager.getLogger().info(String.format(msg, new Object[] { methodInfo, frame.getMethodName(), frame.getDescriptor(), Integer.valueOf(bciPos) }));
        this.recorder.onInstrumentedMethod(methodInfo, frame.getMethodName(), bciPos);
    }

    static
    {
        // The format string is derived at class load by XORing each char with one of five keys,
        // chosen by the index modulo 5.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 27;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        messageFormat = new String(chars).intern();
    }
}
