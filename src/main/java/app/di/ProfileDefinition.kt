package app.di

import app.videos.viewmodel.VideosRepository
import org.koin.core.definition.Definition

val ProfileDefinition:
    Definition<VideosRepository> =
    {
        VideosRepository(
            api = get(),
            dao = get(),
            preference = get(),
        )
    }
