/*
 * Implements NorsaLioLabels without overrides, so every default label text applies.
 */
package norsalio.labels

class DefaultNorsaLioLabels : NorsaLioLabels
