/*
 * Creates a DocsViewModel for Koin, taking its one constructor argument from the scope by the
 * declared parameter type.
 */
package app.di

import app.docs.viewmodel.DocsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DocsViewModelResolver : Function2<Scope, DefinitionParameters, DocsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DocsViewModel(scope.get())
}
