/*
 * Uploads an account image on the IO dispatcher and keeps the uploading flag raised only while the
 * call runs, passing any failure to handleFailure.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/** [accountUpload] under the name the home screen calls it by. */
fun HomeViewModel.uploadAvatar(image: MultipartBody.Part) = accountUpload(image)

fun HomeViewModel.accountUpload(
    image: MultipartBody.Part
) = viewModelScope.launch {
    _uploadingLiveData.value = true
    val x = withContext(Dispatchers.IO){
        accountUploadUseCase.repository.uploadAccount(image)
    }
    // Cleared before the result is inspected, so a failed upload also ends the uploading state.
    _uploadingLiveData.value = false
    x.fold(::handleFailure){
        _uploadingLiveData.value = false
    }
}
