package app.drawee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cj.p_2;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

/**
 * Turns GenericDraweeHierarchy XML attributes into settings on a GenericDraweeHierarchyBuilder.
 */
public class GenericDraweeHierarchyInflater {
    /**
     * A missing resource id (0) returns null, and the caller passes that null straight to the
     * builder setter.
     */
    private static Drawable getDrawable2(Context context, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        return context.getResources().getDrawable(resourceId);
    }

    /**
     * Rounding attributes are spread across many entries, so the first one installs a
     * RoundingParams and later ones modify whatever builder.s() returns.
     */
    private static RoundingParams getRoundingParams(GenericDraweeHierarchyBuilder builder) {
        if (builder.s() == null) {
            builder.J(new RoundingParams());
        }
        return builder.s();
    }

    /**
     * Maps the XML integer to a scale type: -1 gives null, 0 to 8 give constants. Any other value,
     * including the -2 fallback, throws.
     */
    private static p_2.b_2 getScaleType(TypedArray typedArray, int index) {
        switch (typedArray.getInt(index, -2)) {
            case -1:
                return null;
            case 0:
                return p_2.b_2.a;
            case 1:
                return p_2.b_2.d;
            case 2:
                return p_2.b_2.e;
            case 3:
                return p_2.b_2.f;
            case 4:
                return p_2.b_2.g;
            case 5:
                return p_2.b_2.h;
            case 6:
                return p_2.b_2.i;
            case 7:
                return p_2.b_2.j;
            case 8:
                return p_2.b_2.k;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }

    /**
     * The a(...) and b() calls are each guarded by d(), so they run only together.
     */
    public static GenericDraweeHierarchyBuilder inflateBuilder(Context context, AttributeSet attributeSet) {
        if (ak.b_2.d()) {
            ak.b_2.a("GenericDraweeHierarchyBuilder#inflateBuilder");
        }
        GenericDraweeHierarchyBuilder builder = inflateAttributes(new GenericDraweeHierarchyBuilder(context.getResources()), context, attributeSet);
        if (ak.b_2.d()) {
            ak.b_2.b();
        }
        return builder;
    }

    /**
     * With a null attribute set the radius and interval stay 0. Neither post-loop step then fires,
     * and the builder comes back unchanged.
     */
    public static GenericDraweeHierarchyBuilder inflateAttributes(GenericDraweeHierarchyBuilder builder, Context context, AttributeSet attributeSet) {
        boolean roundTopLeft;
        boolean roundTopRight;
        boolean roundBottomRight;
        boolean roundBottomLeft;
        int progressBarAutoRotateInterval;
        int roundedCornerRadius;
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, ti.a_2.GenericDraweeHierarchy);
            // Corner flags start true, so rounding applies to every corner unless an attribute
            // turns one off. A physical corner stays rounded only if its physical flag and its
            // start/end flag are both true.
            progressBarAutoRotateInterval = 0;
            roundedCornerRadius = 0;
            boolean topLeft = true;
            boolean topStart = true;
            boolean topRight = true;
            boolean topEnd = true;
            boolean bottomRight = true;
            boolean bottomEnd = true;
            boolean bottomLeft = true;
            boolean bottomStart = true;
            try {
                int indexCount = attributes.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    int index = attributes.getIndex(i);
                    if (index == ti.a_2.GenericDraweeHierarchy_actualImageScaleType) {
                        builder.v(getScaleType(attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_placeholderImage) {
                        builder.C(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        builder.E(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_progressBarImage) {
                        builder.F(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_fadeDuration) {
                        builder.y(attributes.getInt(index, 0));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_viewAspectRatio) {
                        builder.x(attributes.getFloat(index, 0.0f));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_placeholderImageScaleType) {
                        builder.D(getScaleType(attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_retryImage) {
                        builder.H(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_retryImageScaleType) {
                        builder.I(getScaleType(attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_failureImage) {
                        builder.z(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_failureImageScaleType) {
                        builder.A(getScaleType(attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_progressBarImageScaleType) {
                        builder.G(getScaleType(attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Interval and radius are only collected during the loop. They are applied
                        // after it because the attribute order is arbitrary and all corner flags
                        // must be known first.
                        progressBarAutoRotateInterval = attributes.getInteger(index, progressBarAutoRotateInterval);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_backgroundImage) {
                        builder.w(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_overlayImage) {
                        builder.B(getDrawable2(context, attributes, index));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundAsCircle) {
                        getRoundingParams(builder).s(attributes.getBoolean(index, false));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundedCornerRadius) {
                        roundedCornerRadius = attributes.getDimensionPixelSize(index, roundedCornerRadius);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundTopLeft) {
                        topLeft = attributes.getBoolean(index, topLeft);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundTopRight) {
                        topRight = attributes.getBoolean(index, topRight);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundBottomLeft) {
                        bottomLeft = attributes.getBoolean(index, bottomLeft);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundBottomRight) {
                        bottomRight = attributes.getBoolean(index, bottomRight);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundTopStart) {
                        topStart = attributes.getBoolean(index, topStart);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundTopEnd) {
                        topEnd = attributes.getBoolean(index, topEnd);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundBottomStart) {
                        bottomStart = attributes.getBoolean(index, bottomStart);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundBottomEnd) {
                        bottomEnd = attributes.getBoolean(index, bottomEnd);
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundWithOverlayColor) {
                        getRoundingParams(builder).q(attributes.getColor(index, 0));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundingBorderWidth) {
                        getRoundingParams(builder).n(attributes.getDimensionPixelSize(index, 0));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundingBorderColor) {
                        getRoundingParams(builder).m(attributes.getColor(index, 0));
                    } else if (index == ti.a_2.GenericDraweeHierarchy_roundingBorderPadding) {
                        getRoundingParams(builder).r(attributes.getDimensionPixelSize(index, 0));
                    }
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even when getScaleType
                // throws.
                attributes.recycle();
                // Start/end corners map to physical sides by layout direction (1 = right-to-left)
                if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                    // Example: with right-to-left layout, roundTopStart=false unrounds the
                    // top-right corner, not the top-left.
                    roundTopLeft = topLeft && topEnd;
                    roundTopRight = topRight && topStart;
                    roundBottomRight = bottomRight && bottomStart;
                    roundBottomLeft = bottomLeft && bottomEnd;
                } else {
                    roundTopLeft = topLeft && topStart;
                    roundTopRight = topRight && topEnd;
                    roundBottomRight = bottomRight && bottomEnd;
                    roundBottomLeft = bottomLeft && bottomStart;
                }
            }
        } else {
            roundTopLeft = true;
            roundTopRight = true;
            roundBottomRight = true;
            roundBottomLeft = true;
            progressBarAutoRotateInterval = 0;
            roundedCornerRadius = 0;
        }
        // The progress bar image is wrapped only when one was set and the interval is positive.
        // This check comes after the loop, so the two attributes may appear in either order.
        if (builder.n() != null && progressBarAutoRotateInterval > 0) {
            builder.F(new cj.b_2(builder.n(), progressBarAutoRotateInterval));
        }
        // Corner flags matter only for a positive radius. Example: radius 8 with
        // roundBottomLeft=false passes 8, 8, 8, 0 (top-left, top-right, bottom-right,
        // bottom-left).
        if (roundedCornerRadius > 0) {
            getRoundingParams(builder).o(roundTopLeft ? roundedCornerRadius : 0.0f, roundTopRight ? roundedCornerRadius : 0.0f, roundBottomRight ? roundedCornerRadius : 0.0f, roundBottomLeft ? roundedCornerRadius : 0.0f);
        }
        return builder;
    }
}
