package app.di

import app.classroom.ClassroomRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ProfileFactoryDef : Function2<Scope, a, ClassroomRepository> {
    /**
     * ClassroomRepository's two arguments are resolved by type, so each must have a definition.
     */
    override fun invoke(scope: Scope, params: a) =
        ClassroomRepository(scope.get(), scope.get())
}
