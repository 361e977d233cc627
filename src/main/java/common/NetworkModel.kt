package common

/**
 * A model the backend sends, as the network layer decodes it.
 */
interface NetworkModel
