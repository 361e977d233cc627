/*
 * Gives the relationship-action broadcast receiver its RelationshipModel by assigning the
 * receiver's relationshipModel field.
 */
package app.di.relationship;

import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver;
import com.zalvara.android.data.models.relationship.RelationshipModel;

import app.inject2.MembersInjector;

public final class RelationshipActionReceiverInjector
        implements MembersInjector<RelationshipActionReceiver> {

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectModel(RelationshipActionReceiver instance, RelationshipModel model) {
    instance.relationshipModel = model;
  }
}
