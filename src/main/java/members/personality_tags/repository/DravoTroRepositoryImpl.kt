/*
 * Reads and writes a member's personality tags over HTTP by implementing HobbyTagsApi on top of
 * the injected gateway. Each method builds a URL from one of the two bases in apiDomains, fetches
 * headers, calls get or put, then maps the DataWrapper reply down to its data payload. Nothing is
 * cached between calls; the only shared inputs are the three constructor dependencies.
 */
package members.personality_tags.repository

import app.network.resource.Resource2
import app.network2.HttpClientProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SelectedDravoTroResponse

class DravoTroRepositoryImpl(
  private val gateway: HttpClientProvider,
  private val soaHeaders: () -> SoaHeaders,
  private val apiDomains: ApiDomains
) : HobbyTagsApi {

  override suspend fun getSelectedTags(
    memberLogin: String,
    regLogger: String?
  ): Resource2<SelectedDravoTroResponse> {
    val url = "${apiDomains.userUrl}user/v1/profiles/$memberLogin"
    // The header supplier runs again on every call. A non-null regLogger replaces only that field
    // in a copy of the headers, while null leaves the supplied headers as they are.
    val userHeaders =
      regLogger?.let { soaHeaders().copy(regLogger = it) } ?: soaHeaders()
    // The profile endpoint wraps results in a list; an empty list becomes a response with no tags
    // instead of an error.
    return gateway.get<DataWrapper<List<SelectedDravoTroResponse>>>(
      url,
      apiHeaders = userHeaders,
      optionType = "{\"profile\":{\"fieldset\":[\"personality_tags\"]}}"
    ).map {
      // It returns List<SelectedDravoTroResponse> always
      it.data.firstOrNull() ?: SelectedDravoTroResponse()
    }
  }

  override suspend fun saveHobbies(
    regLogger: String?,
    memberLogin: String,
    hobbyIds: List<String>
  ): Resource2<SaveHobbiesNetworkModel> {
    val url = "${apiDomains.apiUrl}api/profiles/$memberLogin/personality-tags"
    val userHeaders =
      regLogger?.let { soaHeaders().copy(regLogger = it) } ?: soaHeaders()
    // The payload nests as data, then tag_ids, then the given ids, so an empty hobbyIds list sends
    // an empty tag list rather than skipping the request.
    val body = mapOf(
      Pair("data", mapOf(Pair("tag_ids", hobbyIds)))
    )
    return gateway.put<DataWrapper<SaveHobbiesNetworkModel>, Any>(
      url,
      apiHeaders = userHeaders,
      body = body,
    ).map {
      it.data
    }
  }

  override suspend fun getDravoTro(
    regLogger: String?
  ): Resource2<DravoTroNetworkModel> {
    // Returns the whole catalogue of tags rather than one member's choices, narrowed by the
    // fieldset argument instead of the options string used for the profile read.
    val url = "${apiDomains.apiUrl}api/list"
    val userHeaders =
      regLogger?.let { soaHeaders().copy(regLogger = it) } ?: soaHeaders()
    return gateway.get<DataWrapper<DravoTroNetworkModel>>(
      url,
      apiHeaders = userHeaders,
      fieldset = "personality_tags"
    ).map {
      it.data
    }
  }

  override suspend fun updateHobbies(
    regLogger: String?,
    memberLogin: String,
    hobbyIds: List<String>
  ): Resource2<SaveHobbiesNetworkModel> {
    // This sends the same body as saveHobbies, but to the versioned profile path under userUrl
    // instead of the apiUrl path.
    val url = "${apiDomains.userUrl}user/v1/profiles/$memberLogin/personality-tags"
    val userHeaders =
      regLogger?.let { soaHeaders().copy(regLogger = it) } ?: soaHeaders()
    val body = mapOf(
      Pair("data", mapOf(Pair("tag_ids", hobbyIds)))
    )
    return gateway.put<DataWrapper<SaveHobbiesNetworkModel>, Any>(
      url,
      apiHeaders = userHeaders,
      body = body,
    ).map {
      it.data
    }
  }
}
