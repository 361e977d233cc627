/*
 * Holds typed references to the views of a form layout: three text inputs with their layouts, two
 * spinners, four labels and a note text, two dividers, three containers, an image, a submit button
 * and a web view. It declares no logic of its own. A concrete subclass collects the inflated views
 * and passes them to the protected constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class IxbeNorFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final Spinner firstSpinner;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final WebView webView;

    /**
     * Parameters are positional and several share a type, so swapping two of the same type still
     * compiles but binds the wrong view. For example, the second TextInputEditText becomes
     * passwordInput, and the third, which comes after the four labels, becomes noteInput.
     */
    protected IxbeNorFormBinding(Object obj, View view, int i, Button button, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, Spinner spinner, Spinner spinner2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText3, TextView textView5, View view2, View view3, WebView webView2) {
        // i goes to ViewDataBinding as the number of locally observed fields.
        super(obj, view, i);
        this.submitButton = button;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.passwordInput = textInputEditText2;
        this.imageView = imageView;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.relativeContainer = relativeLayout;
        this.firstSpinner = spinner;
        this.secondSpinner = spinner2;
        // The first TextInputLayout parameter already went to emailLayout, so textInputLayout2 and
        // textInputLayout3 become firstLayout and secondLayout.
        this.firstLayout = textInputLayout2;
        this.secondLayout = textInputLayout3;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.noteInput = textInputEditText3;
        this.noteText = textView5;
        // view2 and view3, passed as plain View, hold the two dividers.
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.webView = webView2;
    }
}
