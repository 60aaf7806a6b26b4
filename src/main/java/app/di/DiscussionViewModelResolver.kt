/*
 * Creates a DiscussionViewModel for Koin; its two constructor arguments are resolved from the
 * scope in parameter order, each by type.
 */
package app.di

import app.torlador.DiscussionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DiscussionViewModelResolver : Function2<Scope, DefinitionParameters, DiscussionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DiscussionViewModel(scope.get(), scope.get())
}
