/*
 * Keeps final references to the views of a ConstraintLayout filter form: a toolbar, three
 * spinners, a yes/no radio pair in a RadioGroup, an agreement checkbox, apply and reset buttons, a
 * progress bar, labels, hints, and guideline, group and divider helpers. It has no bound variables
 * and no bind or inflate methods. All form state therefore lives in the views themselves, and the
 * code holding an instance reads and writes them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding2 extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final TextView labelText;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so a member's
     * own visibility setting can be overridden when the group updates.
     */
    @NonNull
    public final Group optionsGroup;

    /**
     * Guidelines are zero-size anchors for constraints and draw nothing; moving one moves every
     * view constrained to it.
     */
    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ImageView arrowOne;

    @NonNull
    public final ImageView arrowTwo;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton yesRadio;

    @NonNull
    public final RadioButton noRadio;

    /**
     * RadioGroup keeps at most one child radio button checked; getCheckedRadioButtonId returns -1
     * when neither yesRadio nor noRadio is selected.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final Spinner thirdSpinner;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatButton applyButton;

    @NonNull
    public final AppCompatButton resetButton;

    @NonNull
    public final TextView firstHint;

    @NonNull
    public final TextView secondHint;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    /**
     * Several parameters share a type (three Spinners, five TextViews, four divider Views, two
     * Guidelines), so a subclass passing them in the wrong order compiles but binds the wrong view
     * to a field.
     */
    protected FilterFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreeCheck, TextView labelText, Group optionsGroup, Guideline startGuide,
            Guideline endGuide, ImageView arrowOne, ImageView arrowTwo, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ProgressBar progressBar, RadioButton yesRadio,
            RadioButton noRadio, RadioGroup radioGroup, Spinner firstSpinner, Spinner secondSpinner,
            Spinner thirdSpinner, TextView firstLabel, TextView secondLabel, Toolbar toolbar,
            AppCompatButton applyButton, AppCompatButton resetButton, TextView firstHint,
            TextView secondHint, View firstDivider, View secondDivider, View thirdDivider,
            View fourthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheck = agreeCheck;
        this.labelText = labelText;
        this.optionsGroup = optionsGroup;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.progressBar = progressBar;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.radioGroup = radioGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
