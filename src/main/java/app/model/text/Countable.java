package app.model.text;

import app.xmpp.jid.d_2;

/**
 * Every Sized and Decorated must implement getItems through this interface.
 */
public interface Countable extends Text {
  public d_2 getItems();
}
