/*
 * Creates an AuthViewModel for Koin, filling both constructor arguments from the scope, each
 * resolved by its parameter type.
 */
package app.di

import app.auth.data.AuthViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AuthViewModelResolver : Function2<Scope, DefinitionParameters, AuthViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        AuthViewModel(scope.get(), scope.get())
}
