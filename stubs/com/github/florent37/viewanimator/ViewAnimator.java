// Stand-in for the ViewAnimator library (com.github.florent37:viewanimator), which no registry serves:
// runs the property animations its callers chain, step after step, on an AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();
    /**
     * An unset duration is 300 ms here, unlike the ViewAnimator library, whose default is 3000 ms.
     */
    private long duration = 300;
    private long startDelay = 0;
    private Interpolator interpolator;
    private ViewAnimator prev;
    private ViewAnimator next;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    public AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    /** A step that starts when this one ends. */
    public AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        nextAnimator.prev = this;
        next = nextAnimator;
        return nextAnimator.addAnimationBuilder(views);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator startDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start listener) {
        startListener = listener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    /** Starts the chain from its first step. */
    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
        } else {
            run();
        }
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (next != null) {
            next.cancel();
            next = null;
        }
    }

    private void run() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.getAnimators());
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
                if (next != null) {
                    next.prev = null;
                    next.run();
                }
            }
        });
        animatorSet.start();
    }
}
