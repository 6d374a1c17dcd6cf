/*
 * Applies an ErrorConfiguration to the agent's logging hooks. It records four flags in public
 * static fields, pushes them to each Java, SLF4J and Log4j switch, and logs the resulting states
 * through ErrorCaptureConfig.logger. Plain logging switches follow their own disable flag, while
 * error-capture switches are also disabled when logger error capture is turned off. Its message
 * table is filled during class initialization by a slot-filling XOR decoder with its own keys.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;

public class LoggingConfigurator
{
    public static boolean disableJavaLogging;
    public static boolean disableLog4jLogging;
    public static boolean disableSlf4jLogging;
    /**
     * True when capture of logger error and fatal messages is turned off; all capture switches
     * below OR it in.
     */
    public static boolean ignoreLoggerErrors;

    static void applyConfiguration(ErrorConfiguration errorConfiguration)
    {
        disableJavaLogging = errorConfiguration.isDisableJavaLogging();
        disableLog4jLogging = errorConfiguration.isDisableLog4JLogging();
        disableSlf4jLogging = errorConfiguration.isDisableSLF4JLogging();
        // Inverted, so enabling capture gives false here.
        ignoreLoggerErrors = !errorConfiguration.isCaptureLoggerErrorAndFatalMessages();

        // Java logging gets only this switch, which ignoreLoggerErrors does not affect, although
        // the second log line below reports the combined value.
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.JavaLoggingSwitch.setDisabled(disableJavaLogging);


        ErrorCaptureConfig.logger.info(messages[6] + disableJavaLogging);
        ErrorCaptureConfig.logger.info(messages[1]
                + (disableJavaLogging | ignoreLoggerErrors));

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.Slf4jLoggingSwitch.setDisabled(disableSlf4jLogging);
        // With SLF4J logging enabled but capture off, Slf4jLoggingSwitch stays enabled while this
        // capture switch is disabled, because false | true = true.
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.Slf4jErrorCaptureSwitch.setDisabled(disableSlf4jLogging | ignoreLoggerErrors);


        ErrorCaptureConfig.logger.info(messages[7] + disableSlf4jLogging);
        ErrorCaptureConfig.logger.info(messages[0]
                + (disableSlf4jLogging | ignoreLoggerErrors));

        // The secondary and tertiary SLF4J capture switches take the same combined value as the
        // primary one.
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.SecondarySlf4jErrorCaptureSwitch.setDisabled(disableSlf4jLogging | ignoreLoggerErrors);
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.TertiarySlf4jErrorCaptureSwitch.setDisabled(disableSlf4jLogging | ignoreLoggerErrors);

        ErrorCaptureConfig.logger.info(messages[2]
                + (disableSlf4jLogging | ignoreLoggerErrors));
        ErrorCaptureConfig.logger.info(messages[5]
                + (disableSlf4jLogging | ignoreLoggerErrors));

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.Log4jLoggingSwitch.setDisabled(disableLog4jLogging);
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.Log4jErrorCaptureSwitch.setDisabled(disableLog4jLogging | ignoreLoggerErrors);

        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.SecondaryLog4jLoggingSwitch.setDisabled(disableLog4jLogging);
        // The secondary Log4j pair follows the same split as the primary pair: its own flag for
        // logging, and the combined value for capture.
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.SecondaryLog4jErrorCaptureSwitch.setDisabled(disableLog4jLogging | ignoreLoggerErrors);

        ErrorCaptureConfig.logger.info(messages[3] + disableLog4jLogging);
        ErrorCaptureConfig.logger.info(messages[8]
                + (disableLog4jLogging | ignoreLoggerErrors));

        ErrorCaptureConfig.logger.info(messages[4] + ignoreLoggerErrors);
    }

    /**
     * Assigned at the end of the static block below, after all nine slots are filled;
     * applyConfiguration reads indices 0 through 8.
     */
    private static final String[] messages;

    static {
        String[] msgs = new String[9];
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        init0(msgs, "");
        messages = msgs;
    }

    private static void init0(String[] b, String encoded) {
        // find next position
        int next_index = 0;
        int max_index = b.length;
        // Each call fills the first null slot, so entries land in call order.
        while ((next_index < max_index) && (b[next_index] != null)) {
            next_index++;
        }

        // return if no empty slot found
        if (next_index >= max_index)
            return;

        // decode & store
        char[] chars = encoded.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            // XOR with a position-based key; a full array leaves the call without effect.
            chars[i] = (char)(chars[i] ^ getXorKey(i));
        }
        b[next_index] = new String(chars).intern();
    }

    private static int getXorKey(int index) {
        // The key cycles every five characters, so position 5 reuses case 0.
        switch (index % 5) {
            case 0:
                return 121;
            case 1:
                return 15;
            case 2:
                return 16;
            case 3:
                return 85;
            default:
                return 3;
        }
    }
}
