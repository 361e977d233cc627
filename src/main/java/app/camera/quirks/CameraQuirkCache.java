/*
 * Builds the device quirk list once, when the class first loads, and answers lookups by quirk
 * class from that fixed set.
 */
package app.camera.quirks;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/**
 * Caches all Quirks available for this device.
 */
public class CameraQuirkCache {

    @NonNull
    private static final Quirks quirks = new Quirks(CameraQuirkFactory.createQuirks());

    public static <T extends Quirk> T getQuirk(@NonNull Class<T> quirkClass) {
        return quirks.get(quirkClass);
    }
}
