/*
 * Binds the near me permission layer layout. It exposes images, avatars, a button, a progress bar,
 * texts and nested constraint layouts, plus four layout variables: title, subtitle, a visibility
 * flag and a button label. The inflate methods take no parent, so the view is always inflated
 * detached and the caller must add getRoot() to a hierarchy itself. Values reach the layout
 * through the abstract setters, which a concrete subclass implements. Protected fields with
 * matching names and types sit beside them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Data binding for `fragment_near_me_permission_layer.xml`.
 */
public abstract class NearMePermissionBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns these fields, so they stay at Java's defaults (null, null,
     * false and null) until code in a subclass writes them.
     */
    protected String title;
    protected String subtitle;
    protected boolean visible;
    protected String buttonLabel;

    /**
     * Every view field is final and set only by the constructor. NonNull means callers may use
     * these fields without null checks.
     */
    @NonNull public final AppCompatImageView profileImage;
    @NonNull public final MaterialButton actionButton;
    /**
     * badgeOuter and badgeInner are CircleView shapes from the shapeofview library, which clip
     * their children to a circle. The avatar fields use a separate CircleImageView class.
     */
    @NonNull public final CircleView badgeOuter;
    @NonNull public final CircleView badgeInner;
    @NonNull public final MaterialConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final CircleImageView avatarPrimary;
    @NonNull public final ImageView iconSecondary;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final CircleImageView avatarLeft;
    @NonNull public final CircleImageView avatarRight;
    @NonNull public final ConstraintLayout overlayLayout;
    @NonNull public final CircleImageView avatarExtra;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    protected NearMePermissionBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView profileImage,
            MaterialButton actionButton,
            CircleView badgeOuter,
            CircleView badgeInner,
            MaterialConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            ImageView iconView,
            CircleImageView avatarPrimary,
            ImageView iconSecondary,
            ConstraintLayout footerLayout,
            CircleImageView avatarLeft,
            CircleImageView avatarRight,
            ConstraintLayout overlayLayout,
            CircleImageView avatarExtra,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText) {
        // The superclass is built first. The seventeen views are then stored in the order the
        // parameters list them.
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.badgeOuter = badgeOuter;
        this.badgeInner = badgeInner;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.avatarPrimary = avatarPrimary;
        this.iconSecondary = iconSecondary;
        this.footerLayout = footerLayout;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.overlayLayout = overlayLayout;
        this.avatarExtra = avatarExtra;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Fills in the default binding component. Like the overload it calls, it never attaches the
     * view to a parent.
     */
    @NonNull
    public static NearMePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearMePermissionBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent means the root's XML layout_ attributes have nothing to resolve
        // against. The container that later adds the view may therefore apply its own default
        // width and height.
        return inflateInternal(inflater, R.layout.fragment_near_me_permission_layer, null, false, bindingComponent);
    }

    /**
     * The setters are abstract, so what each one does, including whether it schedules a rebind,
     * lives in the concrete subclass.
     */
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    /**
     * setVisible takes a primitive boolean, so unlike the three string variables it can never be
     * null.
     */
    public abstract void setVisible(boolean visible);
    public abstract void setButtonLabel(String buttonLabel);
}
