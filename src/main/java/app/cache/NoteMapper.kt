/*
 * Maps CountryEntity to and from an IxbeNorMotherTongueDaoModel row, storing both the value list
 * and the optional category list each as one text field.
 */
package app.cache

import app.filter.joinWith
import app.filter.splitToList
import model.partner.IxbeNorMotherTongueDaoModel
import peldetor.CountryEntity

// Mapper for IxbeNorMotherTongueDaoModel; category is nullable.
fun CountryEntity.toRow(): IxbeNorMotherTongueDaoModel = IxbeNorMotherTongueDaoModel(
    value_        = value.joinWith(),
    displayValue = displayValue,
    category      = category?.joinWith(),   // null-safe
)

/**
 * A null category column yields a null list here, not an empty one.
 */
fun IxbeNorMotherTongueDaoModel.toModel(): CountryEntity = CountryEntity(
    value        = value_.splitToList(),
    displayValue = displayValue,
    category     = category?.splitToList(), // null-safe
)
