/*
 * Binds a photo-upload layout of an image, title and subtitle texts, two buttons and a container
 * to a RegPhotoUploadViewModel layout variable. The view model sits in a protected field. An
 * abstract setter, implemented by a concrete subclass, sets it, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel;

public abstract class RegPhotoUploadBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected RegPhotoUploadViewModel viewModel;

    /**
     * primaryButton and skipButton share a type and are matched by position, so their argument
     * order matters.
     */
    protected RegPhotoUploadBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button skipButton, LinearLayout container, ImageView photoImage,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.skipButton = skipButton;
        this.container = container;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(RegPhotoUploadViewModel viewModel);

    /**
     * Returns the field as it stands, so it is null before any view model has been assigned.
     */
    public RegPhotoUploadViewModel getViewModel() {
        return viewModel;
    }
}
