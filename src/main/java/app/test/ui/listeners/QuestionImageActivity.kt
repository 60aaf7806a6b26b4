package app.test.ui.listeners

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.QuestionsDetail
import com.bumptech.glide.Glide

/**
 * Shows a question's image full screen. The question comes in the "question" extra; the image
 * carries the transition name "image" that TestQuestionFragment pairs.
 */
class QuestionImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_image)
        val question = intent.getParcelableExtra<QuestionsDetail>("question") ?: return finish()
        val image = findViewById<ImageView>(R.id.ivImage)
        image.setOnClickListener { supportFinishAfterTransition() }
        Glide.with(this).load(question.question_image).into(image)
    }
}
