/*
 * Supplies a value for an animated property. getInterpolatedValue forwards its frame and progress
 * arguments to frameEvaluator.a and passes the result to getValueFromKeyframe. The base
 * getValueFromKeyframe ignores that result and returns the value given at construction, which is
 * null by default.
 */
package app.animation2;

public class ValueCallback2<T> {
    private final AppModule<T> frameEvaluator;
    protected T value;
    private t8.a_2<?, ?> animation;

    public ValueCallback2() {
        this.frameEvaluator = new AppModule<>();
        this.value = null;
    }

    public ValueCallback2(T value) {
        this.frameEvaluator = new AppModule<>();
        this.value = value;
    }

    public final void setAnimation(t8.a_2<?, ?> animation) {
        this.animation = animation;
    }

    public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float progress, float rawProgress) {
        return getValueFromKeyframe(this.frameEvaluator.a(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, progress, rawProgress));
    }

    public T getValueFromKeyframe(AppModule<T> frameInfo) {
        return this.value;
    }
}
