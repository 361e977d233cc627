/*
 * Produces 180-degree flip transitions for a view, with create choosing a vertical or a horizontal
 * subclass. The framework calls initialize before any frame, and it fixes the pivot edge and
 * camera depth from the view size. Each frame then turns the interpolated time into a signed
 * progress, running -1 to 0 when entering and 0 to 1 when exiting. It derives rotation and
 * translation from that progress, calls the parent transformation, switches alpha at the halfway
 * mark and applies once more.
 */
package com.zalvara.android.utils.animation;

import android.view.animation.Transformation;

import androidx.annotation.NonNull;

import com.zalvara.android.utils.ViewPropertyAnimation;

public class FlipAnimation extends ViewPropertyAnimation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    /**
     * UP and DOWN give the vertical subclass; every other value, not only LEFT and RIGHT, gives
     * the horizontal one.
     */
    @NonNull
    public static FlipAnimation create(int direction, boolean enter, long duration) {
        if (direction == UP || direction == DOWN) {
            return new VerticalFlipAnimation(direction, enter, duration);
        } else {
            return new HorizontalFlipAnimation(direction, enter, duration);
        }
    }

    /**
     * Whether this animates the entering view or the exiting view
     */
    protected final boolean mEnter;

    /**
     * Should determine the rotation of the View
     */
    protected final int mDirection;

    /**
     * Private, so the nested subclasses reached through create are the only way to build an
     * instance.
     */
    private FlipAnimation(int direction, boolean enter, long duration) {
        mDirection = direction;
        mEnter = enter;
        setDuration(duration);
    }

    private static class VerticalFlipAnimation extends FlipAnimation {
        public VerticalFlipAnimation(int direction, boolean enter, long duration) {
            super(direction, enter, duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            final float x;
            if (mEnter) {
                //From -1 to 0
                x = interpolatedTime - 1.f;
            } else {
                //From 0 to 1
                x = interpolatedTime;
            }

            // Example, entering UP at time 0.25: x = -0.75 and mag = -0.75, giving rotation -135
            // degrees and translation 0.75 of the height; DOWN flips both signs.
            final float mag = (mDirection == DOWN) ? -x : x;
            // 180 degree flip
            final float flip = 180 * mag;

            mRotationX = flip;
            mTranslationY = -mag * mHeight;

            super.applyTransformation(interpolatedTime, t);

            // Alpha switches in one step at 0.5, where the rotation is exactly 90 degrees, so the
            // view shows only while within 90 degrees of flat.
            if (mEnter) {
                mAlpha = interpolatedTime <= 0.5f ? 0.f : 1.f;
            } else {
                mAlpha = interpolatedTime <= 0.5f ? 1.f : 0.f;
            }

            applyTransformation(t);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            mPivotX = width * .5f;
            // The pivot is the top edge when entering UP or exiting DOWN, and the bottom edge in
            // the other two cases.
            mPivotY = mEnter == (mDirection == UP) ? 0.f : height;
            // Depth scales with size: a height of 1000 gives -15.
            mCameraZ = -height * .015f;
        }
    }

    private static class HorizontalFlipAnimation extends FlipAnimation {
        public HorizontalFlipAnimation(int direction, boolean enter, long duration) {
            super(direction, enter, duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            final float x;
            if (mEnter) {
                //from -1 to 0
                x = interpolatedTime - 1.f;
            } else {
                //from 0 to 1
                x = interpolatedTime;
            }

            // Unlike the vertical case, translation keeps the sign of mag: exiting RIGHT at 0.5
            // gives mag 0.5, rotation 90 and translation half the width.
            final float mag = (mDirection == RIGHT) ? x : -x;
            // 180 degree flip
            final float flip = 180 * mag;

            mRotationY = flip;
            mTranslationX = mag * mWidth;

            super.applyTransformation(interpolatedTime, t);

            if (mEnter) {
                mAlpha = interpolatedTime <= 0.5f ? 0.f : 1.f;
            } else {
                mAlpha = interpolatedTime <= 0.5f ? 1.f : 0.f;
            }

            applyTransformation(t);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            // The pivot is the left edge when entering LEFT or exiting with any other direction,
            // and the right edge otherwise.
            mPivotX = mEnter == (mDirection == LEFT) ? 0.f : width;
            mPivotY = height * .5f;
            mCameraZ = -width * .015f;
        }
    }
}
