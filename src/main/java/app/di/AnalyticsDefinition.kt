package app.di

import app.torlador.DiscussionDependencies
import org.koin.core.definition.Definition

val AnalyticsDefinition:
    Definition<DiscussionDependencies> =
    {
        DiscussionDependencies(
            discussionApi = get(),
            preference = get(),
            remoteConfigDao = get(),
        )
    }
