/*
 * Glide transformation that cuts a square from the source at a spot chosen by the crop type and
 * scales it to the smaller of the requested width and height. It then paints the square through a
 * circular mask onto a bitmap taken from Glide's pool when one is offered. The crop type set in
 * the constructor controls getCoordinates, which circleCrop calls before cutting.
 */
package com.zalvara.android.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CircleCropTransformationGlide extends BitmapTransformation {

    public static final int TOP = 0x01;
    public static final int BOTTOM = 0x02;
    public static final int LEFT = 0x03;
    public static final int RIGHT = 0x04;
    public static final int CENTER = 0x05;

    private int cropType = CENTER;

    public CircleCropTransformationGlide(int cropType) {
        this.cropType = cropType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform,outWidth,outHeight);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A null source yields null instead of a bitmap.
        if (source == null) return null;

        // The diameter comes from the requested size, while the offsets and the square cut come
        // from the source's shorter side. The cut square is then scaled to the diameter.
        int diameter = Math.min(outWidth, outHeight);
        // For a 300x400 source under CENTER, size is 300 and the offsets are {0, 50}. A request of
        // 200x100 then gives a diameter of 100.
        int [] cors = getCoordinates(source.getWidth(), source.getHeight());
        int size = Math.min(source.getWidth(), source.getHeight());

        // The inner createBitmap cuts the square at the offsets. The outer call scales it to
        // diameter x diameter with filtering enabled, so the shader image matches the result size
        // exactly.
        Bitmap squareBitmap = Bitmap.createScaledBitmap(
                Bitmap.createBitmap(source, cors[0], cors[1], size, size), diameter, diameter, true);

        // Reuses a pooled ARGB_8888 bitmap of the diameter size when available. Otherwise a new
        // one of the same size and config is created.
        Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The circle is centered in the result and touches every edge. Because the shader bitmap
        // has the same size as the result, CLAMP tiling never extends past its edges.
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        return result;
    }

    /**
     * Same offset rules as the Picasso version. TOP centers on x with y at 0, LEFT puts x at 0 and
     * centers on y, and CENTER centers on both axes.
     */
    private int[] getCoordinates(int width, int height){

        int m[] = new int[2];
        int widthHeightDiff = Math.min(width, height);

        switch (cropType){
            case TOP:
                m [0] = (width - widthHeightDiff)/2;
                m [1] = 0;
                break;

            case BOTTOM:

                break;

            case LEFT:
                m [0] = 0;
                m [1] = (height - widthHeightDiff)/2;
                break;

            case RIGHT:

                break;

            case CENTER:
                m [0] = (width - widthHeightDiff)/2;
                m [1] = (height - widthHeightDiff)/2;
                break;
        }
        return m;

    }
}
