/*
 * Abstract holder for a profile detail layout: a button, a container, seven icons, a group, two
 * more frames, a label and the root constraint layout. It offers no inflate or bind helpers, so a
 * subclass must find these views and call the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments must follow this exact order, which differs from the field order: container,
     * group, button, root layout, icons 1 to 7, frames 2 and 3, then label. i2 goes to the base
     * class as its count of observed fields.
     */
    protected ProfileDetailBinding(Object obj, View view, int i2, FrameLayout frameLayout, Group group2, Button button2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView) {
        super(obj, view, i2);
        this.container = frameLayout;
        this.group = group2;
        this.button = button2;
        this.rootLayout = constraintLayout;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.icon7 = imageView7;
        this.frame2 = frameLayout2;
        this.frame3 = frameLayout3;
        this.label = textView;
    }
}
