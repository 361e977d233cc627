/*
 * Abstract binding for the registration photo-upload screen. It holds a RegPhotoUploadViewModel
 * variable and exposes seven views as final public fields. A concrete subclass implements
 * setViewModel, and getViewModel reads the protected field back. No inflate methods are declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel;

public abstract class RegPhotoUploadBinding extends ViewDataBinding {

    protected RegPhotoUploadViewModel mViewModel;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView messageText;

    /**
     * Views are stored in parameter order. The two Button arguments share a type, so swapping them
     * compiles but exchanges primary and secondary.
     */
    protected RegPhotoUploadBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button primaryButton, final Button secondaryButton, final LinearLayout buttonRow, final FrameLayout progressContainer, final ImageView photoView, final TextView titleText2, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonRow = buttonRow;
        this.progressContainer = progressContainer;
        this.photoView = photoView;
        this.titleText2 = titleText2;
        this.messageText = messageText;
    }

    public abstract void setViewModel(final RegPhotoUploadViewModel ViewModel);

    public RegPhotoUploadViewModel getViewModel() {
        // Returns the field as stored, which is null until something assigns it.
        return mViewModel;
    }
}
