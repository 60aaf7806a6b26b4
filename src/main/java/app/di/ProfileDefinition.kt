package app.di

import app.videos.viewmodel.VideoRepository
import org.koin.core.definition.Definition

val ProfileDefinition:
    Definition<VideoRepository> =
    {
        VideoRepository(
            authApi = get(),
            dao = get(),
            prefs = get(),
        )
    }
