/*
 * Extends the error configuration for PHP with a detection flag and a PhpErrorLevel threshold, and
 * is excluded from protobuf mapping. getDefaultValue turns detection on, sets the threshold to
 * ERROR and sets the inherited mark-transaction-as-error-on-error-message-log flag.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.PhpErrorLevel;

@ProtoIgnore
public class PhpErrorConfiguration extends ErrorConfiguration implements SingularitySerializable {
   private static final long serialVersionUID = 1L;
   private boolean detectPhpErrors;
   private PhpErrorLevel errorThreshold;

   public static PhpErrorConfiguration getDefaultValue() {
      // A new instance is built on each call, so callers may change the result freely.
      PhpErrorConfiguration configuration = new PhpErrorConfiguration();
      configuration.setDetectPhpErrors(true);
      configuration.setErrorThreshold(PhpErrorLevel.ERROR);
      configuration.setMarkTransactionAsErrorOnErrorMessageLog(true);
      return configuration;
   }

   public void setDetectPhpErrors(boolean detectPhpErrors) {
      this.detectPhpErrors = detectPhpErrors;
   }

   public void setErrorThreshold(PhpErrorLevel errorThreshold) {
      this.errorThreshold = errorThreshold;
   }

   public boolean isDetectPhpErrors() {
      return this.detectPhpErrors;
   }

   public PhpErrorLevel getErrorThreshold() {
      return this.errorThreshold;
   }
}
