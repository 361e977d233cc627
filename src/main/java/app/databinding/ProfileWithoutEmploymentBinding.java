/*
 * Typed view holder for a profile item layout shown without employment details. It holds two text
 * inputs with their layouts, a submit button, four guidelines, five images, two dividers, a
 * progress bar, a title and two frame layouts. The static inflate overloads call the data binding
 * library with this layout id and cast the binding it builds. The protected constructor, called by
 * a concrete subclass, stores each view in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public abstract class ProfileWithoutEmploymentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final FrameLayout loadingFrame;

    /**
     * All arguments are positional. The first FrameLayout becomes container and the last becomes
     * loadingFrame, while the fourth Guideline, which follows four images, becomes guidelineTop.
     */
    protected ProfileWithoutEmploymentBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, Guideline guideline4, ImageView imageView5, View view2, View view3, ProgressBar progressBar2, TextView textView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, FrameLayout frameLayout2) {
        // i is passed on as the count of locally observed fields.
        super(obj, view, i);
        this.container = frameLayout;
        this.submitButton = button;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.guidelineStart = guideline;
        this.guidelineMiddle = guideline2;
        this.guidelineEnd = guideline3;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.guidelineTop = guideline4;
        this.imageFive = imageView5;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.loadingFrame = frameLayout2;
    }

    @NonNull
    public static ProfileWithoutEmploymentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent: true adds the new root to viewGroup, while false uses viewGroup
        // only to build the root's layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileWithoutEmploymentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The extra Object is the binding component handed to the binding that the library
        // inflates.
        return (ProfileWithoutEmploymentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_delegate_profile_without_employment_details, viewGroup, z, obj);
    }
}
