/*
 * Holds final references to a bottom sheet's views and the binding of an included badge layout.
 * The views are close and info icons, a title and subtitle, a ConnectEditDraftView, a
 * CircularProgressButton, two AppCompatButtons and the root layout. A concrete subclass supplies
 * them through the protected constructor. Callers get an instance from inflate, which delegates to
 * inflateWithComponent with the default component to inflate
 * R.layout.layout_bul_connect_premium_bottomsheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ConnectPremiumBottomSheetBinding extends ViewDataBinding {

    /**
     * Holds the binding object of an included layout rather than a view, so the badge's views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final CircleBadgeBinding headerInclude;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConnectEditDraftView draftView;

    @NonNull
    public final CircularProgressButton ctaButton;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * The parameter order (buttons, CTA, draft view, icons, root, header binding, texts) differs
     * from the field order, and the two AppCompatButtons share a type, so a subclass that swapped
     * them would compile yet wire each to the other's view.
     */
    protected ConnectPremiumBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            CircularProgressButton ctaButton,
            ConnectEditDraftView draftView,
            AppCompatImageView closeIcon,
            AppCompatImageView infoIcon,
            ConstraintLayout rootLayout,
            CircleBadgeBinding headerInclude,
            AppCompatTextView titleText,
            TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.ctaButton = ctaButton;
        this.draftView = draftView;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ConnectPremiumBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Forwards DataBindingUtil's default component, which stays null unless the app has
        // installed one.
        return inflateWithComponent(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ConnectPremiumBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent,
                                                                        @Nullable Object component) {
        // With attachToParent true, the sheet's root is added to parent; with false, adding it is
        // left to the caller, and parent only supplies layout params.
        return (ConnectPremiumBottomSheetBinding) inflateInternal(
                inflater,
                R.layout.layout_bul_connect_premium_bottomsheet,
                parent,
                attachToParent,
                component
        );
    }
}
