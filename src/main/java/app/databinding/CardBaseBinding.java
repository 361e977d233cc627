package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of BenefitTooltipBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout benefitLayout;

    @NonNull
    public final AppCompatImageView imageViewBenefitIcon;

    @NonNull
    public final TextView textViewBenefitDescription;

    @NonNull
    public final AppCompatImageView tooltip;

    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout benefitLayout, AppCompatImageView imageViewBenefitIcon, TextView textViewBenefitDescription, AppCompatImageView tooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitLayout = benefitLayout;
        this.imageViewBenefitIcon = imageViewBenefitIcon;
        this.textViewBenefitDescription = textViewBenefitDescription;
        this.tooltip = tooltip;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
