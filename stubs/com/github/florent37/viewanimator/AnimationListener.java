// Stand-in for the ViewAnimator library (com.github.florent37:viewanimator), which no registry serves:
// the start and stop callbacks of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
