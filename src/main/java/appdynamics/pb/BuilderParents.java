package appdynamics.pb;

import com.google.protobuf.GeneratedMessage;

/**
 * Hands a message's builder parent on to the builders that stand in files of their own: they
 * sit outside GeneratedMessage, where its protected BuilderParent type cannot be named.
 */
public abstract class BuilderParents extends GeneratedMessage {
    private BuilderParents() {
    }

    public static BuilderParent of(Object parent) {
        return (BuilderParent) parent;
    }
}
