/*
 * Contract for a source that hands out one untyped object.
 */
package app.module.config

public interface ModuleProvider {
    public fun provide(): Any
}
