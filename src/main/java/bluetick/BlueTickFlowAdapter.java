/*
 * Adapts BlueTickFlowFactory to OrderSummaryViewModel.Factory: createAddonsFlow forwards its six
 * arguments unchanged to createFlow, which adds the injected dependencies.
 */
package bluetick;

import dagger.internal.InstanceFactory;
import binding.Supplier;

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.zalvara.payments.data.api.model.AddonsProducts;
import com.zalvara.payments.data.api.model.ProductItem;

/**
 * Implements {@link OrderSummaryViewModel.Factory} by delegating to {@link BlueTickFlowFactory}.
 */
public final class BlueTickFlowAdapter implements OrderSummaryViewModel.Factory {

    private final BlueTickFlowFactory factory;

    /**
     * Package-private, so code outside this package obtains the adapter through create().
     */
    BlueTickFlowAdapter(BlueTickFlowFactory factory) {
        this.factory = factory;
    }

    /**
     * InstanceFactory wraps one adapter, so every get() on the returned Supplier hands back that
     * same adapter.
     */
    public static Supplier<OrderSummaryViewModel.Factory> create(BlueTickFlowFactory factory) {
        return InstanceFactory.create(new BlueTickFlowAdapter(factory));
    }

    @Override
    public OrderSummaryViewModel createAddonsFlow(
        ProductItem selectedProduct,
        AddonsProducts addonsProducts,
        String title,
        String subtitle,
        BlueTickEntryPoint entryPoint,
        Boolean isAddonsEnabled
    ) {
        return factory.createFlow(
                selectedProduct,
                addonsProducts,
                title,
                subtitle,
                entryPoint,
                isAddonsEnabled
        );
    }
}
