package app.di

import app.dashboard.DashBoardRepository
import org.koin.core.definition.Definition

val ConfigScreenDefinition:
    Definition<DashBoardRepository> =
    {
        DashBoardRepository(
            apiService = get(),
            prefs = get(),
            dashBoardCache = get(),
            remoteConfigDao = get(),
        )
    }
