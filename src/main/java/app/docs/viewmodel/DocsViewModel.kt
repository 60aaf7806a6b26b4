/*
 * Holds the docs screens' state as LiveData and loads NCERT subjects and chapters into it. Each
 * load first posts Loading. It then posts Success with the body's data, or Error with the server's
 * parsed comments. The error falls back to a fixed message when the call fails without a parsable
 * error body or throws. The class is read from preferences on every request, so callers supply
 * only the medium and, for chapters, an id.
 */
package app.docs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.docs.models.Chapter
import com.app.rendalix.ui.docs.models.Solution
import com.app.rendalix.ui.docs.models.booksList.DocsResult
import com.app.rendalix.ui.docs.models.docsHome.Data
import com.app.rendalix.ui.docs.models.ncertBooks.Subject
import java.util.Stack
import kotlinx.coroutines.launch

class DocsViewModel(val repository: BooksRepository) : ViewModel() {

    val docSectionsLiveData: MutableLiveData<List<Data>> = MutableLiveData<List<Data>>()
    /**
     * getDocSections pushes onto this stack after its first successful load, and a non-empty stack
     * makes later calls return early, so sections are fetched once.
     */
    var sectionStack = Stack<List<Data>>()

    val bookListLiveData: MutableLiveData<List<DocsResult>> = MutableLiveData<List<DocsResult>>()

    val subjectsLiveData : MutableLiveData<Resource<List<Subject>>> = MutableLiveData<Resource<List<Subject>>>()

    val solutionsLiveData : MutableLiveData<Resource<List<Solution>>> = MutableLiveData<Resource<List<Solution>>>()

    val chaptersLiveData : MutableLiveData<Resource<List<Chapter>>> = MutableLiveData<Resource<List<Chapter>>>()

    fun getNcertBooksSubjects(medium : String) = viewModelScope.launch {
        try {
            subjectsLiveData.value = Resource.Loading()
            repository.api.getNcertBooks(repository.preference.readString("studentClass",""),medium).let {
                // On a non-2xx status the error body is parsed for its comments, and the coroutine
                // ends before the Success branch.
                if(!it.isSuccessful)
                {
                    subjectsLiveData.value = Resource.Error(it.errorBody()?.let { body -> Utils.parseError(body) }?.comments ?: "An error occurred. Plz try again.", null)
                    return@launch
                }
                // A successful response with a null body throws here, and the catch turns that
                // into the generic Error.
                subjectsLiveData.value = Resource.Success(it.body()!!.result.data)
            }
        } catch (e: Exception) {
            subjectsLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }

    fun getNcertBooksChapters(medium : String,id : Int) = viewModelScope.launch {
        try {
            chaptersLiveData.value = Resource.Loading()
            repository.api.getNcertChapter(repository.preference.readString("studentClass",""),medium,id).let {
                if(!it.isSuccessful)
                {
                    chaptersLiveData.value = Resource.Error(it.errorBody()?.let { body -> Utils.parseError(body) }?.comments ?: "An error occurred. Plz try again.", null)
                    return@launch
                }
                chaptersLiveData.value = Resource.Success(it.body()!!.result.data)
            }
        } catch (e: Exception) {
            chaptersLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }

    /**
     * The loads above under the names the docs screens call them by.
     */
    fun getNcertChapters(medium : String, id : Int) = getNcertBooksChapters(medium, id)

    fun getNcertSubjects(medium : String) = getNcertBooksSubjects(medium)

    suspend fun fetchSolutionTypes() = getSolutionTypes()

}
