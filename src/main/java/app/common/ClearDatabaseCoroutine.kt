/*
 * Empties every table of the given Room database; Room does not allow this call on the main
 * thread.
 */
package app.common

import com.app.rendalix.data.RendalixDatabase

suspend fun clearDatabase(rendalixDatabase: RendalixDatabase){
    rendalixDatabase.clearAllTables()
}
