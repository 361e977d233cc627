/*
 * Executor-based facade over the platform CameraManager. Availability and state callbacks are
 * wrapped with the caller's executor and registered with the Handler held in an
 * AvailabilityCallbackRegistry. That registry's map remembers which wrapper belongs to each caller
 * callback, so unregister can hand the same wrapper back to the platform. CameraAccessException
 * from platform calls is rethrown as CameraAccessExceptionCompat. Apart from the two lookups, the
 * methods cast mObject to the registry that create builds.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.core.util.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

class CameraManagerCompatImpl implements InAppUtils.CameraManagerImpl {
    final CameraManager mCameraManager;
    final Object mObject;

    CameraManagerCompatImpl(@NonNull Context context, Object obj) {
        // "camera" is the Context.CAMERA_SERVICE name, and the cast expects the lookup to return a
        // CameraManager.
        this.mCameraManager = (CameraManager) context.getSystemService("camera");
        this.mObject = obj;
    }

    static CameraManagerCompatImpl create(@NonNull Context context, @NonNull Handler handler) {
        return new CameraManagerCompatImpl(context, new AvailabilityCallbackRegistry(handler));
    }

    static final class AvailabilityCallbackRegistry {
        /**
         * Keyed by the caller's callback, so a second registration reuses the existing wrapper and
         * unregister can find it. Guarded by synchronizing on the map itself.
         */
        final Map<CameraManager.AvailabilityCallback, InAppUtils.AvailabilityCallbackWrapper> callbackMap = new HashMap();
        final Handler handler;

        AvailabilityCallbackRegistry(@NonNull Handler handler2) {
            this.handler = handler2;
        }
    }

    @Override // camera.InAppUtils.CameraManagerImpl
    public void registerAvailabilityCallback(@NonNull Executor executor, @NonNull final CameraManager.AvailabilityCallback availabilityCallback) {
        // A null executor is rejected with IllegalArgumentException despite the @NonNull
        // annotation, before the registry is touched.
        if (executor != null) {
            AvailabilityCallbackRegistry availabilityCallbackRegistry = (AvailabilityCallbackRegistry) this.mObject;
            InAppUtils.AvailabilityCallbackWrapper availabilityCallbackWrapper = null;
            if (availabilityCallback != null) {
                synchronized (availabilityCallbackRegistry.callbackMap) {
                    InAppUtils.AvailabilityCallbackWrapper availabilityCallbackWrapper2 = availabilityCallbackRegistry.callbackMap.get(availabilityCallback);
                    // A callback already in the map keeps its old wrapper and executor. For
                    // example, registering cb with executor A and then with B leaves events going
                    // to A.
                    availabilityCallbackWrapper = availabilityCallbackWrapper2 == null ? new InAppUtils.AvailabilityCallbackWrapper(executor, availabilityCallback) : availabilityCallbackWrapper2;
                    availabilityCallbackRegistry.callbackMap.put(availabilityCallback, availabilityCallbackWrapper);
                }
            }
            // The platform registration happens outside the lock. With a null callback, the
            // wrapper stays null and is passed as is.
            this.mCameraManager.registerAvailabilityCallback(availabilityCallbackWrapper, availabilityCallbackRegistry.handler);
            return;
        }
        throw new IllegalArgumentException("executor was null");
    }

    @Override // camera.InAppUtils.CameraManagerImpl
    public void openCamera(@NonNull String str, @NonNull Executor executor, @NonNull CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // A null executor or callback fails here with NullPointerException; the camera id str is
        // not checked.
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(stateCallback);
        MatchesCaldeVelMetaData.NearMeLocationCompanion callbackWrapper = new MatchesCaldeVelMetaData.NearMeLocationCompanion(executor, stateCallback);
        AvailabilityCallbackRegistry availabilityCallbackRegistry = (AvailabilityCallbackRegistry) this.mObject;
        try {
            this.mCameraManager.openCamera(str, callbackWrapper, availabilityCallbackRegistry.handler);
        } catch (CameraAccessException e2) {
            // Callers only ever see CameraAccessExceptionCompat; the two lookups below use the
            // same translation.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e2);
        }
    }

    @Override // camera.InAppUtils.CameraManagerImpl
    @NonNull
    public CameraCharacteristics getCameraCharacteristics(@NonNull String str) throws CameraAccessExceptionCompat {
        try {
            return this.mCameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e2) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e2);
        }
    }

    @Override // camera.InAppUtils.CameraManagerImpl
    @NonNull
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        try {
            return this.mCameraManager.getCameraIdList();
        } catch (CameraAccessException e2) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e2);
        }
    }

    @Override // camera.InAppUtils.CameraManagerImpl
    public void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback availabilityCallback) {
        InAppUtils.AvailabilityCallbackWrapper availabilityCallbackWrapper = null;
        if (availabilityCallback != null) {
            AvailabilityCallbackRegistry availabilityCallbackRegistry = (AvailabilityCallbackRegistry) this.mObject;
            synchronized (availabilityCallbackRegistry.callbackMap) {
                // Removal uses the same lock as registration. An unregistered or null callback
                // yields a null wrapper.
                availabilityCallbackWrapper = availabilityCallbackRegistry.callbackMap.remove(availabilityCallback);
            }
        }
        if (availabilityCallbackWrapper != null) {
            // The wrapper is released only when one was found, and before the platform unregister
            // call.
            availabilityCallbackWrapper.release();
        }
        this.mCameraManager.unregisterAvailabilityCallback(availabilityCallbackWrapper);
    }
}
