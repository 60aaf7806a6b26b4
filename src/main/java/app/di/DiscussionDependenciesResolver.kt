/*
 * Bundles the discussion API, preference store and remote config DAO from the container into one
 * DiscussionDependencies object.
 */
package app.di

import app.torlador.DiscussionDependencies
import org.koin.core.definition.Definition

val DiscussionDependenciesResolver:
    Definition<DiscussionDependencies> =
    {
        DiscussionDependencies(
            discussionApi = get(),
            preference = get(),
            remoteConfigDao = get(),
        )
    }
