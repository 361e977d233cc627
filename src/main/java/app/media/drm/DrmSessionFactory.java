/*
 * Declares one method that builds a DrmSessionManager for a given MediaItem.
 */
package app.media.drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.common.MediaItem;

public interface DrmSessionFactory {
    DrmSessionManager createSession(MediaItem item);
}
