/*
 * Turns compressed exit call data into an array of UnresolvedBackendCallInfo.
 * decodeUnresolvedBackendCalls pulls the original length, compressed length and bytes from an
 * ExitCallInfo. inflateAndDeserialize wraps them in a CompressedPayload, decompresses them with
 * PayloadCodec and reads one serialized object through ObjectDeserializer. Decompression, I/O and
 * class-lookup failures are rethrown as RuntimeExceptions with messages from the static table.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.classpath.util.CompressedPayload;
import com.fenvetra.classpath.util.ObjectDeserializer;
import com.fenvetra.classpath.util.PayloadCodec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;

class UnresolvedBackendCallDecoder
{
  private static final String[] messages;

  static
  {
    // message table, XOR-decoded at class load
    String[] decoded = new String[3];
    for (int index = 0; index < decoded.length; index++) {
      char[] chars = "".toCharArray();
      for (int pos = 0; pos < chars.length; pos++) {
        char key;
        switch (pos % 5) { case 0:
          key = '\013'; break;
        case 1:
          key = '#'; break;
        case 2:
          key = '`'; break;
        case 3:
          key = '#'; break;
        default:
          key = 'v';
        }
        chars[pos] = ((char)(chars[pos] ^ key));
      }
      decoded[index] = new String(chars).intern();
    }
    messages = decoded;
  }

  static UnresolvedBackendCallInfo[] decodeUnresolvedBackendCalls(ExitCallInfo exitCallInfo)
  {
    return inflateAndDeserialize(exitCallInfo.getOriginalLength(), exitCallInfo.getCompressedLength(), exitCallInfo.getCompressedResolutionInfo());
  }

  static UnresolvedBackendCallInfo[] inflateAndDeserialize(int originalLength, int compressedLength, byte[] compressedResolutionInfo)
  {
    CompressedPayload payload = new CompressedPayload(originalLength, compressedLength, compressedResolutionInfo);
    try {
      byte[] uncompressed = PayloadCodec.decompress(payload);
      ByteArrayInputStream b = new ByteArrayInputStream(uncompressed);
      ObjectDeserializer d = new ObjectDeserializer(b);
      try {
        // The cast is checked at run time, so a stream holding any other object type ends in a
        // ClassCastException. That exception is not caught here and passes out unchanged after the
        // finally closes the reader.
        UnresolvedBackendCallInfo[] calls = (UnresolvedBackendCallInfo[])d.readObject();
        return calls;
      } finally {
        d.close();
      }
    }
    catch (DataFormatException e) {
      // The caught exception is not attached as a cause, so only the message from the table
      // reaches the caller.
      throw new RuntimeException(messages[0]);
    }
    catch (IOException e) {
      throw new RuntimeException(messages[1]);
    }
    catch (ClassNotFoundException e) {
      throw new RuntimeException(messages[2]);
    } }
}
