/*
 * Abstract binding for the contacted-member profile view. Ten views are exposed as final public
 * fields, each set once by the constructor, and a MemberContactedState variable is declared for
 * the layout to bind. The static inflate pair is the entry point, and the concrete subclass that
 * the data-binding runtime produces implements setProfileData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;

public abstract class MemberContactedProfileBinding extends ViewDataBinding {

    /**
     * Backing field for the profile variable. Nothing in this class assigns it, so it is null
     * until a subclass does.
     */
    protected MemberContactedState mProfileData;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button chatButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * localFieldCount passes straight to ViewDataBinding. The view arguments are stored in
     * parameter order with no checks, so two same-typed arguments such as the Buttons must not be
     * swapped.
     */
    protected MemberContactedProfileBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nameText, final TextView ageText, final TextView cityText, final Button connectButton, final Button chatButton, final ConstraintLayout rootLayout, final TextView statusText, final LinearLayout actionRow, final View dividerTop, final View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.connectButton = connectButton;
        this.chatButton = chatButton;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.actionRow = actionRow;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static MemberContactedProfileBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Uses DataBindingUtil's default component, so callers that need a custom component must
        // call the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedProfileBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        // Inflates the layout_member_contacted_profile_view_dr_2 resource and returns its binding.
        // When attachToParent is false, the root is created but not added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_profile_view_dr_2, parent, attachToParent, component);
    }

    public abstract void setProfileData(final MemberContactedState ProfileData);
}
