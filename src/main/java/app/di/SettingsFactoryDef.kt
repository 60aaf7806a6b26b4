package app.di

import app.helpcenter.HelpCenterRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object SettingsFactoryDef : Function2<Scope, a, HelpCenterRepository> {
    /**
     * Both HelpCenterRepository arguments are looked up in the scope when the definition is first
     * requested.
     */
    override fun invoke(scope: Scope, params: a) =
        HelpCenterRepository(scope.get(), scope.get())
}
