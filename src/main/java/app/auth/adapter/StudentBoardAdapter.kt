/*
 * Binds a fixed list of StudentBoard items into RecyclerView rows, each showing the board name on
 * a card. RecyclerView calls onCreateViewHolder to inflate a row from StudentClassItemBinding,
 * then calls onBindViewHolder for each position to fill it in. Only the row at position 0 gets the
 * primary colour with white text.
 */
package app.auth.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StudentClassItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.auth.models.StudentBoard

class StudentBoardAdapter(
    val boards: List<StudentBoard>
) : RecyclerView.Adapter<StudentBoardAdapter.BoardViewHolder>() {

    inner class BoardViewHolder(
        val binding: StudentClassItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BoardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StudentClassItemBinding.inflate(inflater, parent, false)
        return BoardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val board = boards[position]

        holder.binding.titleText.text = board.boardName


        // Both branches set the card and text colours because holders are recycled. Without the
        // else branch, a row that once showed position 0 would keep the highlight when it is
        // rebound to another board.
        if (position == 0) {

            // The first board is highlighted
            holder.binding.card.setCardBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context,
                    R.color.colorPrimary)
            )

            holder.binding.titleText.setTextColor(Color.WHITE)

        } else {

            // Normal styling
            holder.binding.card.setCardBackgroundColor(Color.WHITE)
            holder.binding.titleText.setTextColor(
                ContextCompat.getColor(holder.binding.root.context,
                    android.R.color.tab_indicator_text)
            )
        }

        // Every row gets the same shared listener instance, whatever its position.
        holder.binding.root.setOnClickListener(EmptyClickListener.INSTANCE)
    }

    override fun getItemCount(): Int = boards.size
}
