/*
 * Resolution step that reads a name value and a host value from XML files across the configured
 * paths. `run` visits the paths in order and skips null or unusable ones. It keeps the first
 * non-empty name and the first non-empty host found, and stops once both are set. A missing name
 * falls back to a fixed message value, while a missing host stays null. The outcome is stored as a
 * `NameValuePair2`, and `isResolved` reports true only after `run` has stored it.
 */
package com.fenvetra.ee.agent.configuration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.resolver.NameValuePair2;
import com.fenvetra.ee.agent.resolver.ResolveStep;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

public class ResolverConfigReader implements ResolveStep {
    private final Logger2 logger;
    private final String[] paths;
    /**
     * Null until `run` finishes, which is what `isResolved` checks.
     */
    private NameValuePair2 resolved;

    // stored XOR-encoded, decoded once at class load
    private static final String[] messages = {
            //0
            decode(""),

            //1
            decode(""),

            //2
            decode(""),

            //3
            decode(""),

            //4
            decode(""),

            //5
            decode(""),

            //6
            decode(""),

            //7
            decode(""),

            //8
            decode(""),

            //9
            decode(""),

            //10
            decode(""),

            //11
            decode(""),

            //12
            decode(""),

            //13
            decode(""),

            //14
            decode(""),

            //15
            decode(""),

            //16
            decode(""),

            //17
            decode(""),

            //18
            decode(""),

    };

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 47;
                    break;
                case 2:
                    key = 4;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }


    /**
     * The varargs array is stored without copying, and null entries are allowed because `run`
     * skips them.
     */
    public ResolverConfigReader(Logger2 logger, String... paths) {
        this.paths = paths;
        this.logger = logger;
    }

    @Override
    public NameValuePair2 getResolved() {
        return resolved;
    }

    @Override
    public void onBegin() {
        //ignored
    }

    @Override
    public void onEnd() {
        //ignored
    }

    @Override
    public String getName() {
        return messages[0];
    }

    @Override
    public boolean isResolved() {
        return resolved != null;
    }

    @Override
    public boolean isOptional() {
        // The step always reports itself as required.
        return false;
    }

    @Override
    public void run() {
        logger.debug(getName() + messages[1]);

        String nameValue = null;
        String hostValue = null;

        // Paths are checked in the order given, so an earlier file's values take precedence over a
        // later file's.
        for (String path : paths) {
            if (path != null) {
                if (!PathChecker.isUsable(path)) {
                    continue;
                }

                String[] values = parseSettings(path);

                // Each field is filled only while still empty, so a later file cannot overwrite a
                // value already found.
                if (StringUtils.isEmpty(nameValue) && !StringUtils.isEmpty(values[0])) {
                    nameValue = values[0];
                }

                if (StringUtils.isEmpty(hostValue) && !StringUtils.isEmpty(values[1])) {
                    hostValue = values[1];
                }

                // Stops reading further files once both values are found, so later paths are not
                // parsed at all.
                if (StringUtils.isNotEmpty(nameValue) && StringUtils.isNotEmpty(hostValue)) {
                    break;
                }
            }
        }

        if (StringUtils.isEmpty(nameValue)) {
            logger.info(getName() + messages[2] + messages[5] + "");
            // The name always ends up non-empty, while the host may remain null in the stored
            // pair.
            nameValue = messages[4];
        }
        if (StringUtils.isEmpty(hostValue)) {
            logger.info(getName() + messages[6]);
        }

        // The third argument is always false here.
        resolved = new NameValuePair2(nameValue, hostValue, false);

        logger.debug(getName() + messages[3]);
    }

    /**
     * Returns a two-element array, name at index 0 and host at index 1, and either element may be
     * null. A parse failure is logged, and both elements then stay null.
     */
    private String[] parseSettings(String path) {
        Document doc = null;
        String name = null;
        String host = null;
        try {
            doc = XmlUtils.parseFileLogged(path, messages[17], logger);
        } catch (Exception ex) {
            logger.error(messages[18], ex);
        }
        if (doc != null) {
            Element root = doc.getDocumentElement();

            // Only non-empty trimmed element text changes the name; otherwise it stays null.
            String temp = XmlUtils.getTrimmedChildText(root, messages[13]);
            if (!StringUtils.isEmpty(temp)) {
                if (temp.startsWith("")) {
                    logger.info(getName() + messages[15] + temp + messages[8] + messages[12] + "");
                    name = messages[14];
                } else {
                    logger.info(getName() + messages[9] + temp + "");
                    name = temp;
                }
            }

            temp = XmlUtils.getTrimmedChildText(root, messages[7]);
            if (!StringUtils.isEmpty(temp)) {
                if (temp.startsWith("")) {
                    logger.info(getName() + messages[10] + temp + messages[11]);
                    // When the prefix test passes and the factory's `controlFlag` is 0, the method
                    // returns early. Only the name is kept, and the host element is ignored.
                    if (DynamicRulesManager_Factory.controlFlag == 0) {
                        return new String[]{name, host};
                    }
                }
                logger.info(getName() + messages[16] + temp + "");
                // When `controlFlag` is non-zero, or the prefix test fails, the trimmed element
                // text becomes the host.
                host = temp;
            }
        }
        return new String[]{name, host};
    }
}
