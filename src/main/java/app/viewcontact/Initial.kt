/*
 * Data-free singleton ViewContactResult; every reference shares one instance.
 */
package app.viewcontact

object Initial : ViewContactResult()
