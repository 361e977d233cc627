/*
 * Adds nothing to CameraCharacteristicsCompatBase; it only forwards the CameraCharacteristics to
 * the base constructor.
 */
package camera.compat;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

class CameraCharacteristicsCompatImpl extends CameraCharacteristicsCompatBase {
    CameraCharacteristicsCompatImpl(@NonNull CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
