/*
 * Holds the views of a form screen: an input field, a CircularProgressButton for submitting, a
 * progress bar, two images and title and message text inside a ScrollView and a ConstraintLayout.
 * Unlike the inflate helpers that take a parent, these take none. The one-argument form supplies
 * the default binding component, and the two-argument form always inflates with a null parent and
 * attachToRoot false, so the caller decides where the root view goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class MultipleProfileBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressButton submitButton;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * The views are stored in parameter order, submit button first and message text last, so a
     * subclass must pass them in that order.
     */
    protected MultipleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressButton submitButton, EditText inputText, ImageView leftImage,
            ImageView rightImage, ProgressBar progressBar, ConstraintLayout container,
            ScrollView scrollView, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.container = container;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    @NonNull
    public static MultipleProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MultipleProfileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent, the layout_ attributes on the root have no parent to build
        // LayoutParams from and are dropped, so the caller must give the view parameters when
        // adding it.
        return (MultipleProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rog_multiple_profile, null, false, component);
    }
}
