/*
 * Static relay for scroll events from a nested scroll view. Each event goes first to registered
 * ScrollListeners and then, as a React scroll event, to the view's event dispatcher with its
 * offsets, velocities, and content and viewport sizes. Drag, scroll and momentum helpers all
 * funnel into emitEvent, with begin-drag and momentum-end sending zero velocity. It also measures
 * the platform's default scroller duration once and caches it, and maps overScrollMode strings to
 * View constants.
 */
package app.scroll2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.views.scroll.ScrollEventType;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ScrollEvents {

    /**
     * Reaches listeners only, with no React event, and runs even when the view has no child,
     * unlike emitEvent.
     */
    public static void notifyPreScroll(ViewGroup nestedScrollView) {
        for (ScrollListener listener : listeners) {
            listener.onPreScroll(nestedScrollView);
        }
    }

    public interface ScrollListener {
        void onPreScroll(ViewGroup nestedScrollView);

        void onScrollEvent(ViewGroup nestedScrollView, ScrollEventType type, float xx, float xy);
    }

    /**
     * Backed by a WeakHashMap, so a listener stays registered only while something else holds a
     * strong reference to it.
     */
    private static Set<ScrollListener> listeners = Collections.newSetFromMap(new WeakHashMap<ScrollListener, Boolean>());

    public static void beginDrag(ViewGroup nestedScrollView) {
        emitScrollEvent(nestedScrollView, ScrollEventType.BEGIN_DRAG);
    }

    public static void endDrag(ViewGroup nestedScrollView, float velocX, float velocY) {
        emitEvent(nestedScrollView, ScrollEventType.END_DRAG, velocX, velocY);
    }

    public static void scroll(ViewGroup nestedScrollView, float xx, float xy) {
        emitEvent(nestedScrollView, ScrollEventType.SCROLL, xx, xy);
    }

    private static void emitScrollEvent(ViewGroup nestedScrollView, ScrollEventType scrollEventType) {
        emitEvent(nestedScrollView, scrollEventType, 0, 0);
    }

    private static void emitEvent(ViewGroup nestedScrollView, ScrollEventType scrollEventType, float xx, float xy) {
        View contentView = nestedScrollView.getChildAt(0);
        // Without a first child there is no content size to report, so neither listeners nor React
        // receive the event.
        if (contentView == null) {
            return;
        }
        for (ScrollListener listener : listeners) {
            listener.onScrollEvent(nestedScrollView, scrollEventType, xx, xy);
        }
        // The view's context must be a ReactContext; any other context makes this cast throw.
        ReactContext reactContext = (ReactContext) nestedScrollView.getContext();
        int surfaceId = UIManagerHelper.getSurfaceId(reactContext);
        UIManagerHelper.b(reactContext, nestedScrollView.getId()).dispatchEvent(
                ScrollEventBuilder.build(
                        surfaceId,
                        nestedScrollView.getId(), scrollEventType,
                        nestedScrollView.getScrollX(), nestedScrollView.getScrollY(),
                        xx, xy,
                        contentView.getWidth(), contentView.getHeight(),
                        nestedScrollView.getWidth(), nestedScrollView.getHeight()));
    }

    /**
     * Integer velocities are widened to float for the shared event path.
     */
    public static void momentumBegin(ViewGroup nestedScrollView, int velocX, int velocY) {
        emitEvent(nestedScrollView, ScrollEventType.MOMENTUM_BEGIN, velocX, velocY);
    }

    public static void momentumEnd(ViewGroup nestedScrollView) {
        emitScrollEvent(nestedScrollView, ScrollEventType.MOMENTUM_END);
    }

    private static int overScrollDuration = 250;
    private static boolean durationMeasured = false;

    public static int getOverScrollDuration(Context context) {
        // The flag is set before measuring, so measurement runs at most once. The return in
        // finally discards any exception from it, leaving the 250 fallback in place.
        if (!durationMeasured) {
            durationMeasured = true;
            try {
                overScrollDuration = new DurationScroller(context).measureDuration();
            } finally {
                return overScrollDuration;
            }
        } else {
            return overScrollDuration;
        }
    }

    /**
     * Captures the duration the platform would use for a scroll by overriding the five-argument
     * startScroll to record it instead of scrolling.
     */
    private static class DurationScroller extends OverScroller {
        private int duration = 250;

        DurationScroller(Context context) {
            super(context);
        }

        public int measureDuration() {
            // The four-argument call forwards the default duration to the overload below.
            super.startScroll(0, 0, 0, 0);
            return duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            this.duration = duration;
        }
    }

    /**
     * Matching is case-sensitive. Null and auto give OVER_SCROLL_IF_CONTENT_SCROLLS, always and
     * never map directly, and any other string throws JSApplicationIllegalArgumentException.
     */
    public static int parseOverScrollMode(String prop) {
        if (prop == null || prop.equals("auto")) {
            return View.OVER_SCROLL_IF_CONTENT_SCROLLS;
        } else if (prop.equals("always")) {
            return View.OVER_SCROLL_ALWAYS;
        } else if (prop.equals("never")) {
            return View.OVER_SCROLL_NEVER;
        } else {
            throw new JSApplicationIllegalArgumentException("wrong overScrollMode: " + prop);
        }
    }
}
