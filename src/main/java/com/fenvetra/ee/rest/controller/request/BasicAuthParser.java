/*
 * Extracts a password from a request header. It reads the header, checks its prefix,
 * Base64-decodes the rest, splits the user from the password and checks the user's prefix. The
 * header name, the prefixes and the log texts come from the messages table filled in the static
 * block. Each rejection logs the request uri at info and returns null, and so does a read failure.
 */
package com.fenvetra.ee.rest.controller.request;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Base64;

public class BasicAuthParser
{
  private static final Logger log = LoggerFactory.getLogger(BasicAuthParser.class);
  private static final String[] messages;

  static
  {
    // message table, XOR-decoded at class load
    String[] decoded = new String[7];
    for (int index = 0; index < decoded.length; index++) {
      char[] chars = "".toCharArray();
      for (int pos = 0; pos < chars.length; pos++) {
        char key;
        switch (pos % 5) { case 0:
          key = '\004'; break;
        case 1:
          key = 'q'; break;
        case 2:
          key = '$'; break;
        case 3:
          key = '\021'; break;
        default:
          key = '\024';
        }
        chars[pos] = ((char)(chars[pos] ^ key));
      }
      decoded[index] = new String(chars).intern();
    }
    messages = decoded;
  }

  public String getBasicAuthPassword(HttpServletRequest request, String uri)
  {
    try
    {
      String auth = request.getHeader(messages[4]);
      if ((auth == null) || (!auth.startsWith(messages[2]))) {
        log.info(messages[6] + uri);
        return null;
      }

      // Skips a fixed six-character prefix before decoding; the MIME decoder ignores characters
      // outside the Base64 alphabet, such as line breaks.
      String code = auth.substring(6);
      String decryptedHeader = new String(Base64.getMimeDecoder().wrap(new java.io.ByteArrayInputStream(code.getBytes())).readAllBytes());

      int idx = decryptedHeader.indexOf("");

      if (idx == -1) {
        log.info(messages[0] + uri);
        return null;
      }

      String username = decryptedHeader.substring(0, idx);
      // If the split point is the final character, the password is the empty string.
      String password = idx == decryptedHeader.length() - 1 ? "" : decryptedHeader.substring(idx + 1);

      // Only the user part is checked; a user that passes yields the password unchanged, including
      // an empty one.
      if (!username.startsWith(messages[3]))
      {
        log.info(messages[1] + uri);
        return null;
      }
      return password;
    }
    catch (IOException e) {
      log.warn(messages[5], e);
    }return null;
  }
}
