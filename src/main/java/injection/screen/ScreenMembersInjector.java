/*
 * Static helper that assigns a ContactFilterTracker to an AlbumCtaViewManager's
 * contactFilterTracker field, overwriting any earlier value.
 */
package injection.screen;

import filteredout.injection.ContactFilterTracker;

import app.inject2.MembersInjector;

public final class ScreenMembersInjector implements MembersInjector<AlbumCtaViewManager> {

    public static void injectContactFilterTracker(AlbumCtaViewManager viewManager, ContactFilterTracker contactFilterTracker) {
        viewManager.contactFilterTracker = contactFilterTracker;
    }
}
