/*
 * Builds an AuthRepository around the AuthApi registered in the container.
 */
package app.di

import app.auth.data.AuthRepository
import org.koin.core.definition.Definition

val AuthRepositoryResolver:
    Definition<AuthRepository> =
    { AuthRepository(authApi = get()) }
