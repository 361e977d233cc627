package throttle.response;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {

  static LogResponse of(long nextRequestWaitMillis) {
    return new LogResponseValue(nextRequestWaitMillis);
  }

  /**
   * Returns the time in milliseconds to wait before the next request.
   */
  public abstract long getNextRequestWaitMillis();

  /**
   * Parses a {@link LogResponse} from a reader.
   *
   * @throws IOException if the reader does not get a valid response.
   */
  @NonNull
  public static LogResponse parse(@NonNull Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      // Returns on the first nextRequestWaitMillis field; any fields after it are never read.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          // The wait may arrive as a JSON string or a number; a non-numeric string makes parseLong
          // throw NumberFormatException, not IOException.
          if (jsonReader.peek() == JsonToken.STRING) {
            return LogResponse.of(Long.parseLong(jsonReader.nextString()));
          } else {
            return LogResponse.of(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }
      // Also reached for an empty object.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }
}
