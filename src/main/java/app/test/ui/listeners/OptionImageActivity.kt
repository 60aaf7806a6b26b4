package app.test.ui.listeners

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.Option
import com.bumptech.glide.Glide

/**
 * Shows one option's image full screen. The option comes in the "option" extra; the number and
 * the image carry the transition names "optionNo" and "image" that TestQuestionFragment pairs.
 */
class OptionImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_option_image)
        val option = intent.getParcelableExtra<Option>("option") ?: return finish()
        findViewById<TextView>(R.id.tvOptionNo).text = option.text
        val image = findViewById<ImageView>(R.id.ivImage)
        image.setOnClickListener { supportFinishAfterTransition() }
        Glide.with(this).load(option.image_url).into(image)
    }
}
