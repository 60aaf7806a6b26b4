package app.data.mitalor

import com.app.rendalix.common.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MitaLorViewModel.getMitaLorInfo() = viewModelScope.launch {
    // Read from remote config; no Loading or Error state is ever set.
    remoteConfig.value = Resource.Success(repository.remoteConfigDao.getFragmentMitaLorInfoData())
}
