package app.di.relationship;

import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver;
import com.zalvara.android.data.models.relationship.RelationshipModel;

import app.inject2.a_2;

/**
 * Writes the receiver field directly, and the value is not checked.
 */
public final class RelationshipActionReceiverInjector
        implements a_2<RelationshipActionReceiver> {

  public static void injectModel(RelationshipActionReceiver instance, RelationshipModel model) {
    instance.relationshipModel = model;
  }
}
