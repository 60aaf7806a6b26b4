/*
 * Creates a TestViewModel for Koin, supplying its one constructor argument from the scope by type.
 */
package app.di

import app.test.data.TestViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestViewModelResolver : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        TestViewModel(scope.get())
}
