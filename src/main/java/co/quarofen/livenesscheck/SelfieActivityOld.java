/*
 * Shows a camera preview under a circular mask and guides the user's face into place before a
 * photo may be taken. Once camera permission is held, the preview controller is built with this
 * activity as its listener. onFaceUpdate then maps each face box into overlay pixels on a
 * background HandlerThread and posts the resulting message, match graphic and capture-button state
 * back to the UI thread. That thread exists only between onStart and onStop. A capture hands the
 * photo path and the incoming extras to ViewCapturedSelfieImageActivity and closes this screen; a
 * bottom sheet and an exit dialog cover the remaining navigation.
 */
package co.quarofen.livenesscheck;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.liveness.preview.CameraPreviewController;
import app.liveness.preview.FaceLabelOverlay;

import co.quarofen.livenesscheck.camera.AutoFitTextureView;
import co.quarofen.livenesscheck.camera.CircleMaskGraphic;
import co.quarofen.livenesscheck.camera.FaceMatchGraphic;
import co.quarofen.livenesscheck.camera.GraphicOverlay;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both listener interfaces of CameraPreviewController, so the activity itself can be
 * handed to the controller and receive onFaceUpdate, onFaceDetectionUnsupported and onError.
 */
public class SelfieActivityOld extends AppCompatActivity implements CameraPreviewController.CameraErrorListener, CameraPreviewController.FaceBoundListener {
    private static final String TAG = SelfieActivity.class.getSimpleName();

    /**
     * Read from the "recapture_photo" extra in onCreate, defaulting to false, and only forwarded
     * unchanged in openCapturedImage.
     */
    private boolean recapturePhoto = false;

    // Texture view to show camera preview on
    private AutoFitTextureView cameraPreview;

    // Graphic overlay to put face outlines on
    private GraphicOverlay graphicOverlay;

    // Bottom sheet
    private BottomSheetBehavior bottomSheetBehavior;

    // Camera capture floating action button
    private FloatingActionButton captureButton;

    /**
     * Passed into the controller by initCamera, so it must be set first; onCreate assigns it
     * before the permission check, which is the earliest point initCamera can run.
     */
    private ConstraintLayout rootLayout;

    /**
     * Stays null until initCamera runs, either in onCreate when permission is already granted or
     * after the grant in onRequestPermissionsResult; the capture click checks for null, so a tap
     * before then does nothing.
     */
    private CameraPreviewController captureController;

    /**
     * Filled lazily from the overlay's selfie graphic on the first face update and reused after
     * that; a mapped face box not fully inside it produces "Face not in circle".
     */
    private RectF outerRect;

    // Exact "perfect" position of face rectangle
    private RectF perfectRect;

    // A face rectangle inside this one means the face is too far from the device
    private RectF closeRect;

    private boolean processingFrame = false;

    /**
     * Recreated in every onStart and quit in onStop, so the face geometry posted from onFaceUpdate
     * runs only while the activity is started.
     */
    private HandlerThread frameThread;
    private Handler frameHandler;

    /**
     * Taken from the "abcdddd" extra. onCreate finishes unless it is present and its runtime class
     * name is exactly co.quarofen.livenesscheck.Authenticator; openCapturedImage passes it on
     * under the same key.
     */
    private Parcelable authenticatorParcel;
    private String authKey;

    /**
     * Tags the camera permission request so onRequestPermissionsResult can tell its answer apart;
     * answers with any other code go to super.
     */
    private static int cameraPermissionRequestCode = 11;

    private boolean hasCameraPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs graphicOverlay, cameraPreview and rootLayout already assigned, because all three are
     * passed into the new controller; the mask and label graphics are added to the overlay before
     * the controller is built.
     */
    private void initCamera() {
        graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        graphicOverlay.add(new CircleMaskGraphic(graphicOverlay, true));

        graphicOverlay.add(new FaceLabelOverlay(graphicOverlay, true, "Align you face in the circle"));

        // The activity fills four argument slots, covering the context and the listener roles it
        // implements.
        captureController = new CameraPreviewController(this, this, false, cameraPreview, graphicOverlay, rootLayout, this, this);
    }

    /**
     * A new HandlerThread is made each time because a looper that has been quit cannot be
     * restarted; the Handler bound to its looper runs posted Runnables off the UI thread.
     */
    private void startFrameThread() {
        frameThread = new HandlerThread("MyFrameHandler");
        frameThread.start();
        frameHandler = new Handler(frameThread.getLooper());
    }

    /**
     * Removes queued face work before quitting, so no Runnable posted for an earlier frame runs
     * after onStop.
     */
    private void stopFrameThread() {
        frameHandler.removeCallbacksAndMessages(null);
        frameThread.quit();
    }

    @Override
    public void onFaceUpdate(final Camera.Face face, final int orientation) {
        if (!processingFrame) {
            final Camera.Face detectedFace;
            if (face == null) {
                detectedFace = null;
            } else {
                detectedFace = face;
            }

            // If process thread is not working, process the frame
            if (outerRect == null)
                outerRect = graphicOverlay.getSelfieGraphic().getOuterRect();

            if (perfectRect == null)
                perfectRect = graphicOverlay.getSelfieGraphic().getPerfectRect();

            if (closeRect == null)
                closeRect = graphicOverlay.getSelfieGraphic().getCloseRect();

            frameHandler.post(new Runnable() {
                @Override
                public void run() {
                    Runnable actionOnUi;

                    if (detectedFace != null) {
                        Rect rect = detectedFace.rect;

                        // Camera.Face bounds run from -1000 to 1000 on each axis. The matrix
                        // mirrors x for the front camera, rotates by orientation, scales the
                        // 2000-unit span to the overlay size and moves the origin to the overlay
                        // centre. Example with a 1080x1920 overlay and orientation 0: the corner
                        // (-1000,-1000) mirrors to (1000,-1000), scales to (540,-960) and shifts
                        // to (1080,0), the top-right corner.
                        Matrix matrix = new Matrix();

                        // Use front camera scaling and width/height scaling
                        matrix.setScale(-1, 1);
                        // The rotation turns about the origin before the scale, so it acts on the
                        // centred -1000..1000 space. With orientation 90, the point (500,0)
                        // mirrors to (-500,0), rotates to (0,-500), scales to (0,-480) on a
                        // 1920-high overlay and lands at (540,480).
                        matrix.postRotate(orientation);
                        matrix.postScale(graphicOverlay.getWidth() / 2000f, graphicOverlay.getHeight() / 2000f);
                        matrix.postTranslate(graphicOverlay.getWidth() / 2f, graphicOverlay.getHeight() / 2f);

                        // Create bounding rectangle
                        RectF realFaceRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                        // mapRect replaces the rectangle with the axis-aligned bounds of its
                        // mapped corners, so after the mirror or a rotation, left is again below
                        // right and top below bottom.
                        matrix.mapRect(realFaceRect);

                        // The tests run in this order and the first match wins: outside outerRect,
                        // then inside closeRect, then not inside perfectRect. Because closeRect is
                        // tested before perfectRect, a small face box that fits in both gets "Come
                        // Closer" rather than "Perfect".
                        if (!outerRect.contains(realFaceRect)) {
                            actionOnUi = new Runnable() {
                                @Override
                                public void run() {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceMatchGraphic();

                                    graphicOverlay.setMessage("Face not in circle");
                                }
                            };
                        } else if (closeRect.contains(realFaceRect)) {
                            actionOnUi = new Runnable() {
                                @Override
                                public void run() {
                                    graphicOverlay.removeFaceMatchGraphic();
                                    graphicOverlay.setMessage("Come Closer");

                                    captureButton.setEnabled(false);
                                }
                            };
                        } else if (!perfectRect.contains(realFaceRect)) {
                            actionOnUi = new Runnable() {
                                @Override
                                public void run() {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceMatchGraphic();

                                    graphicOverlay.setMessage("Move Away");
                                }
                            };
                        }else if (perfectRect.contains(realFaceRect)) {
                            actionOnUi = new Runnable() {
                                @Override
                                public void run() {
                                    // Only this branch enables capture; the other outcomes disable
                                    // the button and remove the match graphic.
                                    captureButton.setEnabled(true);
                                    // Checked first, so consecutive perfect frames do not stack
                                    // one FaceMatchGraphic per frame.
                                    if (!graphicOverlay.hasFaceMatchGraphic())
                                        graphicOverlay.add(new FaceMatchGraphic(graphicOverlay, graphicOverlay.getSelfieGraphic().getFaceMatchBounds()));

                                    graphicOverlay.setMessage("Perfect");
                                }
                            };
                        } else {
                            actionOnUi = new Runnable() {
                                @Override
                                public void run() {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceMatchGraphic();

                                    graphicOverlay.setMessage("Align face properly in circle");
                                }
                            };
                        }
                    } else {
                        actionOnUi = new Runnable() {
                            @Override
                            public void run() {
                                graphicOverlay.removeFaceMatchGraphic();
                                graphicOverlay.setMessage("Align you face in the circle");

                                captureButton.setEnabled(false);
                            }
                        };
                    }

                    // Views may only be changed on the UI thread, so the chosen Runnable is posted
                    // there instead of running on the frame thread.
                    runOnUiThread(actionOnUi);

                    processingFrame = false;
                }
            });
        }
    }

    @Override
    public void onFaceDetectionUnsupported() {
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet; only from any other sheet state does it ask for
        // exit confirmation.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            new ExitDialog(this, new ExitDialog.ExitListener() {
                @Override
                public void onExitConfirmed() {
                    // The qualified super call is needed inside the anonymous listener, and it
                    // performs the normal back action only after the user confirms.
                    SelfieActivityOld.super.onBackPressed();
                }
            }).showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_selfie_old);

        // Keeps the display awake while this window is shown; the flag belongs to the window, so
        // it ends with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Get camera preview texture view from layout
        cameraPreview = findViewById(R.id.texture_view1);

        recapturePhoto = getIntent().getBooleanExtra("recapture_photo", false);

        authenticatorParcel = getIntent().getParcelableExtra("abcdddd");
        authKey = getIntent().getStringExtra("auth_key");

        // Camera overlay
        graphicOverlay = findViewById(R.id.graphic_overlay);

        // Bottom sheet layout view
        View bottomSheetView = findViewById(R.id.selfie_bottom_sheet);

        final ImageButton cancelButton = findViewById(R.id.cancel_image_button);
        captureButton = findViewById(R.id.capture_fab);

        final TextView instructionTextView = findViewById(R.id.instruction_text_view);

        rootLayout = findViewById(R.id.constraint_layout);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        // Filled once here and read later by the sheet callback, which uses widthPixels to place
        // the instruction text.
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        captureButton.setScaleType(ImageView.ScaleType.CENTER);

        // The permission request is answered asynchronously; initCamera then runs from
        // onRequestPermissionsResult, and captureController stays null until then.
        if (hasCameraPermission())
            initCamera();
        else
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, cameraPermissionRequestCode);

        // Set on click listener for capture button
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captureController != null) {
                    // Haptic feedback
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    // On success, the saved path goes to openCapturedImage, which also finishes
                    // this activity; on failure, only a toast is shown and the screen stays open
                    // for another try.
                    captureController.takePicture(CaptureOptions.DEFAULT, new CameraPreviewController.PhotoCaptureListener() {
                        @Override
                        public void onPhotoSaved(String path) {
                            openCapturedImage(path);
                        }

                        @Override
                        public void onPhotoError(String reason) {
                            Toast.makeText(SelfieActivityOld.this, "Error taking picture!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        // Set on click listener for cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Set on click listener for bottom sheet
        bottomSheetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps toggle only between expanded and collapsed; a tap while the sheet is
                // dragging or settling changes nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // Set bottom sheet callback
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED:
                            // Translation is half the screen width minus the cancel button width
                            // minus half the text width. Example: widthPixels 1080, a 144-pixel
                            // button and a 400-pixel text give 540 - 144 - 200 = 196 pixels to the
                            // right.
                            instructionTextView.animate().translationX(metrics.widthPixels / 2f - cancelButton.getWidth() - ((float) instructionTextView.getWidth() / 2));
                            cancelButton.setVisibility(View.VISIBLE);
                            cancelButton.animate().scaleX(1f).scaleY(1f).start();

                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            instructionTextView.animate().translationX(0);
                            // The cancel button is shrunk to zero rather than hidden and stays
                            // VISIBLE, so the expanded case only has to scale it back to 1.
                            cancelButton.animate().scaleX(0f).scaleY(0f).start();

                            break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Animate FAB when bottom sheet is expanding
                captureButton.animate().scaleX(1 - slideOffset).scaleY(1 - slideOffset).setDuration(0).start();
            }
        });

        // Check for authenticator parcel
        if (authenticatorParcel != null && authenticatorParcel.getClass().getName().equals("co.quarofen.livenesscheck.Authenticator")) {
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted, set up the camera
                initCamera();
            } else {
                // permission denied, boo!
                Toast.makeText(this, "Camera permission denied!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        startFrameThread();
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopFrameThread();
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes the duty of returning a result to the viewer, so
     * whatever it sets reaches the activity that started this one; finishing afterwards keeps this
     * screen off the back stack. The extras go out under the keys onCreate read, plus "old_c" set
     * to true, and setFlags replaces any earlier flags on this Intent.
     */
    protected void openCapturedImage(String savedPhotoPath) {
        Intent viewImage = new Intent(this, ViewCapturedSelfieImageActivity.class);
        viewImage.putExtra("image_path_key", savedPhotoPath);
        viewImage.putExtra("recapture_photo", recapturePhoto);
        viewImage.putExtra("abcdddd", authenticatorParcel);
        viewImage.putExtra("auth_key", authKey);
        viewImage.putExtra("old_c", true);

        viewImage.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(viewImage);

        finish();
    }

    /**
     * Every camera error shows the same fixed toast and closes the activity; the message argument
     * is not displayed.
     */
    @Override
    public void onError(@NotNull String message) {
        // Show error of loading camera and finish the activity
        Toast.makeText(this, "Error opening camera!", Toast.LENGTH_LONG).show();

        finish();
    }
}
