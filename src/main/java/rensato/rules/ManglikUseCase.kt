package rensato.rules

/**
 * Normalizes the manglik option's selected values and its "showMiscField" and "includeManglik" flags.
 *
 * - Removes "Dont Know" from selectedValues and records it in "includeManglik" instead,
 *   keeping an already set "includeManglik".
 * - Shows the misc field when anything was selected.
 */
internal interface ManglikUseCase : OptionNormalizer
