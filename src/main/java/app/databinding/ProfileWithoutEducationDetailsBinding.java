/*
 * Exposes the views of the layout_profile_without_education_details card as typed fields, and
 * holds the NoEducationDetailsCardData that describes the card. The fields include a save button,
 * a text input and its TextInputLayout and container, four icons, four guidelines, two dividers, a
 * progress bar and a title. Callers inflate through the three-argument form, which adds the
 * default component. The four-argument form then has the data binding library inflate the layout
 * and build the concrete subclass. That subclass passes all sixteen views to this constructor and
 * implements setCardData, through which card data enters the binding.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData;

public abstract class ProfileWithoutEducationDetailsBinding extends ViewDataBinding {

    protected ProfileWithoutEducationDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            @NonNull Button saveButton,
            @NonNull TextInputEditText inputField,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull Guideline guidelineIcon,
            @NonNull ImageView iconFourth,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout inputContainer,
            @NonNull TextView titleText,
            @NonNull TextInputLayout inputLayout) {
        // The base class has to store the component and root before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = saveButton;
        this.inputField = inputField;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.guidelineIcon = guidelineIcon;
        this.iconFourth = iconFourth;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.progressBar = progressBar;
        this.inputContainer = inputContainer;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
    }

    /**
     * This setter is abstract and accepts null. The concrete subclass decides how card data
     * reaches the title, input and icons.
     */
    public abstract void setCardData(@Nullable NoEducationDetailsCardData cardData);

    @NonNull
    public final Button saveButton;

    /**
     * This field is where subclasses can keep the value given to setCardData. It has no
     * nullability annotation, and it is null until a value is set.
     */
    protected NoEducationDetailsCardData cardData;

    @NonNull
    public final TextInputEditText inputField;

    /**
     * The guideline fields are declared end, center, start, which is the reverse of the
     * constructor's start, center, end. Assignment is by name, so this order has no effect.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final Guideline guidelineIcon;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * The progress bar is a plain field. Nothing in this class shows or hides it.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public static ProfileWithoutEducationDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileWithoutEducationDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives the explicit type argument and this layout id. Changing the
        // layout requires keeping the ids and types the concrete binding expects.
        return ViewDataBinding.<ProfileWithoutEducationDetailsBinding>inflateInternal(inflater, R.layout.layout_profile_without_education_details, root, attachToRoot, component);
    }


}
