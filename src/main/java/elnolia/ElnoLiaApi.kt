package elnolia

/**
 * Declares no members, yet ElnoLiaRepository takes it as a dependency.
 */
interface ElnoLiaApi {
}
