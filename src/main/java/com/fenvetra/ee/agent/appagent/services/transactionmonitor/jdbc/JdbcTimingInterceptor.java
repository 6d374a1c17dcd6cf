/*
 * Times intercepted method calls and prints one line per call to standard output. onMethodBegin
 * records the wall-clock start in an instance field. onMethodEnd prints table text, the invoked
 * object's class name, the method name and the elapsed milliseconds. Because the two calls share
 * that field, each end must follow its own begin on the same instance, with no other begin in
 * between. Names, descriptions and message text come from a string table filled by the static
 * block.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;

public class JdbcTimingInterceptor extends AMethodInterceptor
{
    private static String startLabel;
    private static String endLabel;
    /**
     * Holds the start of the most recent call on this instance; a second begin overwrites it.
     */
    private long startTime;
    private static final String[] strings;
    
    public void onMethodBegin(MethodExecutionEnvironment environment) {
        // Wall-clock milliseconds, so the measured span follows any system clock change.
        startTime = System.currentTimeMillis();
    }
    
    public void onMethodEnd(MethodExecutionEnvironment environment) {
    	final StringBuilder sb = new StringBuilder();
        // Elapsed time is the current time minus the stored start, so a begin at 1000 ms and an
        // end at 1045 ms prints 45. The invoked object must be non-null here, or getClass fails.
        sb.append(strings[3]).append(environment.getInvokedObject().getClass().getName()).append(strings[4]).append(environment.getMethodName()).append(strings[2]).append(System.currentTimeMillis() - startTime);
        System.out.println(sb.toString());
    }
    
    @Override
    public String getName() {
        return strings[1];
    }
    
    public String getDescription() {
        return strings[0];
    }
    
    // decodes the string table
    static {
        // This table fills in a different order. From state 4, the first two decoded values go to
        // startLabel and endLabel. State -1 then writes entry 0, and states 0 to 3 write entries 1
        // to 4. State 3 publishes the array as strings and ends the loop. Each value is produced
        // by the same position-modulo-5 XOR and is interned.
        final String[] decoded = new String[5];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int state = 4;
        while (true) {
            final int current = state;
            final char[] chars = encoded.toCharArray();
            final int length = chars.length;
            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                switch (pos % 5) {
                    case 0: {
                        c ^= '\u0017';
                        break;
                    }
                    case 1: {
                        c ^= 'W';
                        break;
                    }
                    case 2: {
                        c ^= '\\';
                        break;
                    }
                    case 3: {
                        c ^= 'p';
                        break;
                    }
                    default: {
                        c ^= ':';
                        break;
                    }
                }
                chars[pos] = c;
            }
            final String value = new String(chars).intern();
            switch (current) {
                case 0: {
                    target[index] = value;
                    encoded = "";
                    state = 1;
                    index = 2;
                    target = decoded;
                    continue;
                }
                case 1: {
                    target[index] = value;
                    encoded = "";
                    state = 2;
                    index = 3;
                    target = decoded;
                    continue;
                }
                case 2: {
                    target[index] = value;
                    encoded = "";
                    state = 3;
                    index = 4;
                    target = decoded;
                    continue;
                }
                case 3: {
                    target[index] = value;
                    strings = target;
                    break;
                }
                case 4: {
                    startLabel = value;
                    encoded = "";
                    state = 5;
                    continue;
                }
                case 5: {
                    endLabel = value;
                    encoded = "";
                    state = -1;
                    continue;
                }
                default: {
                    target[index] = value;
                    encoded = "";
                    state = 0;
                    index = 1;
                    target = decoded;
                    continue;
                }
            }
            break;
        }
    }
}
