/*
 * Creates a HelpCenterViewModel for Koin; each of its two constructor arguments is fetched from
 * the scope by parameter type.
 */
package app.di

import app.helpcenter.HelpCenterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HelpCenterViewModelResolver : Function2<Scope, DefinitionParameters, HelpCenterViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        HelpCenterViewModel(scope.get(), scope.get())
}
