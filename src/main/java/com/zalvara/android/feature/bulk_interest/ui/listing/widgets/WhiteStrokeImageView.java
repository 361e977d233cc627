/*
 * Circular image view with a white ring. While it is being built, the view is injected, reads the
 * stored gender, shows that gender's placeholder and creates a Glide request manager. setRemoteUrl
 * loads the image through Glide with a circle crop, using the placeholder while loading and on
 * error. onDraw draws the ring and then draws the image clipped to a circle of the same radius.
 * setStrokeWidthSize changes the ring width.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceExtentionsKt;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide;

import com.bumptech.glide.request.target.Target;

import app.di5.InjectorHolder;

public class WhiteStrokeImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Stroke paint for the ring. Until setStrokeWidthSize is called its width is 0, which Android
     * draws as a one-pixel hairline.
     */
    private Paint strokePaint;

    private GenderEnum gender = GenderEnum.FEMALE;

    private RequestManager glideRequestManager = null;

    IPreferenceHelper preferenceHelper;

    private String remoteUrl;


    public WhiteStrokeImageView(final Context context) {
        super(context);
        init();
    }

    public WhiteStrokeImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhiteStrokeImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Runs first because it injects preferenceHelper, which it needs before reading the
        // gender.
        initGender();

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * Loads are allowed only when the view has a live Activity, either directly or as the base of
     * a ContextThemeWrapper. Any other context returns false and blocks loading.
     */
    private boolean isActivityAlive() {
        if (getContext() instanceof Activity) {
            return !((Activity) getContext()).isDestroyed();
        } else if (getContext() instanceof ContextThemeWrapper) {
            return !((Activity) ((ContextThemeWrapper) getContext()).getBaseContext()).isDestroyed();
        } else {
            return false;
        }
    }

    /**
     * For setting RemoteImage
     *
     * @param imageUrl    Image url
     * @param placeholder Placeholder drawable to set till time to Image download
     */
    private void loadImage(String imageUrl, Drawable placeholder) {
        // When the host is not alive, nothing changes, not even the placeholder.
        if (!isActivityAlive()) return;
        if (imageUrl == null) {
            if (glideRequestManager != null) {
                // Clears any pending request on this view so an earlier load cannot replace the
                // placeholder set next.
                glideRequestManager.clear(this);
            }
            setImageDrawable(placeholder);
        } else {
            if (glideRequestManager != null) {
                RequestBuilder<Drawable> requestBuilder = this.glideRequestManager.load(imageUrl);
                if (placeholder != null) {
                    // The placeholder doubles as the error image, so a failed load still shows it.
                    requestBuilder = requestBuilder.placeholder(placeholder).error(placeholder);
                }
                // Both callbacks return false, so Glide carries on with its normal handling of
                // success and failure.
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final @Nullable GlideException e, final Object o, final @NonNull Target<Drawable> target, final boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final @NonNull Drawable drawable, final @NonNull Object o, final Target<Drawable> target, final @NonNull DataSource dataSource, final boolean b) {
                        return false;
                    }
                }).dontAnimate().transform(new CircleCropTransformationGlide(1)).into(this);
            } else {
                if (placeholder != null)
                    setImageDrawable(placeholder);
            }
        }
    }


    /**
     * Get Placeholder based on gender
     *
     * @param gender Gender param
     * @return Drawable
     */
    private Drawable getPlaceholder(final GenderEnum gender) {
        // MALE gets the female placeholder. Any other value, including null, gets the male one.
        if (GenderEnum.MALE == gender) {
            return ContextCompat.getDrawable(getContext(), R.drawable.ic_female_round_placeholder_150dp);
        } else {
            return ContextCompat.getDrawable(getContext(), R.drawable.ic_male_round_placeholder_150dp);
        }
    }

    private void initGender() {
        InjectorHolder.getInjector().injectWhiteStrokeImageView(this);
        gender = AppPreferenceExtentionsKt.getGender(preferenceHelper);
        setImageDrawable(getPlaceholder(gender));

        glideRequestManager = Glide.with(getContext());
    }

    private void setData(final String remoteUrl) {
        loadImage(remoteUrl, getPlaceholder(gender));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The stroke straddles its path, so half its width is subtracted to keep the ring inside
        // the padded area. For example, 100x81 content with a 4px stroke gives min(100,81)/2 = 40
        // in integer math, and 40 - 2 gives a radius of 38.
        final int radius = (int) ((Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2) - (strokePaint.getStrokeWidth() / 2f));

        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);

        canvas.save();
        // The clip uses the same centre and radius as the ring. save and restore limit the clip to
        // this draw.
        final Path clipPath = new Path() {
            {
                addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CCW);
            }
        };
        canvas.clipPath(clipPath);
        // The image is drawn after the ring, so inside the clip it covers the ring's inner half.
        super.onDraw(canvas);
        canvas.restore();
    }

    public void setRemoteUrl(final String remoteUrl) {
        this.remoteUrl = remoteUrl;
        this.setData(remoteUrl);
    }

    public void setStrokeWidthSize(final int dp) {
        // Set the Stroke Width of the image view.
        strokePaint.setStrokeWidth(PixelUtil.dpToPx(getContext(), dp));
        // Invalidating makes onDraw recompute the radius with the new width.
        invalidate();
    }


}
