/*
 * Footer for a paged RecyclerView that shows a spinner while a page loads and a retry button with
 * a label otherwise, forwarding button taps to the caller's retry lambda.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingButtonBinding
import com.app.rendalix.R

class LoadStateFooterAdapter(@JvmField val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    inner class LoadStateViewHolder(
        val binding: LoadingButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so rebinding never stacks listeners.
            binding.actionButton.setOnClickListener { retry() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // Safe only because onCreateViewHolder is the sole source of holders for this adapter.
        holder as LoadStateViewHolder

        holder.binding.apply {
            // LoadStateAdapter by default shows the footer only for Loading or Error, so the
            // non-loading branch is in practice the error state.
            progressBar.isVisible = loadState is LoadState.Loading
            actionButton.isVisible = loadState !is LoadState.Loading
            label.isVisible = loadState !is LoadState.Loading
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val binding = LoadingButtonBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.load_state_footer, parent, false)
        )
        return LoadStateViewHolder(binding)
    }
}
