/*
 * Holds the classroom API and the preferences store for ViewModel calls.
 */
package app.classroom

import app.data.Preferences

class ClassroomRepository(val api: ClassroomApi, val preference: Preferences)
