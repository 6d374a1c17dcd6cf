/*
 * Serializes a call graph holding a two-level tree of call elements and reads it back. It checks
 * that child order, names, the parent link and an empty child array are restored, and that a graph
 * with no root comes back with a null root.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The call graph of a transaction snapshot is written element by element (breadth first) and rebuilt on reading.
 */
public class CallGraphSnapshotTest {

    private static CallElement element(String className, String methodName) {
        CallElement e = new CallElement();
        e.setClassName(className);
        e.setMethodName(methodName);
        return e;
    }

    private static CallGraph send(CallGraph graph) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(graph);
        out.close();
        return (CallGraph) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void callTreeIsRebuiltAfterTheSnapshotIsSent() throws Exception {
        CallElement root = element("Shop", "service");
        CallElement find = element("Dao", "find");
        CallElement render = element("View", "render");
        CallElement query = element("Jdbc", "query");
        find.setChildren(new CallElement[] {query});
        // Tree: service calls find and render, and find calls query; render never gets children
        // set.
        root.setChildren(new CallElement[] {find, render});
        CallGraph graph = new CallGraph();
        graph.setRoot(root);

        CallElement back = send(graph).getRoot();

        assertEquals("service", back.getMethodName());
        assertEquals(2, back.getChildren().length);
        assertEquals("Dao", back.getChildren()[0].getClassName());
        assertEquals("render", back.getChildren()[1].getMethodName());
        assertEquals(back, back.getChildren()[1].getParent());
        // render had no children set, yet it comes back with an empty array instead of null.
        assertEquals(0, back.getChildren()[1].getChildren().length);
        assertEquals("query", back.getChildren()[0].getChildren()[0].getMethodName());

        // A graph whose root was never set is expected to round-trip with a null root.
        assertNull(send(new CallGraph()).getRoot());
    }
}
