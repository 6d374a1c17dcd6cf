package com.fenvetra.ee.agent.appagent.services.logmonitoring;

/**
 * Identifies a thread in a snapshot by its id, keeping its name, without holding the thread.
 */
public class ThreadKey {
    private final long id;
    private final String name;

    public ThreadKey(Thread thread) {
        this.id = thread.getId();
        this.name = thread.getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThreadKey && ((ThreadKey) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
