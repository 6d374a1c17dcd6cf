/*
 * Names one log file by its full path together with a regular expression, as one entry of the
 * tail-logs parameters. Both values are plain strings, stored as given, and the pattern is neither
 * validated nor compiled here.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.ExposedDto;

@ExposedDto(enabled = true)
public class TailLogsOnNodeParametersFileNameAndRegex
  implements ITransientOperationParameters
{
  private static final long serialVersionUID = 1L;
  private String fullFileNameWithPath;
  private String regex;

  public String getFullFileNameWithPath()
  {
    return this.fullFileNameWithPath;
  }

  public void setFullFileNameWithPath(String fullFileNameWithPath) {
    this.fullFileNameWithPath = fullFileNameWithPath;
  }

  public String getRegex() {
    return this.regex;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }
}
