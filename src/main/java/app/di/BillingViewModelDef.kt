package app.di

import app.docs.viewmodel.DocsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object BillingViewModelDef : Function2<Scope, a, DocsViewModel> {
    /**
     * DocsViewModel's single dependency is resolved from the scope when the definition runs.
     */
    override fun invoke(scope: Scope, params: a) =
        DocsViewModel(scope.get())
}
