package app.di

import app.torlador.DiscussionDependencies
import org.koin.core.definition.Definition

val AnalyticsDefinition:
    Definition<DiscussionDependencies> =
    {
        DiscussionDependencies(
            api = get(),
            prefs = get(),
            remoteConfigDao = get(),
        )
    }
