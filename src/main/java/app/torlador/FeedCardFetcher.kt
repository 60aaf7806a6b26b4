/*
 * Launches in viewModelScope and copies feed_card from the stored remote-config response into
 * feedCard.
 */
package app.torlador

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DiscussionViewModel.getFeedCard() = viewModelScope.launch {
    feedCard.value = repository.remoteConfigDao.getRemoteConfigResponse().feed_card
}
