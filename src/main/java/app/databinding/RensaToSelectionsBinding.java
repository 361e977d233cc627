/*
 * Typed access to a selections screen: a toolbar, a logo, a progress bar, empty-state text, apply
 * and reset buttons, a dim overlay view, and an included layout exposed as its own
 * ChipsSectionBinding. It is created by inflating. The short inflate adds the default binding
 * component, and the long one calls inflateInternal with the screen layout. The library's subclass
 * then passes the found views and the included binding to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToSelectionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoView;

    /**
     * A nested binding for an include tag rather than a view; the included views are reached
     * through its fields, and the top view of the include through its getRoot.
     */
    @NonNull
    public final ChipsSectionBinding loaderInclude;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    /**
     * This is the AppCompat Toolbar, so it can be handed to setSupportActionBar of an
     * AppCompatActivity.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * applyButton and resetButton share a type, so only argument order decides which button each
     * field names.
     */
    @NonNull
    public final AppCompatButton applyButton;

    @NonNull
    public final AppCompatButton resetButton;

    /**
     * Typed as plain View, so only generic calls such as visibility or alpha changes are available
     * without a cast.
     */
    @NonNull
    public final View dimOverlay;

    protected RensaToSelectionsBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         ImageView logoView,
                                         ChipsSectionBinding loaderInclude,
                                         ConstraintLayout rootLayout,
                                         ProgressBar progressBar,
                                         TextView emptyText,
                                         Toolbar toolbar,
                                         AppCompatButton applyButton,
                                         AppCompatButton resetButton,
                                         View dimOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.loaderInclude = loaderInclude;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.dimOverlay = dimOverlay;
    }

    /**
     * With a null root, attachToRoot is ignored and no parent layout params are applied.
     */
    @NonNull
    public static RensaToSelectionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RensaToSelectionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.fragment_match_pool_selections, root, attachToRoot, component);
    }
}
