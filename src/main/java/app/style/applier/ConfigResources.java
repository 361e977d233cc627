/*
 * Holds one int, nullResource, assigned once in a static initializer.
 */
package app.style.applier;

public final class ConfigResources {

    public static final int nullResource;

    static {
        nullResource = 2130903054;
    }

}
