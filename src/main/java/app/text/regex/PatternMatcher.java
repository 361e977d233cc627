/*
 * Contract for testing text against a phone-number pattern description, optionally accepting
 * prefix matches.
 */
package app.text.regex;

import phonemeta.NumberPatternDesc;

public interface PatternMatcher {
  boolean matches(CharSequence charSequence, NumberPatternDesc metaData, boolean allowPrefixMatch);
}
