/*
 * Creates a ClassroomViewModel for Koin, supplying its one constructor dependency from the scope,
 * matched by parameter type.
 */
package app.di

import app.classroom.ClassroomViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ClassroomViewModelResolver : Function2<Scope, DefinitionParameters, ClassroomViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        ClassroomViewModel(scope.get())
}
