package app.di

import app.data.mitalor.MitaLorApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import org.koin.core.parameter.DefinitionParameters

object MitaLorApiResolver : Function2<Scope, DefinitionParameters, MitaLorApi> {
    /**
     * The return type is inferred as MitaLorApi from the class token passed to create.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        scope.get<Retrofit>().create(MitaLorApi::class.java)
}
