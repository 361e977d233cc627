/*
 * Abstract binding for the contacted-member layout with VIP and WhatsApp actions. It holds eleven
 * views, each set once in the constructor, and five protected state slots, each with a matching
 * abstract setter. Only vipEnabled also has a public getter. inflate supplies the default binding
 * component to inflateWithComponent, which inflates the layout resource with inflateInternal and
 * casts the result to this type.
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

import app.actions.Contactable;
import app.actions.MemberContactedState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class ContactedVipWhatsappBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final View divider;

    protected Reportable vipViewModel;

    /**
     * A boxed Boolean, so it has three states: true, false, and null before any value is set.
     */
    protected Boolean vipEnabled;

    protected MemberContactedState memberState;

    protected Contactable contactState;

    protected Unblockable whatsappState;

    protected ContactedVipWhatsappBinding(Object obj, View view, int i, TextView textView, Button button, Button button2, Button button3, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        // i is passed through as the number of observable fields the library tracks.
        super(obj, view, i);
        this.titleText = textView;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.buttonRow = linearLayout;
        this.rootLayout = constraintLayout;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.footerText = textView4;
        this.captionText = textView5;
        this.divider = view2;
    }

    @NonNull
    public static ContactedVipWhatsappBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component; z decides whether the root joins viewGroup at
        // once.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactedVipWhatsappBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ContactedVipWhatsappBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_member_contacted_vip_whatsapp_cta_profile_view, viewGroup, z, obj);
    }

    public Boolean getVipEnabled() {
        // Returns null until vipEnabled is assigned, so a caller that unboxes the result needs a
        // null check first.
        return this.vipEnabled;
    }

    public abstract void setVipViewModel(Reportable reportable);

    public abstract void setVipEnabled(Boolean bool);

    public abstract void setMemberState(MemberContactedState memberContactedState);

    public abstract void setContactState(Contactable contactable);

    public abstract void setWhatsappState(Unblockable unblockable);
}
