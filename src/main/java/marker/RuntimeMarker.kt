/*
 * Annotation with no members, retained at runtime so reflection can detect it.
 */
package marker

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
