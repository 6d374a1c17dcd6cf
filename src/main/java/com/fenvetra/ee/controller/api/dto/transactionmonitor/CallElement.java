/*
 * Models one node of a call graph: the invoked class and method, timing, loop and contention data,
 * exit calls, service endpoint ids and child nodes. A node is built in two phases. First,
 * addChild, addExitCall and addServiceEndPointId gather items in transient holders (a lone
 * firstChild until a list is needed, plus lazily created lists). Then flatten copies them into the
 * serialized arrays children, exitCalls and serviceEndPointIds, after which addChild and
 * addExitCall do nothing. setClosed likewise copies collected ContentionInfo into lockArray. reset
 * clears structure and descriptive fields but leaves blockTime, waitTime, cpuTime, resolvedCall
 * and numOfChildren as they were.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an element in a call graph
 */
@ProtoFile(fileName = "TransactionMonitor.proto")
public class CallElement implements SingularitySerializable {

    /**
     * flatten and getChildren hand out these shared empty arrays instead of allocating a new empty
     * array for each node.
     */
    @ProtoIgnore
    private static final SnapshotExitCall[] EMPTY_SEC_ARRAY = new SnapshotExitCall[0];

    @ProtoIgnore
    private static final CallElement[] EMPTY_CE_ARRAY = new CallElement[0];

    @ProtoIgnore
    private static final long[] EMPTY_LONG_ARRAY = new long[0];

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(3)
    private CallType type;

    @ProtoField(4)
    private String name;

    @ProtoField(5)
    private String[] names;

    @ProtoField(6)
    private String className;

    @ProtoField(7)
    private String methodName;

    @ProtoField(8)
    private int lineNumber;

    @ProtoField(9)
    private boolean loop;

    @ProtoField(10)
    private int loopCount;

    @ProtoField(11)
    private int timeSpentInMilliSec;

    @ProtoField(12)
    private NameValuePair[] properties;

    @ProtoField(13)
    private CallElement[] children;

    /**
     * Null while the node is still collecting exit calls; non-null once flatten or setExitCalls
     * has run. addExitCall checks this field to refuse further additions.
     */
    @ProtoField(16)
    private SnapshotExitCall[] exitCalls;

    @ProtoField(17)
    private long blockTime;

    @ProtoField(18)
    private long waitTime;

    @ProtoField(19)
    private long[] serviceEndPointIds;

    /**
     * Filled by setClosed from lockList. It is excluded from the proto mapping but is not marked
     * transient.
     */
    @ProtoIgnore
    private ContentionInfo[] lockArray;

    @ProtoIgnore
    private long cpuTime;

    /**
     * Created lazily by getLockList. reset clears this list rather than dropping it, so an
     * existing list object is kept.
     */
    @ProtoIgnore
    private transient ArrayList<ContentionInfo> lockList = null;

    /**
     * Holds the child while there is only one, so no list is allocated. When a second child
     * arrives, it moves into childrenList.
     */
    @ProtoIgnore
    private transient CallElement firstChild;

    @ProtoIgnore
    private transient List<CallElement> childrenList = null;

    @ProtoIgnore
    private transient List<SnapshotExitCall> exitCallList = null;

    @ProtoIgnore
    private transient long startTimeInMilliSecs;

    @ProtoIgnore
    private transient boolean closed;

    @ProtoIgnore
    private transient CallElement parent = null;

    public void addBlockingInfo(ContentionInfo infoContentionUtil) {
        getLockList().add(infoContentionUtil);
    }

    @ProtoIgnore
    private transient ResolvedCall resolvedCall = null;

    /**
     * Starts at -1, is changed only by setNumOfChildren, and is not touched by reset.
     */
    @ProtoIgnore
    private transient int numOfChildren = -1;

    @ProtoIgnore
    private transient List<Long> serviceEndPointIdsList;

    public CallType getType() {
        return type;
    }

    public void setType(CallType aType) {
        this.type = aType;
    }

    public void setNames(String[] aNames) {
        names = aNames;
    }

    /**
     * Copies names and type from the resolved call and keeps the call itself. call is dereferenced
     * immediately, so it cannot be null.
     */
    public void setResolvedCall(ResolvedCall call) {
        setNames(call.getCallNames());
        setType(call.getCallType());
        resolvedCall = call;
    }

    public ResolvedCall getResolvedCall() {
        return resolvedCall;
    }

    public String[] getNames() {
        return names;
    }

    /**
     * Returns the name field if it is set; otherwise it concatenates names without separators, so
     * {"a.B", ".run"} gives "a.B.run". setName writes into names, so its value comes back through
     * this concatenation path.
     */
    public String getName() {
        if (name != null) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
        }
        return sb.toString();
    }

    public void setName(String name) {
        this.names = new String[]{name};
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String aMethodName) {
        this.methodName = aMethodName;
    }

    public int getTimeSpentInMilliSec() {
        return timeSpentInMilliSec;
    }

    public void setTimeSpentInMilliSec(int timeSpentInMilliSec) {
        this.timeSpentInMilliSec = timeSpentInMilliSec;
    }

    public long getStartTimeInMilliSecs() {
        return startTimeInMilliSecs;
    }

    public void setStartTimeInMilliSecs(long startTimeInMilliSecs) {
        this.startTimeInMilliSecs = startTimeInMilliSecs;
    }

    /**
     * Snapshots lockList into lockArray at close time. Contention added later reaches lockList but
     * not lockArray unless setClosed runs again.
     */
    public void setClosed() {
        if (lockList != null) {
            this.lockArray = lockList.toArray(new ContentionInfo[lockList.size()]);
        }
        this.closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Checks lockList, not lockArray, and does not create the list.
     */
    public boolean hasContentionInfo() {
        return lockList != null && lockList.size() > 0;
    }


    public void setExitCalls(SnapshotExitCall[] exitCalls) {
        this.exitCalls = exitCalls;
    }

    public SnapshotExitCall[] getExitCalls() {
        return exitCalls;
    }

    public String toString() {
        return className + "" + methodName;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }


    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public NameValuePair[] getProperties() {
        return properties;
    }

    public void setProperties(NameValuePair[] properties) {
        this.properties = properties;
    }

    public CallElement getParent() {
        return parent;
    }

    public CallElement[] getChildren() {
        if (children == null) {
            return EMPTY_CE_ARRAY;
        }
        return children;
    }

    /**
     * Stores the array as given and points each non-null child's parent at this node. A null array
     * makes getChildren return the shared empty array.
     */
    public void setChildren(CallElement[] children) {
        this.children = children;
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i] != null) {
                    children[i].parent = this;
                }
            }
        }
    }

    /**
     * Moves builder state into the serialized arrays. Afterwards children and exitCalls are
     * non-null, so later addChild and addExitCall calls are ignored. The child and exit-call
     * holders are nulled after copying; serviceEndPointIdsList is left in place. When nothing was
     * collected, the shared empty arrays are used.
     */
    public void flatten() {
        if (exitCallList != null) {
            exitCalls = (SnapshotExitCall[]) CollectionUtils.toArray(exitCallList,
                    new SnapshotExitCall[exitCallList.size()]);
            exitCallList = null;
        } else {
            exitCalls = EMPTY_SEC_ARRAY;
        }

        // A lone child lives only in firstChild and becomes a one-element array. addChild never
        // leaves firstChild and childrenList both set.
        if (firstChild != null) {
            children = new CallElement[]{firstChild};
            firstChild = null;
        } else {
            if (childrenList != null) {
                children = (CallElement[]) CollectionUtils.toArray(childrenList,
                        new CallElement[childrenList.size()]);
                childrenList = null;
            } else {
                children = EMPTY_CE_ARRAY;
            }
        }

        if (null != serviceEndPointIdsList && serviceEndPointIdsList.size() > 0) {
            serviceEndPointIds = CollectionUtils.toLongArray(serviceEndPointIdsList);
        } else {
            serviceEndPointIds = EMPTY_LONG_ARRAY;
        }
    }

    /**
     * Ignored once exitCalls exists. Otherwise it links the exit call back to this node and
     * appends it to a list created with room for 2.
     */
    public void addExitCall(SnapshotExitCall exitCall) {
        if (exitCalls != null) {
            return;
        }
        if (exitCallList == null) {
            exitCallList = new ArrayList<SnapshotExitCall>(2);
        }
        exitCall.setCallElement(this);
        exitCallList.add(exitCall);
    }

    /**
     * Builds an array one shorter than exitCalls and copies every entry except the given
     * reference, compared by identity. For example, 3 calls with the target at index 1 keep
     * entries 0 and 2. Does nothing while exitCalls is null.
     */
    public void removeExitCall(SnapshotExitCall exitCall, Logger2 logger) {
        if (null == exitCalls) {
            return;
        }
        SnapshotExitCall[] oldCalls = new SnapshotExitCall[exitCalls.length - 1];
        int idxCounter = 0;
        for (int i = 0; i < exitCalls.length; ++i) {
            if (exitCalls[i] == exitCall) {
                if (logger.isDebugEnabled()) {
                    // The debug text wraps the calling method between two strings from the
                    // messages array.
                    logger.debug(messages[1] + exitCall.getCallingMethod() + messages[0]);
                }
            } else {
                oldCalls[idxCounter++] = exitCalls[i];
            }
        }
        exitCalls = oldCalls;
    }

    /**
     * Ignored once children is fixed by flatten or setChildren, and a null child is stored too.
     * Storage grows from nothing to firstChild; on the second child both move into a list of
     * initial capacity 4. For example, adding A, B, C leaves firstChild null and childrenList [A,
     * B, C].
     */
    public void addChild(CallElement child) {
        if (children != null) {
            return;
        }
        if (child != null) {
            child.parent = this;
        }
        if (firstChild == null && childrenList == null) {
            firstChild = child;
        } else {
            if (firstChild != null && childrenList == null) {
                childrenList = new ArrayList<CallElement>(4);
                childrenList.add(firstChild);
                firstChild = null;
            }
            childrenList.add(child);
        }
    }

    /**
     * Checks the three stores in the same order as getChildCount: the fixed array, then the lone
     * child, then the list.
     */
    public CallElement getLastChild() {
        if (children != null) {
            if (children.length == 0) {
                return null;
            }
            return children[children.length - 1];
        }
        if (firstChild != null) {
            return firstChild;
        }
        if (childrenList != null) {
            return childrenList.isEmpty() ? null : childrenList.get(childrenList.size() - 1);
        }
        return null;
    }

    /**
     * After two addChild calls, this reads childrenList and returns 2; after flatten it reads
     * children.length instead.
     */
    public int getChildCount() {
        if (children != null) {
            return children.length;
        }
        if (firstChild != null) {
            return 1;
        }
        if (childrenList != null) {
            return childrenList.size();
        }
        return 0;
    }

    public long getBlockTime() {
        return blockTime;
    }

    public void setBlockTime(long blockTime) {
        this.blockTime = blockTime;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(long cpuTime) {
        this.cpuTime = cpuTime;
    }

    public int getNumOfChildren() {
        return numOfChildren;
    }

    public void setNumOfChildren(int numOfChildren) {
        this.numOfChildren = numOfChildren;
    }

    /**
     * Do not use, only for debugging special cases
     *
     * @return the children
     */
    public List<CallElement> getChildrenListForDebug() {

        // When the list store is in use, this returns the live childrenList itself, so changes
        // made through it affect this node.
        if (children != null) {
            return CollectionUtils.asList(children);
        }
        if (firstChild != null) {
            List<CallElement> list = new ArrayList<CallElement>(1);
            list.add(firstChild);
            return list;
        }
        if (childrenList != null) {
            return childrenList;
        }
        return CollectionUtils.emptyList();
    }

    /**
     * Ids collect here until flatten turns them into serviceEndPointIds. An empty or null list
     * becomes the shared empty array.
     */
    public void addServiceEndPointId(long seId) {
        if (null == serviceEndPointIdsList) {
            serviceEndPointIdsList = new ArrayList<Long>(4);
        }
        serviceEndPointIdsList.add(seId);
    }

    public List<Long> getServiceEndPointIdsList() {
        return serviceEndPointIdsList;
    }

    public ContentionInfo[] getLockArray() {
        return lockArray;
    }

    public void setLockArray(ContentionInfo[] lockArray) {
        // Always throws, so lockArray is written only by setClosed.
        throw new UnsupportedOperationException(messages[2]);
    }

    public void setServiceEndPointIdsList(List<Long> aServiceEndPointIdsList) {
        this.serviceEndPointIdsList = aServiceEndPointIdsList;
    }

    public long[] getServiceEndPointIds() {
        return serviceEndPointIds;
    }

    public void setServiceEndPointIds(long[] serviceEndPointIds) {
        this.serviceEndPointIds = serviceEndPointIds;
    }

    /**
     * Creates the list on first use, so callers such as addBlockingInfo never see null.
     */
    public ArrayList<ContentionInfo> getLockList() {
        if (lockList == null) {
            lockList = new ArrayList<ContentionInfo>();
        }
        return lockList;
    }

    /**
     * Nulls both the builder holders and the serialized arrays, so after reset addChild and
     * addExitCall accept items again.
     */
    public void reset() {
        this.type = null;
        this.name = null;
        this.names = null;
        this.className = null;
        this.methodName = null;
        this.lineNumber = 0;
        this.loop = false;
        this.loopCount = 0;
        this.timeSpentInMilliSec = 0;
        this.properties = null;
        this.children = null;
        this.firstChild = null;
        this.childrenList = null;
        this.exitCalls = null;
        this.exitCallList = null;
        this.startTimeInMilliSecs = 0;
        this.closed = false;
        this.parent = null;
        this.serviceEndPointIds = null;
        this.serviceEndPointIdsList = null;
        if (lockList != null) {
            lockList.clear();
        }
        this.lockArray = null;
    }


    /**
     * Three strings used in removeExitCall's debug output and in setLockArray's exception, filled
     * once at class load.
     */
    private static final String[] messages;

    static {
        String[] messagesArray = new String[3];
        int idxMessages = -1;
        String obj = "";
        while (true) {
            char[] chars = obj.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int i;
                // Keys cycle 93, 52, 107, 54, 67 by character position modulo 5. For example,
                // position 3 uses 54.
                switch (j % 5) {
                    case 0:
                        i = 93;
                        break;
                    case 1:
                        i = 52;
                        break;
                    case 2:
                        i = 107;
                        break;
                    case 3:
                        i = 54;
                        break;
                    default:
                        i = 67;
                }
                chars[j] ^= (char) i;
            }
            obj = new String(chars).intern();
            // Three passes fill slots 0 to 2. The third pass breaks out of the switch and then out
            // of the loop.
            switch (idxMessages) {
                case -1:
                    messagesArray[0] = obj;
                    idxMessages = 0;
                    obj = "";
                    continue;
                case 0:
                    messagesArray[1] = obj;
                    idxMessages = 1;
                    obj = "";
                    continue;
                case 1:
                    messagesArray[2] = obj;
                    break;
            }
            break;
        }
        messages = messagesArray;
    }


}
