/*
 * Request with no data that makes the mapper return the verification success texts.
 */
package addid.state

object DismissIdDetail : IdDetailRequest()
