package app.di

import app.classroom.ClassroomApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Ignores definition parameters, so ClassroomApi cannot be configured at lookup time.
 */
object ClassroomApiResolver : (Scope, DefinitionParameters) -> ClassroomApi {
    // Creates the service implementation from the shared client instance.
    override fun invoke(scope: Scope, params: DefinitionParameters): ClassroomApi =
        scope.get<Retrofit>().create(ClassroomApi::class.java)
}
