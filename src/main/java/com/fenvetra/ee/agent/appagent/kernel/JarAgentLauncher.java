/*
 * Starts a second agent from a jar whose path is read from a system property. It reads the
 * manifest main attribute named by strings[2] as a class name, loads that class through a
 * ClassLoaderProvider holding only this jar, and invokes its static method named by strings[6]
 * with an empty String array. Property name, attribute and method names and console messages all
 * come from a ten-entry table filled by the static initializer. Three entries become public
 * constants, and the other seven are kept in strings.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.classpath.util.ClassLoaderProvider;

import java.lang.reflect.Method;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class JarAgentLauncher {

    public static final String AGENT_KEY_ONE;
    public static final String AGENT_KEY_TWO;
    public static final String AGENT_KEY_THREE;

    private static final String[] strings;

    /**
     * Returns quietly when the property named by strings[0] is unset. Any failure, such as a null
     * manifest, a class that cannot be loaded or an exception from the invoked method, is caught
     * as Throwable and printed as strings[4] plus its message, so the method never throws.
     */
    public static void launchAgentJar() {
        try {
            String jarPath = System.getProperty(strings[0]);
            if(jarPath == null) {
                return;
            }

            JarFile jarFile = new JarFile(jarPath);
            Manifest manifest = jarFile.getManifest();
            Attributes attributes = manifest.getMainAttributes();
            String mainClassName = attributes.getValue(strings[2]);
            if(mainClassName != null) {
                System.out.println(strings[3] + mainClassName + "");
                // A new loader built with ClassLoaderParams(null) is given only this jar's path
                // before the class is loaded through it.
                ClassLoaderProvider loader = new ClassLoaderProvider(new ClassLoaderParams(null));
                loader.addJarPath(jarFile.getName());
                Class mainClass = loader.loadClass(mainClassName);
                Method entryMethod = mainClass.getMethod(strings[6], new Class[]{String[].class});
                // The null target makes this a static call; the method's single parameter receives
                // an empty String array.
                entryMethod.invoke((Object)null, new Object[]{new String[0]});
                System.out.println(strings[1]);
            } else {
                // The manifest has no such attribute, so the jar name is reported and nothing is
                // launched.
                System.out.println(strings[5] + jarFile.getName() + "");
            }
        } catch (Throwable throwable) {
            System.out.println(strings[4] + throwable.getMessage());
        }

    }
    static {
        // XOR-decode AGENT_KEY_ONE, AGENT_KEY_THREE and AGENT_KEY_TWO, then the seven message strings
        String[] decoded = new String[10];
        for (int slot = 0; slot < decoded.length; slot++) {
            char[] chars = "".toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 5) {
                    case 0:
                        mask = 47;
                        break;
                    case 1:
                        mask = 52;
                        break;
                    case 2:
                        mask = 118;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    default:
                        mask = 26;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
            }
            decoded[slot] = new String(chars).intern();
        }

        // Slot 1 feeds AGENT_KEY_THREE and slot 2 feeds AGENT_KEY_TWO, so the table order is not
        // the constant order.
        AGENT_KEY_ONE = decoded[0];
        AGENT_KEY_THREE = decoded[1];
        AGENT_KEY_TWO = decoded[2];

        String[] messages = new String[7];
        // Slots 3 to 9 become strings[0] to strings[6], e.g. decoded[7] is strings[4], the failure
        // prefix.
        for (int index = 0; index < messages.length; index++) {
            messages[index] = decoded[3 + index];
        }
        strings = messages;
    }
}
