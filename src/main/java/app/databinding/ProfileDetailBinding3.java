/*
 * Declares the abstract binding for a profile detail screen. It holds public final references to
 * the screen's scroll container, progress bar, app bar, a nested toolbar binding and many layouts,
 * images and text views. It has no logic beyond its constructor. A concrete subclass resolves each
 * view from the inflated layout and passes them in a fixed order, and the constructor stores each
 * argument in the field of the same name. The parameter order differs from the field declaration
 * order, so subclasses must follow the constructor signature, not the field list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ToolbarBinding;

public abstract class ProfileDetailBinding3 extends ViewDataBinding {

    /**
     * The fields from here through textView29 are declared first but are taken late in the
     * constructor: relativeLayout follows constraintLayout2 in the argument list.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final RelativeLayout relativeLayout6;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Holds a nested binding rather than a view. This class only stores it and does not register
     * it as a contained binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * textView18 to textView29 are the last twelve constructor arguments and keep ascending order
     * there.
     */
    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    /**
     * nestedScrollView is the first argument after the int, so it leads the constructor's view
     * list even though its field is declared after many others.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Declared as a ProgressBar so callers can change its visibility or progress without a cast.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The only AppBarLayout reference; it is taken fourth, between linearLayout and linearLayout2.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final LinearLayout linearLayout5;

    /**
     * imageView to imageView5 are passed as five consecutive arguments right after linearLayout5.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    /**
     * textView8 to textView15 form one consecutive run of arguments after imageView5.
     */
    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * view2 and view3 are typed as plain View, so callers need a cast to use anything
     * widget-specific.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    /**
     * constraintLayout2 closes the first group of arguments; the fields declared at the top of the
     * class follow it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * obj is the binding component and i the count of observable local fields; both go straight to
     * ViewDataBinding. Every later parameter maps one-to-one onto the field with the same name. A
     * subclass that swaps two arguments of the same type compiles, but leaves the wrong view in
     * those fields.
     */
    protected ProfileDetailBinding3(Object obj, View view, int i, NestedScrollView nestedScrollView, ProgressBar progressBar, LinearLayout linearLayout, AppBarLayout appBarLayout, LinearLayout linearLayout2,
                                    TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout3,
                                    LinearLayout linearLayout4, TextView textView7, LinearLayout linearLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                    TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view2,
                                    View view3, LinearLayout linearLayout6, LinearLayout linearLayout7, ConstraintLayout constraintLayout2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout8,
                                    LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout3, ImageButton imageButton,
                                    RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout12, TextView textView16, TextView textView17, ToolbarBinding toolbarBinding,
                                    TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26,
                                    TextView textView27, TextView textView28, TextView textView29) {
        // The superclass must be initialised before any field is assigned, as Java requires the
        // super call first.
        super(obj, view, i);
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.appBarLayout = appBarLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.constraintLayout = constraintLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.textView7 = textView7;
        this.linearLayout5 = linearLayout5;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.view2 = view2;
        this.view3 = view3;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.constraintLayout2 = constraintLayout2;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.relativeLayout3 = relativeLayout3;
        this.constraintLayout3 = constraintLayout3;
        this.imageButton = imageButton;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.linearLayout12 = linearLayout12;
        this.textView16 = textView16;
        this.textView17 = textView17;
        // Stored in the same sequence position as its constructor argument, between textView17 and
        // textView18.
        this.toolbarBinding = toolbarBinding;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
    }
}
