/*
 * Turns one raw ICY metadata block into a media3 Metadata holding a single IcyInfo. decodeBuffer
 * decodes the bytes to text through decodeString, then copies the whole buffer into a byte array.
 * It then scans the text for key='value'; pairs, keeping the stream title and stream URL.
 */
package app.media.icy;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import media.metadata.ByteBufferMetadataDecoder;
import media.metadata.MetadataInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends ByteBufferMetadataDecoder {

  /**
   * The key matches lazily up to the first =', and the value lazily up to the next ';. DOTALL lets
   * a value span line breaks. For StreamTitle='A';StreamUrl='b'; the two finds yield (StreamTitle,
   * A) and (StreamUrl, b).
   */
  private static final Pattern icyPattern =
      Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

  private final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
  private final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();

  /**
   * Decodes string as UTF8 or (if unsuccessful) as ISO-8859-1.
   *
   * @param buffer {@link ByteBuffer} containing string data.
   * @return parsed string, or {@code null} if none of the attempts was successful.
   */
  @Nullable
  private String decodeString(ByteBuffer buffer) {
    try {
      return utf8Decoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      // If input is not UTF-8, we assume Latin1 is safe to use.
    } finally {
      // Decoding moves the buffer position toward the limit. Rewinding returns it to zero for the
      // Latin-1 attempt and for the byte copy in decodeBuffer.
      utf8Decoder.reset();
      buffer.rewind();
    }

    try {
      return latin1Decoder.decode(buffer).toString();
    } catch (CharacterCodingException ignored) {
    } finally {
      latin1Decoder.reset();
      buffer.rewind();
    }
    return null;
  }

  @Override
  protected Metadata decodeBuffer(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    String icyString = decodeString(buffer);

    // Relies on decodeString having rewound the buffer, so the copy takes every byte from zero to
    // the limit. The raw bytes are kept even when text decoding fails.
    byte[] metadata = new byte[buffer.limit()];
    buffer.get(metadata);

    if (icyString == null) {
      return new Metadata(new IcyInfo(metadata, /* title= */ null, /* url= */ null));
    }

    String title = null;
    String url = null;
    Matcher matcher = icyPattern.matcher(icyString);
    int index = 0;
    while (matcher.find(index)) {
      String key = matcher.group(1);
      String value = matcher.group(2);
      if (key != null) {
        // Keys are compared case-insensitively, other keys are ignored, and if a key repeats, the
        // later value wins.
        switch (Ascii.toLowerCase(key)) {
          case "streamtitle":
            title = value;
            break;
          case "streamurl":
            url = value;
            break;
        }
      }
      index = matcher.end();
    }

    return new Metadata(new IcyInfo(metadata, title, url));
  }
}
