// Stand-in for the Zoomy library (pinch to zoom a view; no registry serves it; its callers name it
// p8.j_2 with the builder j_2.a_2): a registered view scales with a two-finger pinch and goes back
// to its size when the fingers lift; a single tap goes to the tap listener.
package p8;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

public final class j_2 {
    private j_2() {
    }

    /** Stops zooming and tap handling on the view. */
    public static void b(View target) {
        target.setOnTouchListener(null);
    }

    public static final class a_2 {
        private final Activity activity;
        private View target;
        private boolean immersive = true;
        private boolean animate = true;
        private Interpolator interpolator;
        private View.OnClickListener tapListener;
        private h_2 zoomListener;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        /** The view to zoom. */
        public a_2 g(View target) {
            this.target = target;
            return this;
        }

        /** Whether the system bars hide while zooming. */
        public a_2 c(boolean immersive) {
            this.immersive = immersive;
            return this;
        }

        /** Whether the view animates back to its size after a zoom. */
        public a_2 a(boolean animate) {
            this.animate = animate;
            return this;
        }

        public a_2 d(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public a_2 f(View.OnClickListener tapListener) {
            this.tapListener = tapListener;
            return this;
        }

        public a_2 h(h_2 zoomListener) {
            this.zoomListener = zoomListener;
            return this;
        }

        /** Registers the view: from now on it zooms with a pinch. */
        public void e() {
            final View view = target;
            if (view == null) throw new IllegalStateException("Target view must not be null");
            final GestureDetector taps = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (tapListener != null) tapListener.onClick(view);
                    return tapListener != null;
                }
            });
            final ScaleGestureDetector pinch = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                private float scale = 1f;

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    scale = 1f;
                    if (immersive) view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    if (zoomListener != null) zoomListener.b(view);
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor()));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                    if (animate) {
                        view.animate().scaleX(1f).scaleY(1f).setInterpolator(interpolator).start();
                    } else {
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                    }
                    if (immersive) view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (zoomListener != null) zoomListener.a(view);
                }
            });
            view.setOnTouchListener((v, event) -> {
                boolean handled = pinch.onTouchEvent(event);
                return taps.onTouchEvent(event) || pinch.isInProgress() || handled && event.getPointerCount() > 1;
            });
        }
    }
}
