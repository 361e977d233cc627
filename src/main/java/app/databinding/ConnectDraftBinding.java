/*
 * Abstract binding that holds eleven views of a connect draft screen as final public fields, among
 * them the draft editor, the morphing button and an arc-shaped view. It has no inflate or bind
 * helper, so instances come from a concrete subclass that passes the looked-up views to the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class ConnectDraftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final MorphButtonToTickView morphButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConnectEditDraftView draftView;

    @NonNull
    public final View divider;

    @NonNull
    public final ArcView arcView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Views are stored one-for-one in the order received; swapping two arguments of the same type,
     * such as the two ConstraintLayouts or the two plain Views, would compile but bind the wrong
     * view.
     */
    protected ConnectDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, MorphButtonToTickView morphButton, FrameLayout container, ConnectEditDraftView draftView, View divider, ArcView arcView, ImageView avatarImage, ConstraintLayout contentLayout, View bottomDivider, TextView titleText, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.morphButton = morphButton;
        this.container = container;
        this.draftView = draftView;
        this.divider = divider;
        this.arcView = arcView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.rootContainer = rootContainer;
    }
}
