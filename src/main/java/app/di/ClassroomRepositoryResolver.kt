/*
 * Creates a ClassroomRepository for Koin; both constructor arguments come from the scope, each
 * resolved by the inferred parameter type.
 */
package app.di

import app.classroom.ClassroomRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ClassroomRepositoryResolver : Function2<Scope, DefinitionParameters, ClassroomRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        ClassroomRepository(scope.get(), scope.get())
}
