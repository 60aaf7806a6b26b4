/*
 * Creates a BatchRepository for Koin; each of its two constructor arguments is looked up in the
 * scope by type.
 */
package app.di

import app.batches.data.BatchRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BatchRepositoryResolver : Function2<Scope, DefinitionParameters, BatchRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BatchRepository(scope.get(), scope.get())
}
