package app.model.text;

import java.io.Serializable;

import app.xmpp.jid.d_2;

/**
 * Common base of the text value types declared in this package.
 */
public interface Text extends Comparable<Text>, CharSequence, Serializable {
  /**
   * Implementations must also fulfil CharSequence and Comparable<Text>. Because the type is
   * Serializable, every field they hold must be serializable or transient.
   */
  public boolean hasContent();

  public d_2 getSpans();

  public String getValue();

  public boolean isFrozen();

  public boolean isActive();

  public boolean isEnabled();

  public boolean isDirty();

  public boolean containsText(CharSequence stateCode);

  public Editable2 edit();

  public boolean isLocked();

  public d_2 getRanges();

  public Decorated asDecorated();

  public Editable2 asEditable();

  public Sized asSized();

  public Countable asCountable();

  public Container asContainer();

  public Labelled asLabelled();

  public Sortable asSortable();

  public boolean isPlain();

  @Override
  public String toString();

  public boolean isRequired();

  Decorated decorate();

  Decorated toDecorated();
}
