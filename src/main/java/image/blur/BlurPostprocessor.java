/*
 * Blurs a bitmap in place with Fresco's native iterative box blur. It gives the pipeline a cache
 * key built from the iteration count and the radius, so results made with different settings are
 * cached apart.
 */
package image.blur;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import java.util.Locale;

import util.FileUtils;

import cache.CacheKey;
import cache.SimpleCacheKey;

import image.postprocessors.BasePostprocessor;

/**
 * Blur Postprocessor Implementation, acts on a bitmap
 * to blur the bitmap in place.
 */
public class BlurPostprocessor extends BasePostprocessor {

    private final int iterations;
    private final int blurRadius;
    private CacheKey cacheKey;

    public BlurPostprocessor(int iterations, int blurRadius) {
        FileUtils.checkArgument(iterations > 0);
        FileUtils.checkArgument(blurRadius > 0);

        this.iterations = iterations;
        this.blurRadius = blurRadius;
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {

        if (this.cacheKey == null) {

            // For 3 iterations and radius 10 the key string is "i3r10". A null Locale applies no
            // localization, which keeps the digits ASCII. The key is built once, on the first
            // call.
            String cacheParams = String.format((Locale) null, "i%dr%d", iterations, blurRadius);
            this.cacheKey = new SimpleCacheKey(cacheParams);
        }

        return this.cacheKey;
    }

    @Override
    public void process(Bitmap bitmap) {

        NativeBlurFilter.iterativeBoxBlur(bitmap, iterations, blurRadius);
    }
}
