package app.pgp.filter;

/**
 * Interface for filtering keys based on their owner.
 *
 * @param <Key> Key type
 * @param <Ring> Ring type
 * @param <Owner> Owner type
 */
public interface KeyRingFilter<Key, Ring, Owner> {

    /**
     * Ring appears only as a type parameter; accept takes just the owner and the key.
     */
    boolean accept(Owner owner, Key key);
}
