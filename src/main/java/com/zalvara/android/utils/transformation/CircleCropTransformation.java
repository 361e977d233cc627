/*
 * Picasso transformation that scales a bitmap to a fixed width while keeping its aspect ratio. It
 * then cuts a square whose side is the shorter dimension, at a spot chosen by the crop type, and
 * paints that square through a circular mask onto a new bitmap. key() includes both settings, so
 * each width and crop type is cached separately.
 */
package com.zalvara.android.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleCropTransformation implements Transformation {


    public static final int TOP = 0x01;
    public static final int BOTTOM = 0x02;
    public static final int LEFT = 0x03;
    public static final int RIGHT = 0x04;
    public static final int CENTER = 0x05;

    int targetWidth;
    private int cropType = CENTER;

    public CircleCropTransformation(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public CircleCropTransformation(int targetWidth, int cropType) {
        this.cropType = cropType;
        this.targetWidth = targetWidth;
    }

    @Override
    public String key() {
        return "CircleCropTransformation(targetWidth=" + targetWidth + ", cropType=" + cropType + ")";
    }

    /**
     * Returns the {x, y} top-left corner of the square. TOP centers horizontally with y at 0, LEFT
     * puts x at 0 and centers vertically, and CENTER centers on both axes. For example, 200x150
     * under CENTER gives {25, 0}.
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
    @Override
    public Bitmap transform(Bitmap source) {
        // Keeps the source aspect ratio and truncates the result, so a 400x300 source at width 200
        // gives height 150.
        int height = (int)(targetWidth *((double)source.getHeight()/(double)source.getWidth()));
        Bitmap resized = Bitmap.createScaledBitmap(source, targetWidth, height, false);

        // createScaledBitmap can return the source itself when the size is unchanged, so the
        // source is recycled only when a new bitmap was made.
        if (resized != source) {
            source.recycle();
        }

        int widthHeightDiff = Math.min(resized.getWidth(), resized.getHeight());
        int [] cors = getCoordinates(resized.getWidth(), resized.getHeight());
        Bitmap squareBitmap = Bitmap.createBitmap(resized,cors[0],cors[1] ,widthHeightDiff,widthHeightDiff);

        // If the dimensions are already square, resized will be returned
        if (squareBitmap != resized) {
            resized.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(widthHeightDiff, widthHeightDiff, squareBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The radius is half the square side, so the circle touches all four edges of the output.
        // In the 200x150 example the radius is 75.
        float r = widthHeightDiff / 2f;
        canvas.drawCircle(r, r, r, paint);

        resized.recycle();
        return bitmap;
    }
}
