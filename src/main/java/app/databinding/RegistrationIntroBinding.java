/*
 * Holds four views of a registration intro scene. The static bind methods attach them to a view
 * that has already been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RegistrationIntroBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout sceneLayout;
    @NonNull
    public final View rootView;

    protected RegistrationIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , android.widget.TextView titleText
        , androidx.constraintlayout.motion.widget.MotionLayout sceneLayout
        , View rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.sceneLayout = sceneLayout;
        this.rootView = rootView;
    }

    public static RegistrationIntroBinding bind(@NonNull View view) {
        // Delegates using the default binding component installed app-wide through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationIntroBinding bind(@NonNull View view, Object component) {
        // The layout id tells ViewDataBinding which binding to create for a view already inflated
        // from activity_registration_intro_scene. The result is cast to this type.
        return (RegistrationIntroBinding) ViewDataBinding.bind(component, view, R.layout.activity_registration_intro_scene);
    }
}
