/*
 * Assigns a FenteRioSchema to a Router's helper field, as ViewModelFactory.get does after
 * construction.
 */
package injection.viewmodel;

import app.inject2.MembersInjector;

public final class ViewModelMembersInjector implements MembersInjector<Router> {

    public static void injectHelper(Router router, FenteRioSchema helper) {
        router.helper = helper;
    }
}
