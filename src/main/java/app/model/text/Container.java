package app.model.text;

import app.xmpp.jid.b_2;

/**
 * Every Editable2 and Decorated must implement both of these methods.
 */
public interface Container extends Text {
  public Editable2                                        openEditor();

  public b_2                                              getOrder();
}
