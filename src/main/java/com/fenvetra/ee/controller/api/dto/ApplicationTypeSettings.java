/*
 * Holds an array of application types with six boolean flags and an integer priority, each set and
 * read through a plain accessor with no checks.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

public class ApplicationTypeSettings {
    /**
     * The setter and getter store and hand back the same array reference, so a caller that changes
     * the array also changes these settings.
     */
    @InstrumentationHint(recursive = true)
    private ApplicationType[] applicationTypes;
    /**
     * All six flags default to false until their setters are called.
     */
    private boolean enabled;
    private boolean persistent;
    private boolean deletable;
    private boolean editable;
    private boolean visible;
    private boolean locked;
    /**
     * No range is enforced, so any int is kept as given; the default is 0.
     */
    private int priority;

    public ApplicationType[] getApplicationTypes() {
        return applicationTypes;
    }

    public void setApplicationTypes(ApplicationType[] applicationTypes) {
        this.applicationTypes = applicationTypes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    
    public int getPriority() {
		return priority;
	}
    
	public void setPriority(int priority) {
		this.priority = priority;
	}
    
}
