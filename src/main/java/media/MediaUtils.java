/*
 * Static helpers for media screens: rotating bitmaps, reading the rotation stored in an image's
 * EXIF orientation tag, formatting timestamps, showing short toasts, and reading trimmed EditText
 * input. The degrees returned by getExifRotation can be passed to rotateBitmap to turn an image
 * upright.
 */
package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class MediaUtils {

    // Does nothing.
    public static void logDebug(String tag) {
    }

    public static Bitmap rotateBitmap(Bitmap src, float degree) {

        Matrix matrix = new Matrix();

        matrix.postRotate(degree);

        // Produces a new bitmap sized to the rotated bounds, with filtering enabled. For example,
        // a 400x300 source rotated 90 degrees comes out 300x400.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static void showToast(Context context, String message) {
        // Does nothing when there is no context or the message is null or empty.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    public static String formatDate(long dateTaken, String format) {
        // dateTaken is in milliseconds since the epoch, and format is a DateFormat pattern.
        return (String) DateFormat.format(format, dateTaken);
    }

    public static int getExifRotation(String imgPath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            // An unreadable file is reported and logged, then falls through so that 0 is returned.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt("Orientation", -1);
            if (orientation != -1) {
                // Only the three plain rotations map to degrees. Normal, flipped, transposed,
                // unknown or missing tags all give 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }
            }
        }

        return 0;
    }

    public static String getTrimmedText(EditText editText) {
        // Strips leading and trailing whitespace, so "  ab " gives "ab".
        return editText.getText().toString().trim();
    }
}
