/*
 * Abstract binding for a message composer with an input field, a send icon, a chip list, a counter
 * text, and the frame, footer and divider views around them, each stored once by the constructor.
 * Its only state, enabledState, is a boxed Boolean in a protected field paired with an abstract
 * setter, so a subclass decides how it affects the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageComposerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final AppCompatImageView sendIcon;

    @NonNull
    public final RecyclerView chipList;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final View dividerView;

    /**
     * Being boxed, it can be null as well as true or false until setEnabledState supplies a value.
     */
    protected Boolean enabledState;

    protected MessageComposerBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, View view2) {
        // i is passed through as the count of observable fields the library tracks.
        super(obj, view, i);
        this.headerImage = imageView;
        this.inputFrame = frameLayout;
        this.messageInput = appCompatEditText;
        this.sendIcon = appCompatImageView;
        this.chipList = recyclerView;
        this.footerLayout = linearLayout;
        this.counterText = textView;
        this.dividerView = view2;
    }

    public abstract void setEnabledState(Boolean bool);
}
