/*
 * Wipes every table of the view model's database and ignores any failure.
 */
package app.ui.main

suspend fun clearDatabaseJob(viewModel: MainViewModel) {
    try {
        viewModel.database.clearAllTables()
    } catch (e: Exception) {}
}
