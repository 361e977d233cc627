/*
 * Holds one animation segment between a start and an end value for a Lottie composition, and
 * converts its frame range into progress fractions of the whole composition. Progress and typed
 * values are computed on first read and cached in private fields, so repeated getter calls cost
 * nothing extra. A keyframe with no composition, such as one made from a single value, always
 * spans progress 0 to 1. A keyframe with no interpolators at all reports itself as static.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    /**
     * The public constructors set either this single interpolator or the x/y pair, never both; all
     * three are null for a static keyframe.
     */
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public T endValue;
    public PointF cpIn;
    public PointF cpOut;
    /**
     * May be null, in which case getEndProgress treats the keyframe as running to the end of the
     * composition, at progress 1.
     */
    public Float endFrame;
    public final float startFrame;
    public final T startValue;
    private final com.airbnb.lottie.LottieComposition composition;
    // Cached values; the sentinels below mark them as not yet computed
    private float startProgress;
    private float endProgress;
    private int startValueInt;
    private int endValueInt;
    private float startValueFloat;
    private float endValueFloat;

    protected Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cpOut = null;
        this.cpIn = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cpOut = null;
        this.cpIn = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cpOut = null;
        this.cpIn = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Creates a constant keyframe: start and end hold the same value and no interpolators or
     * composition are set. As a result, isStatic is true and containsProgress accepts any progress
     * from 0 up to, but not including, 1.
     */
    public Keyframe(T value) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cpOut = null;
        this.cpIn = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            // Example: with a composition start frame of 0 and 100 duration frames, startFrame 25
            // gives 25 / 100 = 0.25, which is then cached.
            if (this.startProgress == Float.MIN_VALUE) {
                this.startProgress = (this.startFrame - this.composition.getStartFrame())
                        / this.composition.getDurationFrames();
            }

            return this.startProgress;
        }
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Continues from the start progress by the keyframe's own length. With the
                    // numbers above and endFrame 50, this is 0.25 + 25 / 100 = 0.5.
                    this.endProgress = this.getStartProgress()
                            + (this.endFrame
                            - this.startFrame) / this.composition.getDurationFrames();
                }
            }

            return this.endProgress;
        }
    }

    public boolean containsProgress(float progress) {
        // The range is half-open, so with start 0.25 and end 0.5, a progress of 0.5 belongs to the
        // next keyframe, not this one.
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    public float getStartValueFloat() {
        if (this.startValueFloat == -3987645.8F) {
            // The cast throws ClassCastException if T is not Float, and unboxing a null startValue
            // throws NullPointerException. The end and int getters behave alike with Float or
            // Integer.
            this.startValueFloat = (Float) this.startValue;
        }

        return this.startValueFloat;
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8F) {
            this.endValueFloat = (Float) this.endValue;
        }

        return this.endValueFloat;
    }

    public int getStartValueInt() {
        if (this.startValueInt == 784923401) {
            this.startValueInt = (Integer) this.startValue;
        }

        return this.startValueInt;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            this.endValueInt = (Integer) this.endValue;
        }

        return this.endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue
                + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
