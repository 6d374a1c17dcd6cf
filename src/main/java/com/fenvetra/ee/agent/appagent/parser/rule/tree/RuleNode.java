/*
 * Base of the rule tree: each node holds a name, a one-way frozen flag, an elapsed-time timer and
 * a synchronized linked list of children. Subclasses supply accept for the visitor and may
 * override the child methods to restrict them. The sort methods reorder the children in place by
 * each child's elapsed time and then return getChildren().
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import com.fenvetra.ee.agent.appagent.parser.Visitable;
import com.fenvetra.ee.util.javaspecific.Stopwatch;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.naming.OperationNotSupportedException;

public abstract class RuleNode implements Visitable<NodeVisitor> {
    private boolean frozen = false;
    private volatile Stopwatch timer = new Stopwatch(0);
    private String name = null;

    protected List<RuleNode> children = Collections.synchronizedList(new LinkedList<RuleNode>());

    public List<RuleNode> getChildren() {
        return children;
    }

    public void addChild(RuleNode child) throws OperationNotSupportedException {
        // A null child is ignored; duplicates are kept, because the list is not checked.
        if (child != null)
            children.add(child);
    }

    public boolean removeChild(RuleNode child) throws OperationNotSupportedException{
        // Removes the first equal child and reports whether one was found.
        if(child != null)
            return children.remove(child);
        return false;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void freeze() {
        frozen = true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void resetTimer(){
        timer.set(0);
    }

    public long getElapsed(){
        return timer.get();
    }

    public List<RuleNode> sortAscending(){
        // Elapsed values 5, 2, 9 become 2, 5, 9; because the result is getChildren(), an override
        // of it changes what is returned.
        Collections.sort(children,new AscendingWeightComparator(this));
        return getChildren();
    }

    public List<RuleNode> sortDescending(){
        Collections.sort(children,new DescendingWeightComparator(this));
        return getChildren();
    }
}
