/*
 * Returns the outcome of tailing one log file: its name, the lines read and an error message.
 * toString prints a header built at class load, then the file name, then the lines formatted by
 * CollectionUtils.arrayToString. The error message is not part of that text.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.ExposedDto;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ExposedDto(enabled = true)
public class TailLogsOnNodeResult
  implements ITransientOperationResult
{
  private static final long serialVersionUID = 1L;
  private String logFileName;
  private String[] logData;
  private String errorMessage;

  public String getLogFileName()
  {
    return this.logFileName;
  }

  public void setLogFileName(String logFileName) {
    this.logFileName = logFileName;
  }

  public String[] getLogData() {
    return this.logData;
  }

  public void setLogData(String[] logData) {
    this.logData = logData;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public String toString() {
    // This goes through getLogData rather than the field, so a subclass that overrides the getter
    // changes what is printed.
    return logHeader + this.logFileName + CollectionUtils.arrayToString(getLogData()) + "";
  }

  private static final String logHeader;

  // The header is stored XOR-encoded and decoded once at class load.
  static {
    // Decoding is per position as in the sibling DTOs, with this class's own five-key cycle of 93,
    // 65, 37, 77, 63. Position 5 wraps back to key 93.
    char[] chars = "".toCharArray();
    for (int position = 0; position < chars.length; position++) {
      int key;
      switch (position % 5) {
      case 0: key = 93; break;
      case 1: key = 65; break;
      case 2: key = 37; break;
      case 3: key = 77; break;
      default: key = 63; break;
      }
      chars[position] = (char) (chars[position] ^ key);
    }
    logHeader = new String(chars).intern();
  }
}
