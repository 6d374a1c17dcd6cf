/*
 * Checks the copy filters and the XML line editor against real files in a per-test temporary
 * folder. Each copy test builds a small source tree with write. It copies that tree through a
 * filter using Commons IO copyDirectory and then checks which entries arrived. The editor test
 * feeds single lines and checks that only elements named in the substitution string change.
 */
package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The files the multi-agent manager prepares for its agents: copied directories and the edited config XML. */
public class MultiAgentManagerFilesTest {

    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The content is the file's own name. writeStringToFile creates missing parent directories,
     * which is how paths such as hostNode/state.bin get their folder.
     */
    private static void write(File file) throws IOException {
        FileUtils.writeStringToFile(file, file.getName(), StandardCharsets.UTF_8);
    }

    @Test
    public void runtimeDirCopyLeavesOutTheHostNodeAndLogs() throws IOException {
        File src = tmp.newFolder("runtime");
        write(new File(src, "app-agent-config.xml"));
        write(new File(src, "hostNode/state.bin"));
        write(new File(src, "hostNode.id"));
        write(new File(src, "logs/agent.log"));
        File dest = tmp.newFolder("base");

        // Given the name "hostNode", the filter leaves out the hostNode directory and the
        // hostNode.id file, and it also drops logs.
        FileUtils.copyDirectory(src, dest, new RuntimeDirFilter(new MultiAgentManagerService(), "hostNode"));

        assertTrue(new File(dest, "app-agent-config.xml").isFile());
        assertFalse(new File(dest, "hostNode").exists());
        assertFalse(new File(dest, "hostNode.id").exists());
        assertFalse(new File(dest, "logs").exists());
    }

    @Test
    public void installDirCopyLeavesOutLogsAndTheReplacedConfigFile() throws IOException {
        File src = tmp.newFolder("install");
        write(new File(src, "lib/agent.jar"));
        write(new File(src, "logs/agent.log"));
        File replacement = new File(src, "conf/replacement.xml");
        write(replacement);
        MultiAgentManagerService manager = new MultiAgentManagerService();
        // Tells the manager which config file is being replaced so that the install filter can
        // leave it out.
        manager.setReplaceAgentConfigXMLFile(replacement.getPath());
        File dest = tmp.newFolder("fake");

        FileUtils.copyDirectory(src, dest, new InstallDirFilter(manager));

        assertTrue(new File(dest, "lib/agent.jar").isFile());
        assertFalse(new File(dest, "logs").exists());
        assertFalse(new File(dest, "conf/replacement.xml").exists());
    }

    @Test
    public void substitutionEditorReplacesNamedElementValuesOnly() {
        // The substitutions are comma-separated name=value pairs, with a space allowed after each
        // comma.
        XmlEditor editor = new XmlSubstitutionEditor("controller-host=localhost, controller-port=8090");

        // Leading indentation is kept, and only the element's text is replaced.
        assertEquals("  <controller-host>localhost</controller-host>",
                editor.edit("  <controller-host>old-host</controller-host>"));
        assertEquals("<controller-port>8090</controller-port>", editor.edit("<controller-port>80</controller-port>"));
        // application-name is not in the substitutions, so the line, including its entity, comes
        // back unchanged.
        assertEquals("<application-name>a&amp;b</application-name>",
                editor.edit("<application-name>a&amp;b</application-name>"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void substitutionWithoutElementNameIsRejected() {
        // A pair with nothing before the equals sign has no element name and is rejected in the
        // constructor.
        new XmlSubstitutionEditor("=value");
    }
}
