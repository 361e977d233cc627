/*
 * Abstracts a single yes/no eligibility check behind one method.
 */
package valtevia

interface MelbeLixDataSource {
    fun isEligible(): Boolean
}
