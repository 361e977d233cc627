package com.zalvara.android.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation that moves its view the way View's properties do: subclasses set the rotations
 * (about the pivot, seen from a camera at mCameraZ), scale, translation and alpha of the moment,
 * then call {@link #applyTransformation(Transformation)} to write them into the transformation.
 */
public class ViewPropertyAnimation extends Animation {
    private final Camera mCamera = new Camera();
    protected int mWidth = 0;
    protected int mHeight = 0;
    protected float mAlpha = 1.0f;
    protected float mPivotX = 0.0f;
    protected float mPivotY = 0.0f;
    protected float mRotationX = 0.0f;
    protected float mRotationY = 0.0f;
    protected float mRotationZ = 0.0f;
    protected float mTranslationX = 0.0f;
    protected float mTranslationY = 0.0f;
    protected float mScaleX = 1.0f;
    protected float mScaleY = 1.0f;
    protected float mCameraZ = -8.0f;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mWidth = width;
        mHeight = height;
    }

    protected void applyTransformation(Transformation t) {
        final Matrix m = t.getMatrix();
        final float pX = mPivotX;
        final float pY = mPivotY;
        if (mRotationX != 0 || mRotationY != 0 || mRotationZ != 0) {
            mCamera.save();
            mCamera.setLocation(0, 0, mCameraZ);
            mCamera.rotateX(mRotationX);
            mCamera.rotateY(mRotationY);
            mCamera.rotateZ(-mRotationZ);
            mCamera.getMatrix(m);
            mCamera.restore();
            m.preTranslate(-pX, -pY);
            m.postTranslate(pX, pY);
        }
        if (mScaleX != 1.0f || mScaleY != 1.0f) {
            m.postScale(mScaleX, mScaleY, pX, pY);
        }
        m.postTranslate(mTranslationX, mTranslationY);
        t.setAlpha(mAlpha);
    }
}
