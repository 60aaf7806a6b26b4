/*
 * Tags a result as success, error or loading, each exposing optional data and error through the
 * base fields.
 */
package com.app.rendalix.utils

sealed class CachingResource<T>(val data: T? = null, val error: Throwable? = null) {

    class Success<T>(data: T) : CachingResource<T>(data)
    /**
     * An error can still carry data.
     */
    class Error<T>(throwable: Throwable, data: T? = null) : CachingResource<T>(data, throwable)
    class Loading<T>(data: T? = null) : CachingResource<T>(data)
}
