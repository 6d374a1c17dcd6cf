/*
 * Presents an ErrorLogEntry as a STACK_TRACE error descriptor and converts its throwable chain
 * into ADThrowable transfer objects. The constructor asks ErrorReporter for an int fingerprint of
 * the entry's ThrowableInfo. It passes along renamedClasses, the same map toThrowables later reads
 * for replacement class names. That int seeds the ErrorCode category and, appended to the entry's
 * own fingerprint string, forms the key. getId and getMessage both return the entry's fingerprint,
 * while summary, group key and details are null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ADStackTraceElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ADThrowable;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ErrorLogHandler extends ErrorDescriptor {
    private final ErrorLogEntry logRecord;
    private final ErrorCode idGenerator;
    private final String errorId;
    /**
     * Maps an original class name to the name reported in its place. It starts empty, and
     * getClassNameMap returns it directly, so entries put there change the output of later
     * toThrowables calls.
     */
    private final Map<String, String> renamedClasses;
    /**
     * The ErrorReporter hash computed once in the constructor.
     */
    private int fingerprint;
    private static final String MASKED_FILE_NAME;

    static {
        // Builds the file name reported for renamed classes. It uses the same position-keyed XOR
        // over five key values as the other static initializers.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                    key = 99;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        MASKED_FILE_NAME = new String(chars).intern();
    }

    public ErrorLogHandler(ErrorLogEntry errorLogEntry, ErrorReporter errorReporter) {
        super(errorLogEntry.getIdentity());
        this.logRecord = errorLogEntry;
        this.renamedClasses = new HashMap<String, String>();
        // The map must exist before this call because the same instance is handed to
        // computeFingerprint.
        this.fingerprint = errorReporter.computeFingerprint(errorLogEntry.getIdentity(), this.renamedClasses);
        this.idGenerator = new ErrorCode(this.fingerprint);
        // A string concatenation, not arithmetic. For example, entry fingerprint "abc" with hash
        // -42 gives "abc-42".
        this.errorId = errorLogEntry.getFingerprint() + String.valueOf(this.fingerprint);
    }

    /**
     * Walks the identity ThrowableInfo and its causes, outermost first, giving one ADThrowable per
     * link with its frames converted in order. Every link is labelled with the log record's class
     * name, not the link's own class.
     */
    public final ADThrowable[] toThrowables() {
        int flowMode = DynamicRulesManager_Factory.flowMode;
        ArrayList<ADThrowable> throwables = new ArrayList<ADThrowable>();
        ThrowableInfo throwableInfo = this.logRecord.getIdentity();
        while (throwableInfo != null) {
            ArrayList<ADStackTraceElement> frames = new ArrayList<ADStackTraceElement>();
            ADThrowable adThrowable = new ADThrowable();
            StackTraceElement[] elements = throwableInfo.getStackTrace();
            adThrowable.setClassName(this.logRecord.getClassName());
            int index = 0;
            while (index < elements.length) {
                ADStackTraceElement adElement = new ADStackTraceElement();
                StackTraceElement element = elements[index];
                // When flowMode is 0, null frames are left out of the result.
                if (element != null || flowMode != 0) {
                    String mappedName = this.getMappedFileName(element.getClassName());
                    if (mappedName != null) {
                        // classes with a mapped name are reported under that name with a masked file name
                        adElement.setClassName(mappedName);
                        adElement.setFileName(MASKED_FILE_NAME);
                        // A nonzero flowMode keeps the original class and file names even for
                        // renamed classes. The loops then also stop after one frame and one
                        // throwable.
                        if (flowMode != 0) {
                            adElement.setClassName(element.getClassName());
                            adElement.setFileName(element.getFileName());
                        }
                    } else {
                        adElement.setClassName(element.getClassName());
                        adElement.setFileName(element.getFileName());
                    }
                    adElement.setMethodName(element.getMethodName());
                    adElement.setLineNumber(element.getLineNumber());
                    frames.add(adElement);
                }
                index++;
                if (flowMode != 0) {
                    break;
                }
            }
            // The list is copied into an array sized exactly to the frames kept, so skipped nulls
            // leave no gaps.
            ADStackTraceElement[] adElements = new ADStackTraceElement[frames.size()];
            CollectionUtils.toArray(frames, adElements);
            adThrowable.setAdStackTraceElements(adElements);
            throwables.add(adThrowable);
            throwableInfo = throwableInfo.getCause();
            if (flowMode != 0) {
                break;
            }
        }
        ADThrowable[] result = new ADThrowable[throwables.size()];
        CollectionUtils.toArray(throwables, result);
        return result;
    }

    public ErrorLogEntry getLogRecord() {
        return this.logRecord;
    }

    @Override
    public ErrorType getErrorType() {
        return ErrorType.STACK_TRACE;
    }

    /**
     * Always false, so a string match never selects this descriptor.
     */
    @Override
    public boolean matches(String string) {
        return false;
    }

    @Override
    public String getId() {
        return this.logRecord.getFingerprint();
    }

    @Override
    public String getMessage() {
        return this.getId();
    }

    @Override
    public ErrorCategory getCategory() {
        return this.idGenerator;
    }

    @Override
    public String getKey() {
        return this.errorId;
    }

    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public String getGroupKey() {
        return null;
    }

    @Override
    public String getDetails() {
        return null;
    }

    public String getMappedFileName(String string) {
        return this.renamedClasses.get(string);
    }

    public Map<String, String> getClassNameMap() {
        return this.renamedClasses;
    }
}
