package drawable;

import android.net.Uri;

/**
 * Fluent builder whose setters return the builder, so calls can be chained.
 */
public interface ImageRequestBuilder2 {
    ImageRequestBuilder2 setUri(Uri imageUrl);
    ImageRequestBuilder2 setController(ZoomableView imageLoader);
    ZoomableView getController();
}
