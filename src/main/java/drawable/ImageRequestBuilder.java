/*
 * Fluent builder holding an image Uri and a ZoomableView controller.
 */
package drawable;

import android.net.Uri;

public interface ImageRequestBuilder {
    ImageRequestBuilder setUri(Uri imageUrl);
    ImageRequestBuilder setController(ZoomableView imageLoader);
    ZoomableView getController();
}
