/*
 * One shared instance is returned whenever a request passes every check, and it carries no data.
 */
package app.idverification2

object VerificationSuccess :
    VerificationResult()
