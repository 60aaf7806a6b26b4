package app.common

import com.app.rendalix.response.ErrorResponse
import okhttp3.ResponseBody

/**
 * The error-body parser under the name the video loaders call it by; Utils.parseError does the
 * work, so the same rule holds: read a body at most once.
 */
object ErrorResponseParser {
    fun parseError(body: ResponseBody): ErrorResponse? = Utils.parseError(body)
}
