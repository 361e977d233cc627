/*
 * Forwards drawing, sizing, state, tint and hotspot calls to one inner drawable, so the wrapper
 * can stand in for it and look the same. It also registers itself as the inner drawable's callback
 * and passes invalidate and schedule requests on through its own callback, so the inner drawable's
 * animations reach whatever hosts the wrapper. setWrappedDrawable, which the constructor uses,
 * moves that callback link when the inner drawable is swapped.
 */
package app.drawable.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Must be non-null whenever a forwarding method runs, since those methods dereference it
     * directly.
     */
    private Drawable wrappedDrawable;

    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    public void draw(@NonNull Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    /**
     * The argument is ignored: any invalidation from the inner drawable becomes an invalidation of
     * this wrapper, which reaches the host through the wrapper's own callback.
     */
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Keeps the inner drawable's bounds equal to the wrapper's; Drawable.setBounds calls this only
     * when the bounds actually change.
     */
    protected void onBoundsChange(Rect rect) {
        this.wrappedDrawable.setBounds(rect);
    }

    /**
     * Returns the inner drawable's answer, so the wrapper reports a level change only when the
     * inner drawable does.
     */
    protected boolean onLevelChange(int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    /**
     * Posts the inner drawable's runnable under this wrapper, so the host schedules it for the
     * drawable it actually holds.
     */
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrappedDrawable, x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrappedDrawable, tintColor);
    }

    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrappedDrawable, colorStateList);
    }

    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, mode);
    }

    /**
     * Because of the short-circuit, the inner drawable is asked to change visibility only when the
     * wrapper's own visibility did not change; the result is true if either call reported a
     * change.
     */
    public boolean setVisible(boolean visible, boolean restart) {
        if (super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart)) {
            return true;
        }
        return false;
    }

    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    /**
     * Detaches the old inner drawable's callback first, so it stops invalidating this wrapper,
     * then attaches the new one; a null argument leaves no delegate.
     */
    public void setWrappedDrawable(Drawable drawable) {
        Drawable previous = this.wrappedDrawable;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }
}
