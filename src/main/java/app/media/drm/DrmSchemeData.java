/*
 * Holds the DRM data for one scheme as a media3 CryptoConfig, and computes one device check when
 * the class loads.
 */
package app.media.drm;

import androidx.media3.common.util.Util;

import androidx.media3.decoder.CryptoConfig;

import java.util.UUID;

public final class DrmSchemeData implements CryptoConfig {
    // True on Amazon devices whose model is AFTM or AFTB.
    public static final boolean DEVICE_NEEDS_WORKAROUND;
    /**
     * Holds the array that was passed in, not a copy, so later changes made by the caller show
     * through.
     */
    public final byte[] data;
    @Deprecated
    public final boolean requiresSecureDecoder;
    public final UUID schemeUuid;

    static {
        // Runs once when the class loads, so the flag never changes afterwards.
        boolean needsWorkaround;
        if ("Amazon".equals(Util.MANUFACTURER)) {
            String model = Util.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                needsWorkaround = true;
            } else {
                needsWorkaround = false;
            }
        } else {
            needsWorkaround = false;
        }
        DEVICE_NEEDS_WORKAROUND = needsWorkaround;
    }

    public DrmSchemeData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {
        this.schemeUuid = uuid;
        this.data = data;
        this.requiresSecureDecoder = requiresSecureDecoder;
    }
}
