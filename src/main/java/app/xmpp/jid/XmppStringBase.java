/*
 * Wraps one final String and answers every CharSequence call, equality, hashing and toString from
 * it; the methods are final, so subclasses cannot change that behaviour.
 */
package app.xmpp.jid;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Base class for the string parts of an XMPP address.
 */
public abstract class XmppStringBase implements CharSequence, Serializable {

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The string value of that String instant.
     */
    private final String value;

    protected XmppStringBase(String input) {
        this.value = input;
    }

    /**
     * Counts UTF-8 bytes, not chars: 400 characters of three bytes each make 1200 bytes and fail.
     * The size limit is tested before the empty check.
     */
    protected static void checkLength(String string) throws XmppStringprepException {
        byte[] utf8bytes = string.getBytes(StandardCharsets.UTF_8);
        if (utf8bytes.length > 1023) {
            throw new XmppStringprepException(string, "Given string is longer then 1023 bytes");
        }
        if (utf8bytes.length == 0) {
            throw new XmppStringprepException(string, "Argument can't be the empty string");
        }
    }

    @Override
    public final char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Compares with other.toString(), so an object of any type whose text matches, such as a
        // plain String, counts as equal.
        return value.equals(other.toString());
    }

    @Override
    public final int hashCode() {
        // Hashes the same text that equals compares, so equal parts land in the same hash bucket.
        return value.hashCode();
    }

    @Override
    public final int length() {
        return value.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return value;
    }
}
