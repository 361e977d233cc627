/*
 * Binds an upgrade banner whose LinearLayout root holds a banner image and an offer-time text.
 * inflate creates the banner from LayoutRes.item_upgrade_payment_banner_info and passes it to
 * bind. bind looks up the two children by id and throws a NullPointerException naming whichever
 * one is absent.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpgradePaymentBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView banner;

    /**
     * The root itself, the same object as rootView.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView offerTime;

    private UpgradePaymentBannerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView banner,
            @NonNull LinearLayout layout, @NonNull AppCompatTextView offerTime) {
        this.rootView = rootView;
        this.banner = banner;
        this.layout = layout;
        this.offerTime = offerTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradePaymentBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true and parent null, addView below throws. With false, the view is
        // returned detached and the caller adds it.
        View root = inflater.inflate(LayoutRes.item_upgrade_payment_banner_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradePaymentBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_banner;
            AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root that is some other ViewGroup therefore
            // fails with ClassCastException after iv_banner is found but before tv_offer_time is
            // searched.
            LinearLayout layout = (LinearLayout) rootView;
            id = ViewIds.tv_offer_time;
            AppCompatTextView offerTime = ViewBindings.findChildViewById(rootView, id);
            if (offerTime == null) {
                break missingId;
            }

            return new UpgradePaymentBannerBinding((LinearLayout) rootView, banner, layout, offerTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
