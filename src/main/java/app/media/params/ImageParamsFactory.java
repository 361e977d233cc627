/*
 * Builds an ImageParams.Data from loose request values: the URI, tag, thumbnail and the four maps
 * are stored as given, with the maps not copied, while size and focus come from the crop rectangle
 * and the focal point only when those are non-null.
 */
package app.media.params;

import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import app.media.extras.ImageParams;

import java.util.Map;

public class ImageParamsFactory {
    public static ImageParams.Data create(Map<String, Object> optionsMap, Map<String, Object> metadataMap, Map<String, Object> headersMap, Rect cropRect, String uri, PointF focalPoint, Map<String, Object> customMap, Object tag, Uri thumbnail) {
        ImageParams.Data imageParams = new ImageParams.Data();
        // Only the crop's size is kept, not its position; for example Rect(10,20,110,70) gives
        // width 100 and height 50, and a null crop leaves both fields untouched.
        if (cropRect != null) {
            imageParams.width = cropRect.width();
            imageParams.height = cropRect.height();
        }
        imageParams.uri = uri;
        // Without a focal point, focusX and focusY keep whatever value ImageParams.Data starts
        // with.
        if (focalPoint != null) {
            imageParams.focusX = focalPoint.x;
            imageParams.focusY = focalPoint.y;
        }
        imageParams.tag = tag;
        imageParams.thumbnail = thumbnail;
        imageParams.headers = headersMap;
        imageParams.custom = customMap;
        imageParams.metadata = metadataMap;
        imageParams.options = optionsMap;
        return imageParams;
    }
}
