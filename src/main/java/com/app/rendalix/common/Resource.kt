package com.app.rendalix.common

/**
 * The app-wide result of a load: Success with its data, Error with a message (and any data kept), Loading, Empty (no
 * result, or a result that was consumed) and Idle (nothing asked yet).
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Empty<T> : Resource<T>()
    class Idle<T> : Resource<T>()

    /** Lets an observer destructure a Resource into its data: `observe { (data) -> }`. */
    operator fun component1(): T? = data
}
