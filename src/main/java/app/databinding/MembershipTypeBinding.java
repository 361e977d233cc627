/*
 * Typed holder for an action button, a description and a title, plus a MembershipType variable.
 * Concrete subclasses set that variable through setMembershipType and use it when rebinding.
 * Nothing here inflates a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

public abstract class MembershipTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView descriptionText;
    /**
     * Kept protected for subclasses; it stays null until setMembershipType is called.
     */
    protected MembershipType membershipType;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Order is button, description, title.
     */
    protected MembershipTypeBinding(Object obj, View view, int i,
                                    AppCompatButton appCompatButton, TextView textView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.descriptionText = textView;
        this.titleText = appCompatTextView;
    }

    public abstract void setMembershipType(MembershipType membershipType);
}
