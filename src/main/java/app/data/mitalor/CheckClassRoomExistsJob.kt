package app.data.mitalor

import com.app.rendalix.common.Resource

/**
 * An unsuccessful response or an exception moves the state from Loading to Error.
 */
fun MitaLorViewModel.checkClassRoomExists() = viewModel.job {
    try {
        classRoomList.value = Resource.Loading()
        val response = repository.getStudentClassrooms()
        if (response.isSuccessful) {
            // A null body throws here and is reported through the catch as an error.
            classRoomList.value = Resource.Success(response.body()!!.data)
        } else {
            classRoomList.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        classRoomList.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
