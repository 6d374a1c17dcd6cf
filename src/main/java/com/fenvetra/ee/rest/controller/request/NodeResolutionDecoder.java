/*
 * Rebuilds a map of node resolution info from a MachinesIPPortConfig. The original length,
 * compressed length and compressed bytes are wrapped in a CompressedPayload, decompressed by
 * PayloadCodec and read back as one serialized object with ObjectDeserializer. The result is
 * returned as a map keyed by Long, then Long, to NodeResolutionInfo arrays. The cast is unchecked,
 * so wrong key or value types surface only when entries are used. Each checked failure becomes a
 * RuntimeException with a message from the static table and the original cause attached.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.classpath.util.CompressedPayload;
import com.fenvetra.classpath.util.ObjectDeserializer;
import com.fenvetra.classpath.util.PayloadCodec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.DataFormatException;

public class NodeResolutionDecoder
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
          key = '!'; break;
        case 1:
          key = '\004'; break;
        case 2:
          key = 'A'; break;
        case 3:
          key = 'M'; break;
        default:
          key = '!';
        }
        chars[pos] = ((char)(chars[pos] ^ key));
      }
      decoded[index] = new String(chars).intern();
    }
    messages = decoded;
  }

  public static Map<Long, Map<Long, NodeResolutionInfo[]>> decodeNodeResolutions(MachinesIPPortConfig inputConfig)
  {
    CompressedPayload compressed = new CompressedPayload(
      inputConfig.originalLength, 
      inputConfig.compressedLength, 
      inputConfig.compressedResolutionInfo);
    try {
      byte[] uncompressed = PayloadCodec.decompress(compressed);
      ByteArrayInputStream buffered = new ByteArrayInputStream(uncompressed);
      ObjectDeserializer des = new ObjectDeserializer(buffered);
      try {
        // The finally closes the deserializer whether the read returns or throws.
        Map resolutions = (Map)des.readObject();return resolutions; } finally { des.close();
      }
    }
    catch (DataFormatException e) {
      throw new RuntimeException(messages[1], e);
    }
    catch (IOException e) {
      throw new RuntimeException(messages[2], e);
    }
    catch (ClassNotFoundException e) {
      throw new RuntimeException(messages[0], e);
    }
  }
}
