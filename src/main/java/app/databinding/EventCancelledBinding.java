/*
 * Abstract binding for the event-cancelled screen. It holds the screen's image, card and
 * container, plus two included layouts as their own bindings. Both inflate methods lead to
 * inflateInternal with that screen's layout resource. The short form supplies the default binding
 * component, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class EventCancelledBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DualImageBinding footer;

    @NonNull
    public final EmptyViewBinding header;

    @NonNull
    public final AppCompatImageView image;

    /**
     * The constructor parameters come in a different order from the field declarations. Subclasses
     * must pass the image, card, header binding, container and footer binding in exactly this
     * sequence.
     */
    protected EventCancelledBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, EmptyViewBinding emptyViewBinding, ConstraintLayout constraintLayout, DualImageBinding dualImageBinding) {
        super(obj, view, i2);
        this.image = appCompatImageView;
        this.card = materialCardView;
        this.header = emptyViewBinding;
        this.container = constraintLayout;
        this.footer = dualImageBinding;
    }

    @NonNull
    public static EventCancelledBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag, passed unchanged to inflateInternal along with the optional
     * parent.
     */
    @Deprecated
    @NonNull
    public static EventCancelledBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (EventCancelledBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_event_cancelled_screen, viewGroup, z, obj);
    }
}
