/*
 * Holds references to a card view, four text views and an icon from one layout, and inflates that
 * layout into this type. The static inflate methods are the entry points. The concrete subclass
 * the library maps to the layout calls the protected constructor and passes in each located view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LiveEventsConductedCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView venueText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView iconView;

    /**
     * Stores each view in a final field in the order given. A subclass must pass the card, title,
     * date, venue, time and icon views in exactly this order, or the fields will point at the
     * wrong views.
     */
    protected LiveEventsConductedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView titleText, TextView dateText, TextView venueText, TextView timeText, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.timeText = timeText;
        this.iconView = iconView;
    }

    @NonNull
    public static LiveEventsConductedCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveEventsConductedCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // The result is cast to this abstract type, which holds only when the layout resource is
        // mapped to one of its subclasses.
        return (LiveEventsConductedCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_zalvara_live_events_conducted_details_card, root, attachToRoot, component);
    }
}
