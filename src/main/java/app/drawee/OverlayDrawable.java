/*
 * Wraps a drawable, draws it, and then draws an optional second drawable on top, stretched to the
 * same bounds. Each visibility change and each visible draw is reported to a registered
 * VisibilityCallback before being passed to the forwarding parent. An intrinsic size of -1 in both
 * directions means the drawable has no natural size, so the host's bounds decide its size.
 */
package app.drawee;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.drawable.VisibilityAwareDrawable;
import com.facebook.drawee.drawable.VisibilityCallback;

public class OverlayDrawable extends ForwardingDrawable implements VisibilityAwareDrawable {
    private VisibilityCallback callback;

    Drawable overlayDrawable = null;

    public OverlayDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    @SuppressLint({"WrongCall"})
    public void draw(Canvas canvas) {
        // When invisible, nothing is drawn and onDraw is not reported.
        if (!isVisible()) {
            return;
        }
        VisibilityCallback visibilityCallback = this.callback;
        if (visibilityCallback != null) {
            visibilityCallback.onDraw();
        }
        super.draw(canvas);
        Drawable drawable = this.overlayDrawable;
        if (drawable != null) {
            // The bounds are copied on every draw, so the overlay follows any resize of this
            // drawable.
            drawable.setBounds(getBounds());
            this.overlayDrawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public void setVisibilityCallback(VisibilityCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        VisibilityCallback visibilityCallback = this.callback;
        if (visibilityCallback != null) {
            // The callback is told about every call, even when the visibility does not actually
            // change.
            visibilityCallback.onVisibilityChange(visible);
        }
        return super.setVisible(visible, restart);
    }

    public void setOverlayDrawable(Drawable drawable) {
        this.overlayDrawable = drawable;
        // Triggers a redraw so the new overlay appears; passing null removes it.
        invalidateSelf();
    }
}
