package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Removes the persistence file of this JVM when it shuts down normally, so that a later JVM of the node
 * looks for crash files only after a crash.
 */
class PersistenceShutdownHook extends Thread {
    private final JvmPersistenceController controller;

    PersistenceShutdownHook(JvmPersistenceController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.persistenceFile != null) {
            controller.persistenceFile.delete();
        }
    }
}
