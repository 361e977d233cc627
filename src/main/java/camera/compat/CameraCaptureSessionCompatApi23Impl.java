/*
 * Capture session wrapper that calls the session's Executor-taking capture methods directly, so
 * callbacks reach the caller's executor with no CaptureCallbackWrapper or Handler. It passes null
 * as compatState, which works only because both inherited methods that cast it to HandlerHolder
 * are overridden here.
 */
package camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Executor;

class CameraCaptureSessionCompatApi23Impl extends CameraCaptureSessionCompatImpl {
    CameraCaptureSessionCompatApi23Impl(@NonNull CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }

    @Override // camera.BaseTracker.SessionCompatImpl
    public int captureBurst(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.captureBurstRequests(list, executor, captureCallback);
    }

    @Override // camera.BaseTracker.SessionCompatImpl
    public int setRepeatingRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // setSingleRepeatingRequest is the executor-based counterpart of setRepeatingRequest. As
        // in the base class, the result is the session's sequence id.
        return this.session.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}
