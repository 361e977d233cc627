/*
 * One-off effect that EvteZoViewModel sends when a privacy update fails.
 */
package melritec

sealed class EvteZoEffect{
    object ShowError : EvteZoEffect()
}
