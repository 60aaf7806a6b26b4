/*
 * Sends a question report made from the id and text through the repository, discarding the
 * response and swallowing any exception.
 */
package app.test.data

class ReportQuestionAction(private val questionId: Int, private val text: String, private val viewModel: TestViewModel) {

    suspend operator fun invoke(){
        try {
            val body = hashMapOf<String, Any>(Pair("question", questionId), Pair("text", text))
            viewModel.repository.reportQuestion(body)
        }catch (e: Exception){
            // a failed report is ignored
        }
    }
}
