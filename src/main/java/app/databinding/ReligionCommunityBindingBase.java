/*
 * Holds the views of a religion, community and living-in form, plus two nullable Boolean flags for
 * subclasses to bind. A subclass passes every view to the constructor once, and the final fields
 * keep those references for the binding's life. setFirstFlag and setSecondFlag are abstract, so
 * the concrete binding decides how a flag reaches the views. setVariable returns false for every
 * id here, so flags arrive through the two setters rather than through a BR id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ReligionCommunityBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ReligionCommunityBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btCommunity;

    @NonNull
    public final android.widget.Button btnContinue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.AutoCompleteTextView etCommunity;

    @NonNull
    public final android.widget.AutoCompleteTextView etLivingIn;

    @NonNull
    public final android.widget.AutoCompleteTextView etReligion;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCommunity;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilLivingIn;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilReligion;

    @NonNull
    public final android.widget.ImageView ivPageIndicator;

    @NonNull
    public final android.widget.ImageView ivTooltipCommunity;

    @NonNull
    public final android.widget.RelativeLayout rlHeader;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvContinue;

    @NonNull
    public final android.widget.TextView tvReligion;

    /**
     * Starts as null, Java's default for a field, until the subclass's setFirstFlag stores a
     * value, so code reading it must allow null.
     */
    @Nullable
    protected Boolean firstFlag;

    /**
     * Null until the subclass's setSecondFlag assigns it, the same as firstFlag; the two flags are
     * stored independently.
     */
    @Nullable
    protected Boolean secondFlag;

    /**
     * Initialises ViewDataBinding first, then stores each view. Arguments follow field declaration
     * order; the three AutoCompleteTextView and three TextInputLayout arguments share types, so
     * passing two of them swapped compiles but wires the wrong view.
     */
    protected ReligionCommunityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btCommunity, android.widget.Button btnContinue, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.AutoCompleteTextView etCommunity, android.widget.AutoCompleteTextView etLivingIn, android.widget.AutoCompleteTextView etReligion, com.google.android.material.textfield.TextInputLayout ilCommunity, com.google.android.material.textfield.TextInputLayout ilLivingIn, com.google.android.material.textfield.TextInputLayout ilReligion, android.widget.ImageView ivPageIndicator, android.widget.ImageView ivTooltipCommunity, android.widget.RelativeLayout rlHeader, android.widget.TextView tvBack, android.widget.TextView tvContinue, android.widget.TextView tvReligion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommunity = btCommunity;
        this.btnContinue = btnContinue;
        this.container = container;
        this.etCommunity = etCommunity;
        this.etLivingIn = etLivingIn;
        this.etReligion = etReligion;
        this.ilCommunity = ilCommunity;
        this.ilLivingIn = ilLivingIn;
        this.ilReligion = ilReligion;
        this.ivPageIndicator = ivPageIndicator;
        this.ivTooltipCommunity = ivTooltipCommunity;
        this.rlHeader = rlHeader;
        this.tvBack = tvBack;
        this.tvContinue = tvContinue;
        this.tvReligion = tvReligion;
    }

    /**
     * Abstract: the subclass stores the value and triggers any rebind; null is allowed by the
     * annotation.
     */
    public abstract void setFirstFlag(@Nullable Boolean firstFlag);

    public abstract void setSecondFlag(@Nullable Boolean secondFlag);

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller the id was not consumed, so an attempt to set a variable by BR id
        // has no effect on this binding.
        return false;
    }

}
