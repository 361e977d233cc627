package app.rensato.options

class RensaToConfig {
    /**
     * Empty companion lets extension members be declared on RensaToConfig itself.
     */
    companion object
}
