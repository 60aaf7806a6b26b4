package app.di

import app.auth.data.AuthRepository
import org.koin.core.definition.Definition

val HttpDataSourceDefinition:
    Definition<AuthRepository> =
    { AuthRepository(authApi = get()) }
