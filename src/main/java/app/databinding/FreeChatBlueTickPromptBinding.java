/*
 * Holds the views of a free chat blue tick verification prompt: a button, a ConstraintLayout, an
 * image and a title and subtitle. It has no layout variables. The three-argument inflate delegates
 * to the four-argument one, which inflates the prompt layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FreeChatBlueTickPromptBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only assigns fields. titleText and subtitleText share a type, so passing them in the wrong
     * order would compile and show each text in the other's view.
     */
    protected FreeChatBlueTickPromptBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton button, ConstraintLayout layout,
            ImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FreeChatBlueTickPromptBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeChatBlueTickPromptBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Passes root and attachToRoot straight through. With attachToRoot true, the view is added
        // to root. The cast throws ClassCastException if the layout is bound to another class.
        return (FreeChatBlueTickPromptBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_free_chat_blue_tick_verification_prompt, root, attachToRoot, component);
    }
}
