/*
 * Abstract binding base that keeps typed, non-null references to the views of a form layout. These
 * are a profile image, a root and three section layouts, a divider, four CutCopyPasteEditText
 * fields each with an icon, a progress bar and eight labels. Subclasses locate these views and
 * pass them to the constructor. The constructor forwards the component, root view and local field
 * count to ViewDataBinding and stores each view in its matching field. The class declares no
 * variables, listeners or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;

public abstract class ForgotPasswordFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout sectionOne;

    @NonNull
    public final ConstraintLayout sectionTwo;

    @NonNull
    public final ConstraintLayout sectionThree;

    @NonNull
    public final View divider;

    @NonNull
    public final CutCopyPasteEditText firstField;

    @NonNull
    public final CutCopyPasteEditText secondField;

    @NonNull
    public final CutCopyPasteEditText thirdField;

    @NonNull
    public final CutCopyPasteEditText fourthField;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    /**
     * Arguments are matched by position, so a subclass must pass them in exactly this order:
     * image, root layout, three sections, divider, four fields, four icons, progress bar, then
     * labels one to eight. Swapping two views of the same type still compiles but stores each in
     * the wrong field.
     */
    protected ForgotPasswordFormBinding(Object dataBindingComponent, View root, int localFieldCount,
                                        ImageView profileImage,ConstraintLayout rootLayout, ConstraintLayout sectionOne,ConstraintLayout sectionTwo,ConstraintLayout sectionThree,View divider
            ,CutCopyPasteEditText firstField,CutCopyPasteEditText secondField,CutCopyPasteEditText thirdField,CutCopyPasteEditText fourthField,
                                        ImageView firstIcon,ImageView secondIcon,ImageView thirdIcon,ImageView fourthIcon,
                                        ProgressBar progressBar,TextView labelOne,TextView labelTwo,TextView labelThree,TextView labelFour,TextView labelFive,TextView labelSix
            ,TextView labelSeven,TextView labelEight) {
        // root here is the inflated view handed to the library, while localFieldCount is the
        // number of observable fields the subclass tracks.
        super(dataBindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.root = rootLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.divider = divider;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.progressBar = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }
}
