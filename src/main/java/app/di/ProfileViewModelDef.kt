package app.di

import app.classroom.ClassroomViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as a

object ProfileViewModelDef : Function2<Scope, a, ClassroomViewModel> {
    /**
     * The ClassroomViewModel argument type is inferred, so changing that constructor changes the
     * lookup.
     */
    override fun invoke(scope: Scope, params: a) =
        ClassroomViewModel(scope.get())
}
