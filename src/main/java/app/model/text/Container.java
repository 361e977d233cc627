/*
 * Text that exposes an Editable2 editor and a Localpart-typed order value.
 */
package app.model.text;

import app.xmpp.jid.Localpart;

public interface Container extends Text {
  public Editable2                                        openEditor();

  public Localpart                                              getOrder();
}
