package app.di

import app.docs.viewmodel.DocsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BillingViewModelDef : Function2<Scope, DefinitionParameters, DocsViewModel> {
    /**
     * DocsViewModel's single dependency is resolved from the scope when the definition runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DocsViewModel(scope.get())
}
