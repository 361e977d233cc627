/*
 * Assigns a given EventTracker to a SyvaLiaEpoxyModel's tracking field through a single static
 * method.
 */
package app.syvalia;

import tracking5.EventTracker;

import app.inject2.MembersInjector;

public final class DependencyMembersInjector implements MembersInjector<SyvaLiaEpoxyModel> {

    public static void injectDependency(SyvaLiaEpoxyModel instance, EventTracker tracking) {
        instance.tracking = tracking;
    }
}
