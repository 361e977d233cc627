/*
 * Tests text against the regex held in a NumberPatternDesc, compiling each distinct regex once and
 * keeping up to 100 of them in a per-instance cache.
 */
package app.text.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import phonemeta.NumberPatternDesc;

public final class RegexMatcher implements PatternMatcher {

    /**
     * Each create call makes a new instance with its own cache, so cached patterns are shared only
     * through one instance.
     */
    private final PatternCache patternCache = new PatternCache(100);

    private RegexMatcher() {
    }

    public static PatternMatcher create() {
        return new RegexMatcher();
    }

    // A match of only a prefix counts when allowPrefixMatch is set.
    private static boolean matchesPattern(CharSequence charSequence, Pattern pattern, boolean allowPrefixMatch) {
        Matcher matcher = pattern.matcher(charSequence);
        // lookingAt anchors at the start of the text, so pattern "12" fails on "3125" even though
        // "12" appears inside it.
        if (!matcher.lookingAt()) {
            return false;
        }
        if (matcher.matches()) {
            return true;
        }
        // Only a prefix matched, e.g. "\d{3}" against "1234", so the result depends on
        // allowPrefixMatch.
        return allowPrefixMatch;
    }

    @Override
    public boolean matches(CharSequence charSequence, NumberPatternDesc desc, boolean allowPrefixMatch) {
        String str = desc.getPattern();
        // An empty pattern returns false without compiling, even for empty input.
        if (str.length() == 0) {
            return false;
        }
        return matchesPattern(charSequence, patternCache.getPattern(str), allowPrefixMatch);
    }

}
