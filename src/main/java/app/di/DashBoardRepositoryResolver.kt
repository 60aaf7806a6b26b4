/*
 * Builds a DashBoardRepository from the api, preferences, DAO and remote config DAO registered in
 * the container.
 */
package app.di

import app.dashboard.DashBoardRepository
import org.koin.core.definition.Definition

val DashBoardRepositoryResolver:
    Definition<DashBoardRepository> =
    {
        DashBoardRepository(
            api = get(),
            preference = get(),
            dao = get(),
            remoteConfigDao = get(),
        )
    }
