/*
 * Value type pairing a user agent with a list of used dates. create returns a HeartBeatResultImpl,
 * whose constructor rejects null for either argument.
 */
package heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
  public abstract List<String> getUsedDates();

  public abstract String getUserAgent();

  public static HeartBeatResult create(String userAgent, List<String> usedDates) {
    return new HeartBeatResultImpl(userAgent, usedDates);
  }


}
