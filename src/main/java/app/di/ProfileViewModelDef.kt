package app.di

import app.classroom.ClassroomViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileViewModelDef : Function2<Scope, DefinitionParameters, ClassroomViewModel> {
    /**
     * The ClassroomViewModel argument type is inferred, so changing that constructor changes the
     * lookup.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        ClassroomViewModel(scope.get())
}
