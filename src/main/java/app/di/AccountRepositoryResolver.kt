/*
 * Builds an AccountRepository from the container's api, preference store and remote config DAO,
 * each resolved by type.
 */
package app.di

import app.ui.main.AccountRepository
import org.koin.core.definition.Definition

val AccountRepositoryResolver:
    Definition<AccountRepository> =
    {
        AccountRepository(
            api = get(),
            preference = get(),
            remoteConfigDao = get(),
        )
    }
