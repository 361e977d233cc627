/*
 * Declares one asynchronous call whose String result arrives through a Play services Task instead
 * of a direct return value.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatApi {
  Task<String> fetchHeartBeat();
}
