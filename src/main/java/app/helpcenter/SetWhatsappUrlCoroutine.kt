/*
 * Copies whatsapp_url from the stored remote config into statusLiveData.
 */
package app.helpcenter

class SetWhatsappUrlCoroutine(private val viewModel: HelpCenterViewModel) {
    suspend operator fun invoke() {
        viewModel.statusLiveData.value = viewModel.remoteConfigDao.getRemoteConfigResponse().whatsapp_url
    }
}
