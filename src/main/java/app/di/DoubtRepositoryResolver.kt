/*
 * Builds a DoubtRepository from the container's api, preferences, DAO and remote config DAO, each
 * resolved by type.
 */
package app.di

import app.doubts.coroutines.DoubtRepository
import org.koin.core.definition.Definition

val DoubtRepositoryResolver:
    Definition<DoubtRepository> =
    {
        DoubtRepository(
            api = get(),
            preference = get(),
            dao = get(),
            remoteConfigDao = get(),
        )
    }
