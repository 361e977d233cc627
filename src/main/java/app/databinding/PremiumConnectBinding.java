/*
 * Typed holder for the premium connect layout. It covers two buttons, a progress button, arc and
 * circle shape views, a draft editor view, two images, a scroll container, a root layout, a title,
 * an overlay and a divider. Instances come from the static inflate methods, which hand the work to
 * the data-binding runtime. The runtime then calls the protected constructor, which assigns each
 * view to its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.ArcView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class PremiumConnectBinding extends ViewDataBinding {
    @NonNull
    public final CircleView circleShape;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConnectEditDraftView draftView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircularProgressButton progressButton;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ArcView arcShape;

    /**
     * Thirteen views follow in a fixed order that differs from the field order: two buttons,
     * progress button, circle, draft view, overlay, arc, image, icon, scroll container, root
     * layout, title, divider. Three parameters share the View type: view, view2 and view3.
     * Swapping them compiles but wires the wrong view.
     */
    protected PremiumConnectBinding(Object obj, View view, int i,
                                    AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
                                    CircularProgressButton circularProgressButton, CircleView circleView,
                                    ConnectEditDraftView connectEditDraftView, View view2, ArcView arcView, ImageView imageView,
                                    AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView,
                                    ConstraintLayout constraintLayout, TextView textView, View view3) {
        super(obj, view, i);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.progressButton = circularProgressButton;
        this.circleShape = circleView;
        this.draftView = connectEditDraftView;
        // view2 is the overlay; the bottom divider is view3, assigned last.
        this.overlayView = view2;
        this.arcShape = arcView;
        this.imageView = imageView;
        this.iconView = appCompatImageView;
        this.scrollContainer = nestedScrollView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.bottomDivider = view3;
    }

    @NonNull
    public static PremiumConnectBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                ViewGroup viewGroup, boolean z) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumConnectBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                ViewGroup viewGroup, boolean z, Object obj) {
        // z controls attaching to viewGroup, and obj is the component passed to the runtime.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_premium_connect_1_redesigned, viewGroup, z, obj);
    }
}
