/*
 * Typed holder for the premium carousel card layout, exposing its outer CardView and the custom
 * card view nested inside it. The static inflate overloads inflate that layout through the data
 * binding library and cast the binding it builds to this type. A concrete subclass passes the two
 * views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches.premium.card.CaldeVelCardView;

public abstract class CaldeVelCardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CaldeVelCardView caldeVelCard;

    protected CaldeVelCardBinding2(Object obj, View view, int i, CardView cardView2, CaldeVelCardView caldeVelCardView) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.caldeVelCard = caldeVelCardView;
    }

    @NonNull
    public static CaldeVelCardBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the app-wide default binding component. z tells the inflater whether to
        // attach the new root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaldeVelCardBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CaldeVelCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_delegate_matches_premium_carousel_card, viewGroup, z, obj);
    }
}
