package app.di

import app.classroom.ClassroomViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import z.a.c.k.a

object ProfileViewModelDef : Function2<Scope, a, ClassroomViewModel> {
    /**
     * The ClassroomViewModel argument type is inferred, so changing that constructor changes the
     * lookup.
     */
    override fun invoke(scope: Scope, params: a) =
        ClassroomViewModel(scope.get())
}
