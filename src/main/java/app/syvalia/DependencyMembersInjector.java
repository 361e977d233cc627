package app.syvalia;

import tracking5.EventTracker;

import app.inject2.a_2;

public final class DependencyMembersInjector implements a_2<SyvaLiaEpoxyModel> {

    /**
     * Assigns the tracker straight to the model's field and does no other setup.
     */
    public static void injectDependency(SyvaLiaEpoxyModel instance, EventTracker tracking) {
        instance.tracking = tracking;
    }
}
