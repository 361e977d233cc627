/*
 * Declares three top-level read-only sets, each initialized empty.
 */
package config2

val classes: Set<Class<out Any>> = emptySet()
val otherClasses: Set<Class<out Any>> = emptySet()
val names: Set<String> = emptySet()
