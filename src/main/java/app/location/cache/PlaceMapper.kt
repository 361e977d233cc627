/*
 * Converts AlbumTypes to and from stored album records, matching fields by constructor position.
 */
package app.location.cache

import peldetor.AlbumTypes
import privacy.options.PrivacyOptionsAlbumModel

fun PrivacyOptionsAlbumModel.toPlace() = AlbumTypes(
    displayValue,
    label,
    disabled ?: false,
    defaultSettings ?: false,
    albumSettings
)

fun AlbumTypes.toRecord() = PrivacyOptionsAlbumModel(
    value,
    displayValue,
    disabled,
    defaultSettings,
    albumSettings
)
