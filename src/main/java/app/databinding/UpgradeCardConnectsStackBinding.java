/*
 * Exposes the UpgradeCardListItemView of the layout_upgrade_card_connects_stack_delegate layout
 * for a view that already exists. The one-argument bind fills in the default binding component and
 * calls the two-argument overload. That overload asks ViewDataBinding.bind for the binding of the
 * view and this layout id and casts the result, so the view must be the root of that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.delegates.view.UpgradeCardListItemView;

public abstract class UpgradeCardConnectsStackBinding extends ViewDataBinding {
    @NonNull
    public final UpgradeCardListItemView upgradeCard;

    protected UpgradeCardConnectsStackBinding(Object bindingComponent, View root,
            int localFieldCount, UpgradeCardListItemView upgradeCard) {
        super(bindingComponent, root, localFieldCount);
        this.upgradeCard = upgradeCard;
    }

    public static UpgradeCardConnectsStackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeCardConnectsStackBinding bind(@NonNull View view,
            Object bindingComponent) {
        return (UpgradeCardConnectsStackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_upgrade_card_connects_stack_delegate);
    }
}
