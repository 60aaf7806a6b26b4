/*
 * Builds a BooksRepository from the container's api and preference store, resolved by type.
 */
package app.di

import app.docs.viewmodel.BooksRepository
import org.koin.core.definition.Definition

val BooksRepositoryResolver:
    Definition<BooksRepository> =
    {
        BooksRepository(
            api = get(),
            preference = get(),
        )
    }
