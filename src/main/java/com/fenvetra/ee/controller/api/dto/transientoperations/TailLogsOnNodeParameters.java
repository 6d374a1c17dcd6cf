/*
 * Holds the log files to tail on a node, each entry pairing a file path with a regex. The array is
 * stored and returned as passed, with no copy and no null check.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.ExposedDto;

@ExposedDto(enabled = true)
public class TailLogsOnNodeParameters
  implements ITransientOperationParameters
{
  private static final long serialVersionUID = 1L;
  /**
   * This field is package-private, not private, so classes in this package can read or set it
   * directly without the accessors.
   */
  TailLogsOnNodeParametersFileNameAndRegex[] logFilesToTail;

  public TailLogsOnNodeParametersFileNameAndRegex[] getLogFilesToTail()
  {
    return this.logFilesToTail;
  }

  public void setLogFilesToTail(TailLogsOnNodeParametersFileNameAndRegex[] logFilesToTail)
  {
    this.logFilesToTail = logFilesToTail;
  }
}
