/*
 * Carries a node's id plus its current and target application, tier and node names, serialized
 * like the other transfer objects. Every field is a plain get/set pair with no checks, so a ticket
 * is filled field by field, and moveNode is not derived from whether the target names differ from
 * the current ones.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * The controller's instruction to an agent to register its node again, possibly under another application, tier
 * (component) or node name (a node move).
 */
public class ReregisterNodeTicket implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    /**
     * ProtoField numbers 2 to 10 place each field in the protobuf message; renumbering any of them
     * changes that form.
     */
    @ProtoField(2)
    private long nodeId;

    @ProtoField(3)
    private boolean moveNode;

    /**
     * The three current names pair with the three new names below; toString prints each trio as
     * application/component/node.
     */
    @ProtoField(4)
    private String currentApplicationName;

    @ProtoField(5)
    private String currentComponentName;

    @ProtoField(6)
    private String currentNodeName;

    @ProtoField(7)
    private String newApplicationName;

    @ProtoField(8)
    private String newComponentName;

    @ProtoField(9)
    private String newNodeName;

    /**
     * Left out of toString, so it never appears in the printed form.
     */
    @ProtoField(10)
    private String nodeUniqueLocalId;

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public boolean isMoveNode() {
        return moveNode;
    }

    public void setMoveNode(boolean moveNode) {
        this.moveNode = moveNode;
    }

    public String getCurrentApplicationName() {
        return currentApplicationName;
    }

    public void setCurrentApplicationName(String currentApplicationName) {
        this.currentApplicationName = currentApplicationName;
    }

    public String getCurrentComponentName() {
        return currentComponentName;
    }

    public void setCurrentComponentName(String currentComponentName) {
        this.currentComponentName = currentComponentName;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public void setCurrentNodeName(String currentNodeName) {
        this.currentNodeName = currentNodeName;
    }

    public String getNewApplicationName() {
        return newApplicationName;
    }

    public void setNewApplicationName(String newApplicationName) {
        this.newApplicationName = newApplicationName;
    }

    public String getNewComponentName() {
        return newComponentName;
    }

    public void setNewComponentName(String newComponentName) {
        this.newComponentName = newComponentName;
    }

    public String getNewNodeName() {
        return newNodeName;
    }

    public void setNewNodeName(String newNodeName) {
        this.newNodeName = newNodeName;
    }

    public String getNodeUniqueLocalId() {
        return nodeUniqueLocalId;
    }

    public void setNodeUniqueLocalId(String nodeUniqueLocalId) {
        this.nodeUniqueLocalId = nodeUniqueLocalId;
    }

    @Override
    public String toString() {
        // Example: nodeId 5, moveNode true, current a/b/c and new x/y/z give
        // "ReregisterNodeTicket[nodeId=5, moveNode=true, a/b/c -> x/y/z]"; a null name prints as
        // "null".
        return "ReregisterNodeTicket[nodeId=" + nodeId + ", moveNode=" + moveNode + ", " + currentApplicationName + "/"
                + currentComponentName + "/" + currentNodeName + " -> " + newApplicationName + "/" + newComponentName + "/"
                + newNodeName + "]";
    }
}
