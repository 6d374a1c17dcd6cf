/*
 * Contract for scheduled task info: a description, template, active and running flags, and a
 * running-since time. The running-since time has a setter but no getter here.
 */
package com.fenvetra.ee.controller.api.dto;

import java.util.Date;

/**
 * 
 * ScheduledTaskInfo
 * Scheduled task info 
 */
public interface ScheduledTaskInfo {

    String getDescription();

    void setDescription(String description);
  
    boolean isTemplate();

    void setTemplate(boolean template);
  

    boolean isActive();

    /**
     * 
     * @param active - set the active flag
     */
    void setActive(boolean active);

    void setRunning(boolean running);

    boolean isRunning();

    void setRunningSince(Date runningSince);
   
}
