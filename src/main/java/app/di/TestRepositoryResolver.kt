/*
 * Creates a TestRepository for Koin; both constructor arguments are resolved from the scope by
 * their parameter types.
 */
package app.di

import app.test.data.TestRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestRepositoryResolver : Function2<Scope, DefinitionParameters, TestRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        TestRepository(scope.get(), scope.get())
}
