/*
 * Holds the settings for Python error handling: whether detection is on and the PythonErrorLevel
 * threshold. It adds both to the fields inherited from ErrorConfiguration.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.PythonErrorLevel;

/**
 * Class containing information of how to handle python errors
 */
@ProtoExclude
public class PythonErrorConfiguration extends ErrorConfiguration
        implements SingularitySerializable {
    private static final long serialVersionUID = 1L;

    private boolean detectPythonErrors;
    private PythonErrorLevel errorThreshold;

    public PythonErrorConfiguration() {
    }

    public boolean isDetectPythonErrors() {
        return detectPythonErrors;
    }

    public void setDetectPythonErrors(boolean detectPythonErrors) {
        this.detectPythonErrors = detectPythonErrors;
    }

    public PythonErrorLevel getErrorThreshold() {
        return errorThreshold;
    }

    public void setErrorThreshold(PythonErrorLevel errorThreshold) {
        this.errorThreshold = errorThreshold;
    }

    /**
     * Returns a new instance on each call, so callers may change it freely; it turns detection on,
     * sets the threshold to ERROR and sets the inherited flag that marks a transaction as an
     * error.
     */
    public static PythonErrorConfiguration getDefaultValue() {
        PythonErrorConfiguration config = new PythonErrorConfiguration();
        config.setDetectPythonErrors(true);
        config.setErrorThreshold(PythonErrorLevel.ERROR);
        config.setMarkTransactionAsErrorOnErrorMessageLog(true);
        return config;
    }
}
