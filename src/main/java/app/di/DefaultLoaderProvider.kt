/*
 * Supplies the Koin definition that builds Preferences with its no-argument constructor, ignoring
 * scope and parameters.
 */
package app.di

import app.data.Preferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DefaultLoaderProvider : (Scope, DefinitionParameters) -> Preferences {
    override fun invoke(scope: Scope, params: DefinitionParameters): Preferences = Preferences()
}
