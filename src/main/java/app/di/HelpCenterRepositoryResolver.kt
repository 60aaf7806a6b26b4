/*
 * Creates a HelpCenterRepository for Koin, resolving both constructor arguments from the scope by
 * the types the constructor expects.
 */
package app.di

import app.helpcenter.HelpCenterRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HelpCenterRepositoryResolver : Function2<Scope, DefinitionParameters, HelpCenterRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        HelpCenterRepository(scope.get(), scope.get())
}
