/*
 * Holds the request, response, accessor and writer captured for one EUM request. When capture
 * runs, it also derives three flags from two request headers, a third header and a request
 * property. EndUserMonitoringRecord reads these package-private fields directly, and reset clears
 * them so the holder can be reused.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.util.string.StringUtils;

public class HeapAllocationMetric
  {
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor accessor;
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseWriter writer;
    Object request;
    Object response;
    boolean httpFlag;
    boolean servletFlag;
    boolean nameFlag;
    private static final String[] strings;

    /**
     * The accessor must be stored before evaluate runs, because the flag checks read headers
     * through this.accessor.
     */
    public void capture(Object request, Object response, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor accessor, com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseWriter writer)
    {
      this.request = request;
      this.response = response;
      this.accessor = accessor;
      this.writer = writer;
      evaluate(request);
    }

    void evaluate(Object request)
    {
      this.httpFlag = checkHttp(request);

      this.servletFlag = checkServlet(request);

      // True only when the accessor's request property equals the stored string.
      this.nameFlag = StringUtils.isEqual(strings[0], this.accessor.getRequestProperty(request));
    }

    /**
     * True when the first header contains the marker. Otherwise the second header must match its
     * expected value exactly, and since equals is called on the constant, a missing header simply
     * yields false.
     */
    private boolean checkHttp(Object request) {
      String headerValue = this.accessor.getHeader(request, strings[1]);

      if ((headerValue != null) && (headerValue.contains(strings[2]))) {
        return true;
      }

      String secondHeaderValue = this.accessor.getHeader(request, strings[4]);

      return (strings[3].equals(secondHeaderValue));
    }

    /**
     * A missing header yields false.
     */
    private boolean checkServlet(Object request)
    {
      String headerValue = this.accessor.getHeader(request, strings[5]);
      return (headerValue != null) && (headerValue.contains(strings[6]));
    }

    /**
     * Once request is null again, recordRequest in EndUserMonitoringRecord will accept a new
     * capture.
     */
    public void reset()
    {
      this.request = null;
      this.response = null;
      this.accessor = null;
      this.writer = null;
      this.httpFlag = false;
      this.nameFlag = false;
      this.servletFlag = false;
    }

    static
    {
      // Fills the seven-slot string table in index order the same way, using a different set of
      // five XOR keys chosen by position modulo 5.
      String[] values = new String[7];String encoded = ""; int i = -1;String decoded;
      while (true)
      {
        char[] chars = encoded.toCharArray();int length = chars.length;
        for (int pos = 0; pos < length; pos++)
          switch (pos % 5)
          {
          case 0:
            chars[pos] = ((char)(chars[pos] ^ 0x26));
            break;
          case 1:
            chars[pos] = ((char)(chars[pos] ^ 0x42));
            break;
          case 2:
            chars[pos] = ((char)(chars[pos] ^ 0x6F));
            break;
          case 3:
            chars[pos] = ((char)(chars[pos] ^ 0x71));
            break;
          default:
            chars[pos] = ((char)(chars[pos] ^ 0x20));
          }
        decoded = new String(chars).intern();

        switch (i)
        {
        case 6:
          values[6] = decoded;break;
        case 5:
          values[5] = decoded;encoded = "";i = 6;continue;
        case 4:
          values[4] = decoded;encoded = "";i = 5;continue;
        case 3:
          values[3] = decoded;encoded = "";i = 4;continue;
        case 2:
          values[2] = decoded;encoded = "";i = 3;continue;
        case 1:
          values[1] = decoded;encoded = "";i = 2;continue;
        default:
          values[0] = decoded;encoded = "";i = 1;continue;
        }

        break;
      }
      strings = values;
    }
  }
