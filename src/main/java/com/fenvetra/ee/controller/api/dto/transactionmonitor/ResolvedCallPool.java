/*
 * Recycles ResolvedCall objects in four free lists, one for each count of call names from one to
 * four. An obtain method takes the last pooled object or creates a new one, then fills it with the
 * given names and call type. recycle resets an object and returns it to the list matching its
 * getCallNames length. Each list is locked on its own monitor, so calls for different name counts
 * do not block each other.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;

public class ResolvedCallPool {

    /**
     * Each list acts as a stack: obtain takes from the end and recycle appends to the end.
     */
    private final static ArrayList<ResolvedCall> oneStringPool = new ArrayList<ResolvedCall>();
    private final static ArrayList<ResolvedCall> twoStringPool = new ArrayList<ResolvedCall>();
    private final static ArrayList<ResolvedCall> threeStringPool = new ArrayList<ResolvedCall>();
    private final static ArrayList<ResolvedCall> fourStringPool = new ArrayList<ResolvedCall>();

    /**
     * Caps each list separately; once a list holds 50000 objects, a further recycle leaves its
     * argument unreset for the garbage collector.
     */
    private final static int maxPoolSize = 50000;

    /**
     * Lists are cleared one after another under separate locks, so another thread may use a
     * cleared list while a later one still holds objects.
     */
    public static void clear() {
        synchronized (oneStringPool) {
            oneStringPool.clear();
        }
        synchronized (twoStringPool) {
            twoStringPool.clear();
        }
        synchronized (threeStringPool) {
            threeStringPool.clear();
        }
        synchronized (fourStringPool) {
            fourStringPool.clear();
        }
    }
    
    public static ResolvedCall obtainOneString(String first, CallType callType) {
        synchronized (oneStringPool) {
            int size = oneStringPool.size();
            ResolvedCall rc;
            if (size == 0) {
                rc = new ResolvedCall(1);
            } else {
                // Index size - 1 holds the most recently recycled object.
                rc = (ResolvedCall) CollectionUtils.removeAt(oneStringPool, size - 1);
            }
            // Overwrites whatever a previous holder stored, so a caller must stop using an object
            // once it has been recycled.
            rc.oneStringSet(first, callType);
            return rc;
        }
    }

    public static ResolvedCall obtainTwoString(String first, String second, CallType callType) {
        synchronized (twoStringPool) {
            int size = twoStringPool.size();
            ResolvedCall rc;
            if (size == 0) {
                rc = new ResolvedCall(2);
            } else {
                rc = (ResolvedCall) CollectionUtils.removeAt(twoStringPool, size - 1);
            }
            rc.twoStringSet(first, second, callType);
            return rc;
        }
    }

    public static ResolvedCall obtainThreeString(String first, String second, String third, CallType callType) {
        synchronized (threeStringPool) {
            int size = threeStringPool.size();
            ResolvedCall rc;
            if (size == 0) {
                rc = new ResolvedCall(3);
            } else {
                rc = (ResolvedCall) CollectionUtils.removeAt(threeStringPool, size - 1);
            }
            rc.threeStringSet(first, second, third, callType);
            return rc;
        }
    }

    public static ResolvedCall obtainFourString(String first, String second, String third, String fourth, CallType callType) {
        synchronized (fourStringPool) {
            int size = fourStringPool.size();
            ResolvedCall rc;
            if (size == 0) {
                rc = new ResolvedCall(4);
            } else {
                rc = (ResolvedCall) CollectionUtils.removeAt(fourStringPool, size - 1);
            }
            rc.fourStringSet(first, second, third, fourth, callType);
            return rc;
        }
    }

    public static void recycle(ResolvedCall resolvedCall) {
        // A name count outside one to four matches no case, so such an object is neither reset nor
        // pooled.
        switch (resolvedCall.getCallNames().length) {
            case 1:
                synchronized (oneStringPool) {
                    // The size check and the add share one lock, so concurrent recycles cannot
                    // push a list past maxPoolSize; reset runs only when the object is kept.
                    if (oneStringPool.size() < maxPoolSize) {
                        resolvedCall.reset();
                        oneStringPool.add(resolvedCall);
                    }
                }
                break;
            case 2:
                synchronized (twoStringPool) {
                    if (twoStringPool.size() < maxPoolSize) {
                        resolvedCall.reset();
                        twoStringPool.add(resolvedCall);
                    }
                }
                break;
            case 3:
                synchronized (threeStringPool) {
                    if (threeStringPool.size() < maxPoolSize) {
                        resolvedCall.reset();
                        threeStringPool.add(resolvedCall);
                    }
                }
                break;
            case 4:
                synchronized (fourStringPool) {
                    if (fourStringPool.size() < maxPoolSize) {
                        resolvedCall.reset();
                        fourStringPool.add(resolvedCall);
                    }
                }
                break;
        }
    }

}
