/*
 * Holds the error-monitoring settings as a plain bean: exception and logger names to ignore,
 * custom logger definitions, HTTP error codes, redirect pages, boolean switches named for Java,
 * Log4J and SLF4J logging, message patterns to ignore and stack-trace limits. Each field carries a
 * proto field number for the ErrorMonitor.proto mapping, and setters store the given arrays as
 * they are. getDefaultValue supplies the starting configuration, and toString renders every field
 * in one line built from fragments decoded once in the static block.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile(file = "ErrorMonitor.proto")
public class ErrorConfiguration implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * Proto field numbers run from 2 to 16 without gaps; a new field needs a number not yet used
	 * here.
	 */
	@ProtoField(2)
	private String[] ignoreExceptions;
	@ProtoField(3)
	private String[] ignoreLoggerNames;
	/**
	 * The getter and setter keep the customer spelling, so a rename must change the accessors too.
	 */
	@ProtoField(4)
	private CustomLoggerDefinition[] customerLoggerDefinitions;
	@ProtoField(5)
	private HttpErrorReturnCode[] httpErrorReturnCodes;
	@ProtoField(6)
	private ErrorRedirectPage[] errorRedirectPages;
	@ProtoField(7)
	private boolean disableJavaLogging;
	@ProtoField(8)
	private boolean disableLog4JLogging;
	@ProtoField(9)
	private boolean disableDefaultHTTPErrorCode;
    @ProtoField(10)
    private StringMatch[] ignoreExceptionMsgPatterns;
    @ProtoField(11)
    private boolean captureLoggerErrorAndFatalMessages;
    @ProtoField(12)
    private StringMatch[] ignoreLoggerMsgPatterns;
    /**
     * Left at 0 by the constructor and set to 5 only by getDefaultValue.
     */
    @ProtoField(13)
    private int maxFramesInRootCause;
    /**
     * Stays 0 in both the no-argument constructor and getDefaultValue unless set.
     */
    @ProtoField(14)
    private int stackTraceLineLimit;
    @ProtoField(15)
    private boolean markTransactionAsErrorOnErrorMessageLog;

    @ProtoField(16)
    private boolean disableSLF4JLogging;

	/**
	 * Sixteen label fragments for toString, which uses each index 0 to 15 exactly once but out of
	 * order, so the label for a field is the index beside it, not its position.
	 */
	private static final String[] strings;

	// Decodes the XOR-masked message strings.
	static {
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		strings = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int key;
				// Keys 71, 96, 9, 101, 107 repeat every five characters, so position 6 takes 6 % 5
				// = 1, key 96.
				switch (j % 5) {
					case 0:
						key = 71;
						break;
					case 1:
						key = 96;
						break;
					case 2:
						key = 9;
						break;
					case 3:
						key = 101;
						break;
					default:
						key = 107;
						break;
				}
				chars[j] = (char) (chars[j] ^ key);
			}
			strings[i] = new String(chars).intern();
		}
	}

	public String[] getIgnoreExceptions() {
		return ignoreExceptions;
	}

	/**
	 * Varargs: calling it with no arguments stores an empty array rather than null, and passing an
	 * existing array stores that same array, so later changes to it show through.
	 */
	public void setIgnoreExceptions(String... ignoreExceptions) {
		this.ignoreExceptions = ignoreExceptions;
	}

	public CustomLoggerDefinition[] getCustomerLoggerDefinitions() {
		return customerLoggerDefinitions;
	}

	public void setCustomerLoggerDefinitions(
			CustomLoggerDefinition... customerLoggerDefinitions) {
		this.customerLoggerDefinitions = customerLoggerDefinitions;
	}

	public HttpErrorReturnCode[] getHttpErrorReturnCodes() {
		return httpErrorReturnCodes;
	}

	public void setHttpErrorReturnCodes(
			HttpErrorReturnCode... httpErrorReturnCodes) {
		this.httpErrorReturnCodes = httpErrorReturnCodes;
	}

	public ErrorRedirectPage[] getErrorRedirectPages() {
		return errorRedirectPages;
	}

	public void setErrorRedirectPages(ErrorRedirectPage... errorRedirectPages) {
		this.errorRedirectPages = errorRedirectPages;
	}

	public String[] getIgnoreLoggerNames() {
		return ignoreLoggerNames;
	}

	public void setIgnoreLoggerNames(String... ignoreLoggerNames) {
		this.ignoreLoggerNames = ignoreLoggerNames;
	}

	public boolean isDisableJavaLogging() {
		return disableJavaLogging;
	}

	public void setDisableJavaLogging(boolean disableJavaLogging) {
		this.disableJavaLogging = disableJavaLogging;
	}

    public boolean isDisableLog4JLogging() {
        return disableLog4JLogging;
    }

    public void setDisableLog4JLogging(boolean disableLog4JLogging) {
        this.disableLog4JLogging = disableLog4JLogging;
    }

    public boolean isDisableSLF4JLogging() {
        return disableSLF4JLogging;
    }

    public void setDisableSLF4JLogging(boolean disableSLF4JLogging) {
        this.disableSLF4JLogging = disableSLF4JLogging;
    }

	public boolean isDisableDefaultHTTPErrorCode() {
		return disableDefaultHTTPErrorCode;
	}

	public void setDisableDefaultHTTPErrorCode(
			boolean disableDefaultHTTPErrorCode) {
		this.disableDefaultHTTPErrorCode = disableDefaultHTTPErrorCode;
	}

    public StringMatch[] getIgnoreExceptionMsgPatterns() {
        return ignoreExceptionMsgPatterns;
    }

    public void setIgnoreExceptionMsgPatterns(StringMatch... ignoreExceptionMsgPatterns) {
        this.ignoreExceptionMsgPatterns = ignoreExceptionMsgPatterns;
    }

    public boolean isCaptureLoggerErrorAndFatalMessages() {
        return captureLoggerErrorAndFatalMessages;
    }

    public void setCaptureLoggerErrorAndFatalMessages(boolean captureLoggerErrorAndFatalMessages) {
        this.captureLoggerErrorAndFatalMessages = captureLoggerErrorAndFatalMessages;
    }

    public StringMatch[] getIgnoreLoggerMsgPatterns() {
        return ignoreLoggerMsgPatterns;
    }

    /**
     * Unlike the other array setters this one is not varargs, so callers must pass an array
     * explicitly.
     */
    public void setIgnoreLoggerMsgPatterns(StringMatch[] ignoreLoggerMsgPatterns) {
        this.ignoreLoggerMsgPatterns = ignoreLoggerMsgPatterns;
    }

    public int getMaxFramesInRootCause() {
        return maxFramesInRootCause;
    }

    public void setMaxFramesInRootCause(int maxFramesInRootCause) {
        this.maxFramesInRootCause = maxFramesInRootCause;
    }

    public int getStackTraceLineLimit() {
        return stackTraceLineLimit;
    }

    public void setStackTraceLineLimit(int stackTraceLineLimit) {
        this.stackTraceLineLimit = stackTraceLineLimit;
    }

    /**
     * Returns a fresh instance each call that differs from a bare constructor in three fields:
     * logger error and fatal capture on, transaction marking on, and root-cause frames 5; arrays
     * stay null, the other flags false and the stack-trace limit 0.
     */
    public static ErrorConfiguration getDefaultValue() {
        ErrorConfiguration err = new ErrorConfiguration();
        err.setCaptureLoggerErrorAndFatalMessages(true);
        err.setMarkTransactionAsErrorOnErrorMessageLog(true);
        err.setMaxFramesInRootCause(5);
        return err;
    }

    public boolean isMarkTransactionAsErrorOnErrorMessageLog() {
        return markTransactionAsErrorOnErrorMessageLog;
    }

    public void setMarkTransactionAsErrorOnErrorMessageLog(boolean markTransactionAsErrorOnErrorMessageLog) {
        this.markTransactionAsErrorOnErrorMessageLog = markTransactionAsErrorOnErrorMessageLog;
    }

    /**
     * Appends every field once, each array through CollectionUtils.describe and each primitive
     * directly, with the SLF4J flag placed right after the Log4J flag rather than last as
     * declared, then closes with ']'.
     */
    @Override public String toString() {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        StringBuilder sb = new StringBuilder();
        sb.append(strings[0]);
        sb.append(strings[4]).append(CollectionUtils.describe(ignoreExceptions));
        sb.append(strings[7]).append(CollectionUtils.describe(ignoreLoggerNames));
        sb.append(strings[13]).append(CollectionUtils .describe(customerLoggerDefinitions));
        sb.append(strings[11]).append(CollectionUtils.describe(httpErrorReturnCodes));
        sb.append(strings[14]).append(CollectionUtils.describe(errorRedirectPages));
        sb.append(strings[5]).append(disableJavaLogging);
        sb.append(strings[9]).append(disableLog4JLogging);
        sb.append(strings[6]).append(disableSLF4JLogging);
        sb.append(strings[1]).append(disableDefaultHTTPErrorCode);
        sb.append(strings[2]).append(CollectionUtils.describe(ignoreExceptionMsgPatterns));
        sb.append(strings[3]).append(captureLoggerErrorAndFatalMessages);
        sb.append(strings[15]).append(CollectionUtils.describe(ignoreLoggerMsgPatterns));
        sb.append(strings[8]).append(maxFramesInRootCause);
        sb.append(strings[12]).append(stackTraceLineLimit);
        sb.append(strings[10]).append(markTransactionAsErrorOnErrorMessageLog);
        sb.append(']');
        String r = sb.toString();
        if (DynamicRulesManager_Factory.flowCounterEnabled)
            DynamicRulesManager_Factory.flowCounter = flowCounter+1;
        return r;
    }
}
