package payments.component

/**
 * Interface which should be implemented by any Context that provides [MigrationPaymentsComponent]
 *
 */
interface MigrationPaymentsComponentProvider {
    /**
     * Checked first by getPaymentsComponent and required by getMigrationComponent.
     */
    fun getMigrationPaymentsComponent(): MigrationPaymentsComponent
}
