/*
 * Serializable transfer object for an action configuration. It adds a label, an integer priority,
 * trigger details and a deprecated array of triggered conditions to the inherited name=value
 * pairs, and every accessor reads or writes its field directly.
 */
package com.fenvetra.ee.controller.api.dto;

public class ActionConfig extends NameValueHolder {
    private static final long serialVersionUID = 1L;

    private String label;
    private int priority;

    @Deprecated
    private TriggeredCondition[] conditions;
    private TriggerDefinition details;

    public ActionConfig() {
    }

    /**
     * Passes the pairs to the NameValueHolder constructor, which throws NullPointerException when
     * the array is null.
     */
    public ActionConfig(NameValuePair[] nameValuePairs) {
        super(nameValuePairs);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public TriggeredCondition[] getConditions() {
        return conditions;
    }

    public void setConditions(TriggeredCondition[] conditions) {
        this.conditions = conditions;
    }

    public void setDetails(TriggerDefinition details) {
        this.details = details;
    }

    public TriggerDefinition getDetails() {
        return details;
    }

}
