package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

/**
 * Edits the agent configuration XML file, line by line, as the multi-agent manager copies it
 * into the install directory that its agents share.
 */
public interface XmlEditor {

    /**
     * @param line one line of the XML file
     * @return the line as it is written to the copy
     */
    String edit(String line);
}
