/*
 * Text that additionally exposes its items as a Resourcepart value.
 */
package app.model.text;

import app.xmpp.jid.Resourcepart;

public interface Countable extends Text {
  public Resourcepart getItems();
}
