/*
 * Publishes remote-config info as Success, with no Loading or Error path.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource

fun MitaLorViewModel.getMitaLorInfo() = viewModel.job {
    mitaLorInfo.value = Resource.Success(repository.remoteConfig.getFragmentMitaLorInfoData())
}
