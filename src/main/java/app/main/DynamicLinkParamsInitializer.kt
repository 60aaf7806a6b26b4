/*
 * Function object that sets minimum version code 1 on a Firebase Dynamic Link's Android
 * parameters.
 */
package app.main

import com.google.firebase.dynamiclinks.DynamicLink

object DynamicLinkParamsInitializer : Function1<DynamicLink.AndroidParameters.Builder, Unit> {
    override fun invoke(parameters: DynamicLink.AndroidParameters.Builder) {
        parameters.setMinimumVersion(1)
    }
}
