/*
 * Draws a listed profile's round avatar. The constructor reads the XML attributes for quality,
 * elevation and URL. setRemoteUrl then either shows the placeholder alone or has Glide load the
 * URL into the bound image, circle-cropped, with that placeholder shown while loading and on
 * error. setRemoteUrl needs preferenceHelper, which the injector fills before the constructor
 * first calls it.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceExtentionsKt;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide;

import app.databinding.BeltaVioBinding;
import app.di5.InjectorHolder;

/**
 * Round avatar of a listed profile: widget_avatar_2's image, showing the photo at remoteUrl over the
 * placeholder of the gender the member looks for (the member's own gender read from preferenceHelper).
 */
public class BeltaVio extends FrameLayout {

    /**
     * Filled by injectBeltaVio in the constructor; setRemoteUrl reads the member's gender from it
     * on every call.
     */
    public IPreferenceHelper preferenceHelper;

    private final BeltaVioBinding binding;

    /**
     * Passed to Glide's sizeMultiplier: 0.5 loads the photo at half the view's size, and 1, the
     * default when the attribute is absent, loads it at full size.
     */
    private float qualityMultiplier = 1f;

    private String remoteUrl;

    public BeltaVio(Context context) {
        this(context, null);
    }

    public BeltaVio(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the setRemoteUrl call at the end, which reads preferenceHelper.
        InjectorHolder.getInjector().injectBeltaVio(this);
        binding = BeltaVioBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BeltaVio);
        qualityMultiplier = a.getFloat(R.styleable.BeltaVio_qualityMultiplier, 1f);
        binding.avatarImage.setElevation(a.getDimension(R.styleable.BeltaVio_avatar_elevation, 0f));
        String url = a.getString(R.styleable.BeltaVio_remote_url);
        a.recycle();
        // With no remote_url attribute this is null, so the placeholder shows alone.
        setRemoteUrl(url);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** A null or empty url shows the placeholder alone. */
    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
        // A MALE member gets the female placeholder; any other result of getGender gets the male
        // one.
        Drawable placeholder = ContextCompat.getDrawable(getContext(),
                AppPreferenceExtentionsKt.getGender(preferenceHelper) == GenderEnum.MALE
                        ? R.drawable.ic_female_round_placeholder_150dp : R.drawable.ic_male_round_placeholder_150dp);
        if (remoteUrl == null || remoteUrl.isEmpty()) {
            // Clearing cancels an earlier pending load, so a late photo cannot replace the
            // placeholder.
            Glide.with(this).clear(binding.avatarImage);
            binding.avatarImage.setImageDrawable(placeholder);
        } else {
            Glide.with(this).load(remoteUrl).sizeMultiplier(qualityMultiplier).placeholder(placeholder).error(placeholder)
                    .transform(new CircleCropTransformationGlide(1)).dontAnimate().into(binding.avatarImage);
        }
    }
}
