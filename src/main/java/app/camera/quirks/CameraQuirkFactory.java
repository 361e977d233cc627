/*
 * Gathers the quirks whose static load checks pass on this device into a new list, checking
 * DeviceQuirk before CompatQuirk; the list is empty if neither applies.
 */
package app.camera.quirks;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory to create Quirk objects for the current device.
 */
public class CameraQuirkFactory {

    @NonNull
    static List<Quirk> createQuirks() {
        List<Quirk> quirks = new ArrayList<>();

        if (DeviceQuirk.load()) {
            quirks.add(new DeviceQuirk());
        }
        if (CompatQuirk.load()) {
            quirks.add(new CompatQuirk());
        }
        return quirks;
    }
}
