package app.di

import app.docs.viewmodel.ApiService
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters as a

object BillingSingletonDef : Function2<Scope, a, ApiService> {
    /**
     * ApiService must be an interface; Retrofit generates the implementation as a dynamic proxy.
     */
    override fun invoke(scope: Scope, params: a): ApiService =
        scope.get<Retrofit>().create(ApiService::class.java)
}
