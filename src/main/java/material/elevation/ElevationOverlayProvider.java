/*
 * Computes the tint that a surface color gets at a given elevation. It blends the overlay color in
 * by an alpha that grows with the elevation in dp, layers a faint accent on top when one is set,
 * and keeps the caller's original alpha. The tint applies only when the theme enables it and the
 * color matches the theme's surface color.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import res.AttrIds;

import color.MaterialColors;

import theme.ThemeAttributes;

public class ElevationOverlayProvider {

    /**
     * Rounds to 5 out of 255, so the accent layer is nearly transparent.
     */
    private static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    private final boolean enabled;

    private final int overlayColor;

    private final int accentColor;

    private final int surfaceColor;

    private final float displayDensity;

    public ElevationOverlayProvider(@NonNull Context context) {
        // Missing theme attributes fall back to disabled and to color 0, and an accent of 0 turns
        // the accent layer off.
        this(ThemeAttributes.resolveBoolean(context, AttrIds.elevationOverlayEnabled, false), MaterialColors.getColor(context, AttrIds.elevationOverlayColor, 0), MaterialColors.getColor(context, AttrIds.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, AttrIds.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    private boolean isSurfaceColor(int color) {
        // Alpha is ignored: forcing it to 255 lets a translucent copy of the surface color still
        // match.
        int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        return opaqueColor == surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }
        // Grows logarithmically with the elevation in dp, capped at fully opaque.
        float overlayAlpha = (float) Math.log1p(elevation / displayDensity) * 4.5F + 2.0F;
        return Math.min(overlayAlpha / 100, 1);
    }

    public int blendWithElevation(int overlaySurfaceColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int backgroundAlpha = Color.alpha(overlaySurfaceColor);
        int colorWithOverlay = MaterialColors.blend(ColorUtils.setAlphaComponent(overlaySurfaceColor, 255), overlayColor, overlayAlpha);
        if (overlayAlpha > 0 && accentColor != 0) {
            int colorWithAccentOverlay = ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA);
            colorWithOverlay = MaterialColors.layer(colorWithOverlay, colorWithAccentOverlay);
        }
        // Blending works on the opaque color and the input's alpha is put back afterwards, so a
        // half-transparent surface stays half-transparent.
        return ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
    }

    public int blendIfEnabled(int color, float elevation) {
        if (enabled && isSurfaceColor(color)) {
            return blendWithElevation(color, elevation);
        }
        return color;
    }

    public int getSurfaceColorWithElevation(float elevation) {
        return blendIfEnabled(surfaceColor, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ElevationOverlayProvider(boolean enabled, int overlayColor, int accentColor, int backgroundColor, float displayDensity) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = backgroundColor;
        this.displayDensity = displayDensity;
    }
}
