package camera.pipeline;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import processing.DataPacket;
import app.listener.DelegatingListener;
import processing.Stage;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A pipeline that takes a {@link ProcessingRequest} and process the byte buffer based on the given
 * configuration.
 */
public class ImageCapturePipeline {

    @NonNull
    private final Executor executor;

    // Transform input to Packet<Image>
    private Stage<ProcessingRequest, DataPacket<ImageProxy>> requestToImage;
    // Transform Packet<Image> to Packet<byte[]>.
    private Stage<DefaultMetaData.Input, DataPacket<byte[]>> packetToBytes;
    // Transform Packet<byte[]> to Packet<Image>
    private Stage<DataPacket<byte[]>, DataPacket<ImageProxy>> bytesToImage;
    // Turns the image packet into the final image.
    private Stage<DataPacket<ImageProxy>, ImageProxy> imageTransform;
    // Transforms the Packet<byte[]> to Packet<Bitmap>
    private Stage<DataPacket<byte[]>, DataPacket<Bitmap>> bytesToBitmap;
    // Encodes the Packet<Bitmap> back to Packet<byte[]>.
    private Stage<AllowChatUseCase.ExitConfirmListener, DataPacket<byte[]>> cropToBytes;
    // Turns the Packet<byte[]> and the output options into the output file results.
    private Stage<PaymentRouter.RefreshDisplay, ImageCapture.OutputFileResults> encodeToOutput;

    ImageCapturePipeline(@NonNull Executor executor) {
        this.executor = executor;
    }

    // ===== public methods =====

    @NonNull
    public Void initialize(@NonNull CaptureConfig captureConfig) {
        // Listen for incoming requests.
        captureConfig.getRequestQueue().setListener(this::dispatchRequest);

        requestToImage = new IxbeNorWorkingWithQueries();
        packetToBytes = new DefaultMetaData();
        bytesToBitmap = new PaymentRouterState();
        cropToBytes = new AllowChatUseCase();
        encodeToOutput = new PaymentRouter();
        imageTransform = new ConfirmationState();

        // Create extra components if needed for YUV processing.
        if (captureConfig.getMode() == ImageFormat.YUV_420_888) {
            // bytesToImage is set only in YUV_420_888 mode, and processToImage uses it only for
            // packets whose format is YUV_420_888.
            bytesToImage = new ThreadFactoryBase();
        }
        // The Void return type carries no result, so this always returns null.
        return null;
    }

    public void release() {
        // Nothing to release.
    }

    /**
     * Runs on the executor. The result, whether an image, saved output or error, is always
     * delivered through a main-thread callback.
     */
    void processRequest(@NonNull ProcessingRequest request) {
        ClickHandler metaData = request.getConfig();
        try {
            // In-memory capture hands back an ImageProxy. Otherwise the image is written using the
            // output file options.
            if (request.getConfig().isInMemoryCapture()) {
                ImageProxy image = processToImage(request);
                // Post the capture success to main thread.
                androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(() -> deliverImage(metaData, image));
            } else {
                ImageCapture.OutputFileResults output = processToOutput(request);
                // Post the capture success to main thread.
                androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(() -> deliverOutput(metaData, output));
            }
        } catch (ImageCaptureException e) {
            postError(metaData, e);
        } catch (RuntimeException e) {
            // An unchecked failure from any stage is wrapped as ERROR_UNKNOWN, keeping the cause,
            // so the caller still gets onCaptureError.
            postError(metaData, new ImageCaptureException(
                    ImageCapture.ERROR_UNKNOWN,
                    "Processing failed.",
                    e));
        }
    }

    /**
     * Order: the image is encoded to bytes at the configured JPEG quality, cropped if needed, then
     * written out. It throws NullPointerException when no output file options are set.
     */
    @NonNull
    ImageCapture.OutputFileResults processToOutput(@NonNull ProcessingRequest request)
            throws ImageCaptureException {
        ClickHandler metaData = request.getConfig();
        DataPacket<ImageProxy> input = requestToImage.apply(request);
        DataPacket<byte[]> original = packetToBytes.apply(DefaultMetaData.Input.create(input,
                metaData.getJpegQuality()));

        if (original.hasCropping()) {
            // Cropping goes through a Bitmap and is encoded back to bytes.
            DataPacket<Bitmap> bitmap = bytesToBitmap.apply(original);
            // Cropping decodes to a Bitmap and re-encodes it, so the cropped JPEG is compressed
            // twice at the same quality.
            original = cropToBytes.apply(
                    AllowChatUseCase.ExitConfirmListener.create(bitmap, metaData.getJpegQuality()));
        }
        return encodeToOutput.apply(PaymentRouter.RefreshDisplay.create(original,
                Objects.requireNonNull(metaData.getOutputFileOptions())));
    }

    /**
     * Packets that are not YUV go straight to imageTransform. YUV packets are first encoded to
     * bytes and then turned back into an image.
     */
    @NonNull
    ImageProxy processToImage(@NonNull ProcessingRequest request) throws ImageCaptureException {
        ClickHandler metaData = request.getConfig();
        DataPacket<ImageProxy> input = requestToImage.apply(request);
        // Round-trip YUV images through bytes.
        if (input.getFormat() == ImageFormat.YUV_420_888) {
            DataPacket<byte[]> original = packetToBytes.apply(DefaultMetaData.Input.create(input,
                    metaData.getJpegQuality()));
            input = bytesToImage.apply(original);
        }

        return imageTransform.apply(input);
    }

    // ===== private methods =====

    private void dispatchRequest(ProcessingRequest request) {
        // The abort flag is read only here, before queuing, so a request aborted after this point
        // is still processed.
        if (request.getConfig().isAborted()) {
            // Aborted requests are skipped.
            request.getImage().close();
            return;
        }

        executor.execute(() -> runOnExecutor(request));
    }

    private void runOnExecutor(ProcessingRequest request) {
        processRequest(request);
    }

    private static void deliverImage(ClickHandler metaData, ImageProxy image) {
        metaData.onImageCaptured(image);
    }

    private static void deliverOutput(ClickHandler metaData, ImageCapture.OutputFileResults output) {
        metaData.onImageSaved(output);
    }

    private static void deliverError(ClickHandler metaData, ImageCaptureException e) {
        metaData.onCaptureError(e);
    }

    /**
     * Errors are posted to the main thread, the same as success results.
     */
    private static void postError(@NonNull ClickHandler metaData,
                                  @NonNull ImageCaptureException e) {
        androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(() -> deliverError(
                metaData, e));
    }

    /**
     * Input packet for the pipeline.
     */
    abstract static class ProcessingRequest {
        @NonNull
        abstract ClickHandler getConfig();

        @NonNull
        abstract ImageProxy getImage();

        static ProcessingRequest create(@NonNull ClickHandler metaData,
                                        @NonNull ImageProxy image) {
            return new ProcessingRequestValue(metaData, image);
        }
    }

    /**
     * Data class for the settings and dependencies required by the pipeline.
     */
    abstract static class CaptureConfig {
        abstract DelegatingListener<ProcessingRequest> getRequestQueue();

        abstract int getMode();

        /**
         * Every config gets its own new request listener.
         */
        static CaptureConfig create(int captureMode) {
            return new CaptureConfigValue(
                    new DelegatingListener<>(),
                    captureMode
            );
        }
    }
}
