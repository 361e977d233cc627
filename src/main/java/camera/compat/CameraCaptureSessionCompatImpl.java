/*
 * Wraps a CameraCaptureSession behind BaseTracker.SessionCompatImpl, so callers supply an Executor
 * even though the session methods used here take a Handler. wrap stores the Handler in a
 * HandlerHolder as compatState. captureBurst and setRepeatingRequest wrap the caller's callback in
 * a CaptureCallbackWrapper bound to the executor, then give the session that wrapper plus the
 * stored handler.
 */
package camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.List;
import java.util.concurrent.Executor;

class CameraCaptureSessionCompatImpl implements BaseTracker.SessionCompatImpl {
    /**
     * Per-instance state with no fixed type. Both capture methods here cast it to HandlerHolder,
     * so they need an instance made by wrap; a subclass that passes something else must override
     * both methods.
     */
    final Object compatState;
    final CameraCaptureSession session;

    private static class HandlerHolder {
        final Handler handler;

        HandlerHolder(@NonNull Handler handler2) {
            this.handler = handler2;
        }
    }

    CameraCaptureSessionCompatImpl(@NonNull CameraCaptureSession cameraCaptureSession, Object obj) {
        // A null session fails here with an exception at construction, so getSession never returns
        // null.
        this.session = Preconditions.checkNotNull(cameraCaptureSession);
        this.compatState = obj;
    }

    static BaseTracker.SessionCompatImpl wrap(@NonNull CameraCaptureSession cameraCaptureSession, @NonNull Handler handler) {
        return new CameraCaptureSessionCompatImpl(cameraCaptureSession, new HandlerHolder(handler));
    }

    @Override // camera.BaseTracker.SessionCompatImpl
    @NonNull
    public CameraCaptureSession getSession() {
        return this.session;
    }

    @Override // camera.BaseTracker.SessionCompatImpl
    public int captureBurst(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        BaseTracker.CaptureCallbackWrapper captureCallbackWrapper = new BaseTracker.CaptureCallbackWrapper(executor, captureCallback);
        HandlerHolder handlerHolder = (HandlerHolder) this.compatState;
        // Returns the sequence id the session assigns to the burst.
        return this.session.captureBurst(list, captureCallbackWrapper, handlerHolder.handler);
    }

    @Override // camera.BaseTracker.SessionCompatImpl
    public int setRepeatingRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        BaseTracker.CaptureCallbackWrapper captureCallbackWrapper = new BaseTracker.CaptureCallbackWrapper(executor, captureCallback);
        HandlerHolder handlerHolder = (HandlerHolder) this.compatState;
        return this.session.setRepeatingRequest(captureRequest, captureCallbackWrapper, handlerHolder.handler);
    }
}
