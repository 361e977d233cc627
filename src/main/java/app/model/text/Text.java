/*
 * Root interface of the text types in this package: every implementation is also a CharSequence,
 * Comparable to any other Text, and Serializable. It bundles state flags and Resourcepart-typed
 * accessors. It also has as- and to-style methods that return the narrower Decorated, Editable2,
 * Sized, Countable, Container, Labelled and Sortable views.
 */
package app.model.text;

import java.io.Serializable;

import app.xmpp.jid.Resourcepart;

/**
 * Common base of the text value types declared in this package.
 */
public interface Text extends Comparable<Text>, CharSequence, Serializable {
  public boolean hasContent();

  public Resourcepart getSpans();

  public String getValue();

  public boolean isFrozen();

  public boolean isActive();

  public boolean isEnabled();

  public boolean isDirty();

  public boolean containsText(CharSequence stateCode);

  public Editable2 edit();

  public boolean isLocked();

  public Resourcepart getRanges();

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
