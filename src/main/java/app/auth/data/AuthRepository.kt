/*
 * Holds the AuthApi that the view model and its helper coroutines call through the public authApi
 * property.
 */
package app.auth.data

class AuthRepository(val authApi: AuthApi) {

}
