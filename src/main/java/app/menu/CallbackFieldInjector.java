/*
 * Stores a MenuScreenTracker in a SocialMediaModel's tracking field by direct assignment, with no
 * null check.
 */
package app.menu;

import app.inject2.MembersInjector;
import tracking7.MenuScreenTracker;

public final class CallbackFieldInjector implements MembersInjector<SocialMediaModel> {
  public static void injectCallback(SocialMediaModel instance, MenuScreenTracker callback) {
    instance.tracking = callback;
  }
}
