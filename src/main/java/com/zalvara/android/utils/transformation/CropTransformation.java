/*
 * Picasso transformation that scales a bitmap to a fixed width, with height truncated from the
 * source aspect ratio, so 400x300 at width 200 becomes 200x150. It recycles the source only when a
 * new bitmap was produced, and its cache key embeds the width.
 */
package com.zalvara.android.utils.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class CropTransformation implements Transformation {

    public CropTransformation(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    @Override
    public String key() {
        return "cropPosterTransformation" + targetWidth;
    }

    int targetWidth;
    @Override
    public Bitmap transform(Bitmap source) {
        int height = (int) (targetWidth * (source.getHeight() / (double) source.getWidth()));
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, height, false);
        if (result != source) {
            source.recycle();
        }
        return result;
    }
}
