package app.data.mitalor

import com.app.rendalix.common.Resource

/**
 * No Loading-to-Error path exists for an unsuccessful response; only exceptions reach Error.
 */
fun MitaLorViewModel.checkClassRoomExists() = viewModel.job {
    try {
        classRoomList.value = Resource.Loading()
        val response = repository.getStudentClassrooms()
        if (response.isSuccessful) {
            // A null body throws here and is reported through the catch as an error.
            classRoomList.value = Resource.Success(response.body()!!.data)
        }
    } catch (e: Exception) {
        classRoomList.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
