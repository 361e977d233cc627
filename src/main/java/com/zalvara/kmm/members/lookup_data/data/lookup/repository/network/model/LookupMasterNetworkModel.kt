package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The lookup master: the option lists that registration and the profile forms pick from.
 */
@Serializable
data class LookupMasterNetworkModel(
    val religion: List<ReligionNetworkModel> = emptyList(),
    val motherTongue: List<MotherTongueNetworkModel> = emptyList(),
    val country: List<CountryNetworkModel> = emptyList(),
    val photoPrivacy: List<GenericLookupItemNetworkModel> = emptyList(),
    val maritalStatus: List<GenericLookupItemNetworkModel> = emptyList(),
    val children: List<GenericLookupItemNetworkModel> = emptyList(),
    val childrenLiving: List<GenericLookupItemNetworkModel> = emptyList(),
    val diet: List<GenericLookupItemNetworkModel> = emptyList(),
    val height: List<GenericLookupItemNetworkModel> = emptyList(),
    val residencyStatus: List<GenericLookupItemNetworkModel> = emptyList(),
    val workingWith: List<GenericLookupItemNetworkModel> = emptyList()
)
