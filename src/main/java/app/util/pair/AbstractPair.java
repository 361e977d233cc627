package app.util.pair;

import java.io.Serializable;
import java.util.Map;

/**
 * Defines a pair, a simple holder for two objects.
 * <p>
 * The pair implements <code>Map.Entry</code>. The key of the entry is the left
 * element, and the value is the right element.
 *
 * @param <L>  the left element type
 * @param <R>  the right element type
 */
public abstract class AbstractPair<L, R>
        implements Map.Entry<L, R>, Comparable<AbstractPair<L, R>>, Serializable {

    /**
     * Serialization version
     */
    private static final long serialVersionUID = 4954918890077093841L;

    /**
     * Gets the left element from this pair.
     * <p>
     * When treated as a key-value pair, this is the key.
     *
     * @return the left element, may be null
     */
    public abstract L getLeft();

    /**
     * Gets the right element from this pair.
     * <p>
     * When treated as a key-value pair, this is the value.
     *
     * @return the right element, may be null
     */
    public abstract R getRight();

    /**
     * {@inheritDoc}
     */
    @Override
    public final L getKey() {
        // Final, so the key is always the left element in every subclass.
        return getLeft();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public R getValue() {
        // Not final, unlike getKey, so subclasses may override how the value is read.
        return getRight();
    }

    /**
     * Compares the pair based on the left element followed by the right element.
     *
     * @param other the other pair, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    @Override
    public int compareTo(final AbstractPair<L, R> other) {
        // Left elements decide first, and right elements are compared only on a tie. The other
        // pair must not be null.
        return new aw1.a_2().g(getLeft(), other.getLeft()).g(
                getRight(), other.getRight()).t();
    }

    /**
     * Compares this map entry to another.
     * <p>
     * This map entry is equal to another map entry if the key and value pairs are equal.
     *
     * @param obj the object to compare to, null returns false
     * @return true if the two pairs are equal
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut; a pair always equals itself without reading either element.
        if (obj == this) {
            return true;
        }
        // Any Map.Entry can match, not just pairs, so a pair can equal an entry from a HashMap.
        // hashCode follows the Map.Entry rule so such equal objects also hash alike.
        if (obj instanceof Map.Entry<?, ?>) {
            final Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
            return zv1.a_2.a(getKey(), other.getKey()) && zv1.a_2.a(getValue(), other.getValue());
        }
        return false;
    }

    /**
     * Returns a suitable hash code for the pair (suitable as a hash for a Map.Entry).
     * <p>
     * The hash code is calculated using both the key and the value of the entry.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // see Map.Entry API specification
        return (getKey() == null ? 0 : getKey().hashCode()) ^
                (getValue() == null ? 0 : getValue().hashCode());
    }

    /**
     * Returns a String representation of this pair in the format {@code (left,right)}.
     *
     * @return a string describing this object, not null
     */
    @Override
    public String toString() {
        // Null elements print as "null", for example (a,null).
        return "(" + getLeft() + "," + getRight() + ")";
    }
}
