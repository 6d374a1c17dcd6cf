/*
 * Carries a re-registration order for one node as plain fields with getters and setters: its
 * numeric id, a move flag, the application, component and node names it has now and the ones it
 * should take, and a node-local id string. Nothing here validates, copies or compares the values,
 * so any pairing of current and new names, nulls included, is stored as given.
 */
package com.fenvetra.ee.util.dtobootimpl;

/**
 * The controller's ticket that tells a node to register again, under new names or in another
 * application, as the boot class path holds it.
 */
public class ReregisterTicketBoot {
    /**
     * Primitive fields default to 0 and false until set, so an unset ticket cannot be told apart
     * from one for node id 0 with no move.
     */
    private long nodeId;
    private boolean moveNode;
    private String currentApplicationName;
    private String currentComponentName;
    private String currentNodeName;
    /**
     * The new names sit beside the current ones rather than replacing them, so a reader of the
     * ticket sees both sides of the change.
     */
    private String newApplicationName;
    private String newComponentName;
    private String newNodeName;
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
}
