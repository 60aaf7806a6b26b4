package app.di

import app.helpcenter.HelpCenterRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object SettingsFactoryDef : Function2<Scope, a, HelpCenterRepository> {
    /**
     * Both HelpCenterRepository arguments are looked up in the scope when the definition is first
     * requested.
     */
    override fun invoke(scope: Scope, params: a) =
        HelpCenterRepository(scope.get(), scope.get())
}
