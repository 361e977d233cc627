package app.media.drm;

import androidx.media3.exoplayer.drm.i_2;

import b5.t;

public interface DrmSessionFactory {
    /**
     * Returns the session object for one media item.
     */
    i_2 createSession(t item);
}
