package app.di

import app.doubts.coroutines.DoubtRepository
import org.koin.core.definition.Definition

val ConfigRepositoryDefinition:
    Definition<DoubtRepository> =
    {
        DoubtRepository(
            api = get(),
            prefs = get(),
            doubtUserDao = get(),
            remoteConfigDao = get(),
        )
    }
