/*
 * Base binding for a scrolling form. It has a CoordinatorLayout root, a NestedScrollView and
 * content ConstraintLayout, header, note and footer text, two images, two radio groups, nine
 * material radio buttons and two submit buttons. It declares no variables or setters and only
 * gives typed access to these views. A concrete subclass passes the found views into the protected
 * constructor. That constructor sets up ViewDataBinding first and then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

public abstract class RadioFormBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioOne;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSubmit;
    /**
     * The root is typed as CoordinatorLayout, so a subclass must supply a view of exactly that
     * class.
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewOne;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewHeader;
    /**
     * Which radio buttons belong to which of the two groups is set by the layout, not by this
     * class.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupOne;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewNote;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioThree;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioFour;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioFive;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioSix;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioSeven;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioEight;
    @androidx.annotation.NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton buttonRadioNine;
    /**
     * A second submit button alongside buttonSubmit; both are AppCompatButton and both must be
     * supplied.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSubmitAlternate;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFooter;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupTwo;

    /**
     * The 21 views arrive by position. Nine are radio buttons, three are TextViews, and the
     * buttons, images and groups come in pairs, so a swapped argument compiles but binds the wrong
     * view.
     */
    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton buttonRadioOne, androidx.appcompat.widget.AppCompatButton buttonSubmit
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, android.widget.ImageView imageViewOne, android.widget.ImageView imageViewTwo
        , android.widget.TextView textViewHeader, android.widget.RadioGroup radioGroupOne, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioTwo
        , android.widget.TextView textViewNote, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioThree, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioFour
        , com.google.android.material.radiobutton.MaterialRadioButton buttonRadioFive, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioSix, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioSeven
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioEight, com.google.android.material.radiobutton.MaterialRadioButton buttonRadioNine
        , androidx.appcompat.widget.AppCompatButton buttonSubmitAlternate, androidx.core.widget.NestedScrollView scrollContent, android.widget.TextView textViewFooter
        , android.widget.RadioGroup radioGroupTwo
    ) {
        // Java requires this call before any field is assigned; ViewDataBinding records the root
        // and the observed-field count here.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned without null checks; the NonNull annotations only document what
        // callers must pass.
        this.buttonRadioOne = buttonRadioOne;
        this.buttonSubmit = buttonSubmit;
        this.rootLayout = rootLayout;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.textViewHeader = textViewHeader;
        this.radioGroupOne = radioGroupOne;
        this.buttonRadioTwo = buttonRadioTwo;
        this.textViewNote = textViewNote;
        this.buttonRadioThree = buttonRadioThree;
        this.buttonRadioFour = buttonRadioFour;
        this.buttonRadioFive = buttonRadioFive;
        this.buttonRadioSix = buttonRadioSix;
        this.buttonRadioSeven = buttonRadioSeven;
        this.layoutContent = layoutContent;
        this.buttonRadioEight = buttonRadioEight;
        this.buttonRadioNine = buttonRadioNine;
        this.buttonSubmitAlternate = buttonSubmitAlternate;
        this.scrollContent = scrollContent;
        this.textViewFooter = textViewFooter;
        this.radioGroupTwo = radioGroupTwo;
    }

}
