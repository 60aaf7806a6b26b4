/*
 * Sets up the process once when it starts: stores the Application in instance, tracks the activity
 * currently resumed in applicationContext, initialises the default Firebase app and starts Koin
 * with five modules.
 */
package com.app.rendalix

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.FirebaseApp
import app.di.databaseModule
import app.di.networkModule
import app.di.preferencesModule
import app.di.repositoryModule
import app.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RendaLixApplication : Application() {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: RendaLixApplication

        /** The activity in front, or null: dialogs shown from outside a screen need it. */
        var applicationContext: Activity? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Each resume replaces the stored activity.
            override fun onActivityResumed(activity: Activity) { RendaLixApplication.applicationContext = activity }
            override fun onActivityPaused(activity: Activity) {
                // Cleared only if the pausing activity is still the stored one, so a pause that
                // arrives after another activity has resumed does not wipe the newer reference.
                if (RendaLixApplication.applicationContext === activity) RendaLixApplication.applicationContext = null
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // The default FirebaseApp (google-services values in res/values/home_extras_strings.xml), which
        // FirebaseDynamicLinks.getInstance() needs for the referral share link.
        FirebaseApp.initializeApp(this)
        startKoin {
            // Gives the module definitions this Application as their Android context.
            androidContext(this@RendaLixApplication)
            modules(preferencesModule, repositoryModule, viewModelModule, networkModule, databaseModule)
        }
    }
}
