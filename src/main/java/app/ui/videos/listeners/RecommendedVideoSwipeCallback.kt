/*
 * Swiping a saved recommended video removes it through the fragment's view model. The row's
 * adapter position indexes the fragment's videoList, so the list and the adapter order must match.
 */
package app.ui.videos.listeners

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.videos.fragments.RecommendedVideosFragment

 class RecommendedVideoSwipeCallback(private val fragment:RecommendedVideosFragment,dragDirs:Int,swipeDirs:Int):
     ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs)
 {


     override fun onMove(
         recyclerView: RecyclerView,
         viewHolder: RecyclerView.ViewHolder,
         target: RecyclerView.ViewHolder
     ): Boolean {
         // A move reports success without changing any data.
         return true
     }

     override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
         val position = viewHolder.adapterPosition
         val video =  fragment.videoList[position]
         fragment.viewModel.removeFromSaved(video)
     }
 }
