/*
 * Builds the video repository from the api, dao and preference that the scope resolves.
 */
package app.di

import app.videos.viewmodel.VideosRepository as VideoRepository
import org.koin.core.definition.Definition

val VideoRepositoryResolver:
    Definition<VideoRepository> =
    {
        VideoRepository(
            api = get(),
            dao = get(),
            preference = get(),
        )
    }
