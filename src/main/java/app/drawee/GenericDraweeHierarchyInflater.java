/*
 * Reads a view's GenericDraweeHierarchy XML attributes and applies them to a
 * GenericDraweeHierarchyBuilder. inflateBuilder starts from a fresh builder and wraps
 * inflateAttributes in an optional trace section. inflateAttributes walks only the attributes that
 * are present, loading drawables through getDrawable2 and scale types through getScaleType, and
 * writes most values straight into the builder. The auto-rotate interval, the corner radius and
 * eight per-corner flags are only collected during the loop and applied after the TypedArray is
 * recycled, because they depend on each other or on the final progress image. Every rounding
 * setting goes into one RoundingParams that getRoundingParams creates on first use.
 */
package app.drawee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.drawable.ScalingUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

public class GenericDraweeHierarchyInflater {
    /**
     * Reads the resource id stored at index and loads that drawable. A value that is not a
     * resource reference yields the default 0, so the method returns null and the caller sets that
     * builder slot to null.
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
     * RoundingParams and later ones modify whatever builder.getRoundingParams() returns.
     */
    private static RoundingParams getRoundingParams(GenericDraweeHierarchyBuilder builder) {
        if (builder.getRoundingParams() == null) {
            builder.setRoundingParams(new RoundingParams());
        }
        return builder.getRoundingParams();
    }

    /**
     * Maps a scale-type attribute's enum integer to a ScaleType. For example, 6 gives CENTER_CROP
     * and -1 gives null, meaning "no scale type" rather than an error.
     */
    private static ScalingUtils.ScaleType getScaleType(TypedArray typedArray, int index) {
        switch (typedArray.getInt(index, -2)) {
            case -1:
                return null;
            case 0:
                return ScalingUtils.ScaleType.FIT_XY;
            case 1:
                return ScalingUtils.ScaleType.FIT_START;
            case 2:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case 3:
                return ScalingUtils.ScaleType.FIT_END;
            case 4:
                return ScalingUtils.ScaleType.CENTER;
            case 5:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            case 6:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case 7:
                return ScalingUtils.ScaleType.FOCUS_CROP;
            case 8:
                return ScalingUtils.ScaleType.FIT_BOTTOM_START;
            // Any value outside -1..8 throws here, including the -2 fallback that getInt returns
            // when the value is not an integer.
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }

    /**
     * The beginSection(...) and endSection() calls are each guarded by isTracing(), so they run only together.
     */
    public static GenericDraweeHierarchyBuilder inflateBuilder(Context context, AttributeSet attributeSet) {
        if (com.facebook.imagepipeline.systrace.FrescoSystrace.isTracing()) {
            com.facebook.imagepipeline.systrace.FrescoSystrace.beginSection("GenericDraweeHierarchyBuilder#inflateBuilder");
        }
        // The fresh builder uses the context's Resources, and inflateAttributes fills and returns
        // that same instance.
        GenericDraweeHierarchyBuilder builder = inflateAttributes(new GenericDraweeHierarchyBuilder(context.getResources()), context, attributeSet);
        if (com.facebook.imagepipeline.systrace.FrescoSystrace.isTracing()) {
            com.facebook.imagepipeline.systrace.FrescoSystrace.endSection();
        }
        return builder;
    }

    /**
     * Mutates and returns the builder it is given, so anything the caller set beforehand survives
     * unless an attribute overrides it. With a null attributeSet, the radius and interval stay 0
     * and the builder is returned untouched.
     */
    public static GenericDraweeHierarchyBuilder inflateAttributes(GenericDraweeHierarchyBuilder builder, Context context, AttributeSet attributeSet) {
        boolean roundTopLeft;
        boolean roundTopRight;
        boolean roundBottomRight;
        boolean roundBottomLeft;
        int progressBarAutoRotateInterval;
        int roundedCornerRadius;
        if (attributeSet != null) {
            // The TypedArray must be recycled once reading ends, which the finally block below
            // guarantees even if getScaleType throws.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, com.facebook.drawee.R.styleable.GenericDraweeHierarchy);
            // All eight corner flags start true, so a corner stays rounded unless an attribute
            // turns it off. The physical flag and the relative flag for the same corner are ANDed
            // after the loop.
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
                // getIndexCount and getIndex list only the attributes actually set in XML, so
                // builder defaults for unset attributes are left alone.
                for (int i = 0; i < indexCount; i++) {
                    int index = attributes.getIndex(i);
                    if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_actualImageScaleType) {
                        builder.setActualImageScaleType(getScaleType(attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_placeholderImage) {
                        builder.setPlaceholderImage(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        builder.setPressedStateOverlay(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_progressBarImage) {
                        builder.setProgressBarImage(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_fadeDuration) {
                        builder.setFadeDuration(attributes.getInt(index, 0));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_viewAspectRatio) {
                        builder.setDesiredAspectRatio(attributes.getFloat(index, 0.0f));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_placeholderImageScaleType) {
                        builder.setPlaceholderImageScaleType(getScaleType(attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_retryImage) {
                        builder.setRetryImage(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_retryImageScaleType) {
                        builder.setRetryImageScaleType(getScaleType(attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_failureImage) {
                        builder.setFailureImage(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_failureImageScaleType) {
                        builder.setFailureImageScaleType(getScaleType(attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_progressBarImageScaleType) {
                        builder.setProgressBarImageScaleType(getScaleType(attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Only remembered here. The progress image may be read later in this loop,
                        // so the wrapping has to wait until the loop ends.
                        progressBarAutoRotateInterval = attributes.getInteger(index, progressBarAutoRotateInterval);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_backgroundImage) {
                        builder.setBackground(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_overlayImage) {
                        builder.setOverlay(getDrawable2(context, attributes, index));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundAsCircle) {
                        // getRoundingParams installs a RoundingParams on first use, so any
                        // rounding attribute turns rounding on.
                        getRoundingParams(builder).setRoundAsCircle(attributes.getBoolean(index, false));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundedCornerRadius) {
                        // Kept aside because the radius is applied per corner only after every
                        // corner flag is known.
                        roundedCornerRadius = attributes.getDimensionPixelSize(index, roundedCornerRadius);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundTopLeft) {
                        topLeft = attributes.getBoolean(index, topLeft);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundTopRight) {
                        topRight = attributes.getBoolean(index, topRight);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundBottomLeft) {
                        bottomLeft = attributes.getBoolean(index, bottomLeft);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundBottomRight) {
                        bottomRight = attributes.getBoolean(index, bottomRight);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundTopStart) {
                        topStart = attributes.getBoolean(index, topStart);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundTopEnd) {
                        topEnd = attributes.getBoolean(index, topEnd);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundBottomStart) {
                        bottomStart = attributes.getBoolean(index, bottomStart);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundBottomEnd) {
                        bottomEnd = attributes.getBoolean(index, bottomEnd);
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundWithOverlayColor) {
                        getRoundingParams(builder).setOverlayColor(attributes.getColor(index, 0));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundingBorderWidth) {
                        getRoundingParams(builder).setBorderWidth(attributes.getDimensionPixelSize(index, 0));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundingBorderColor) {
                        getRoundingParams(builder).setBorderColor(attributes.getColor(index, 0));
                    } else if (index == com.facebook.drawee.R.styleable.GenericDraweeHierarchy_roundingBorderPadding) {
                        getRoundingParams(builder).setPadding(attributes.getDimensionPixelSize(index, 0));
                    }
                }
            } finally {
                // The corner flags are local booleans, so resolving them below does not need the
                // recycled TypedArray.
                attributes.recycle();
                // Start/end corners map to physical sides by layout direction (1 = right-to-left)
                if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                    // In right-to-left layouts the start edge is the right side. For example,
                    // roundTopStart=false turns off the top-right corner and leaves top-left
                    // rounded.
                    roundTopLeft = topLeft && topEnd;
                    roundTopRight = topRight && topStart;
                    roundBottomRight = bottomRight && bottomStart;
                    roundBottomLeft = bottomLeft && bottomEnd;
                } else {
                    // In left-to-right layouts the start edge is the left side, so
                    // roundTopStart=false turns off the top-left corner.
                    roundTopLeft = topLeft && topStart;
                    roundTopRight = topRight && topEnd;
                    roundBottomRight = bottomRight && bottomEnd;
                    roundBottomLeft = bottomLeft && bottomStart;
                }
            }
        } else {
            // Without attributes, every corner is allowed but the radius is 0, so neither
            // post-processing block below runs.
            roundTopLeft = true;
            roundTopRight = true;
            roundBottomRight = true;
            roundBottomLeft = true;
            progressBarAutoRotateInterval = 0;
            roundedCornerRadius = 0;
        }
        // This wraps whatever progress image the builder holds, even one set before inflation. For
        // example, an interval of 1000 yields AutoRotateDrawable(image, 1000), while 0 or a
        // negative value leaves the image unwrapped.
        if (builder.getProgressBarImage() != null && progressBarAutoRotateInterval > 0) {
            builder.setProgressBarImage(new com.facebook.drawee.drawable.AutoRotateDrawable(builder.getProgressBarImage(), progressBarAutoRotateInterval));
        }
        if (roundedCornerRadius > 0) {
            // Radii are given in the order top-left, top-right, bottom-right, bottom-left. For
            // example, a 16 px radius with roundBottomLeft false gives (16, 16, 16, 0). A radius
            // of 0 leaves any existing RoundingParams corners unchanged.
            getRoundingParams(builder).setCornersRadii(roundTopLeft ? roundedCornerRadius : 0.0f, roundTopRight ? roundedCornerRadius : 0.0f, roundBottomRight ? roundedCornerRadius : 0.0f, roundBottomLeft ? roundedCornerRadius : 0.0f);
        }
        return builder;
    }
}
