/*
 * On a successful chapters load, hands the response's chapter list to a new ChaptersAdapter, with
 * the fragment as its second argument, and sets it on the fragment's chapter RecyclerView. Other
 * states leave the list as it is.
 */
package app.ui.videos.listeners;


import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoChaptersFragment;
import com.app.rendalix.ui.videos.models.VideoChapter;
import com.app.rendalix.ui.videos.models.VideoChaptersResponse;

import app.ui.binding.ChapterListBinding;

import app.videos.adapters.ChaptersAdapter;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoChaptersObserver implements Observer<Object> {
    public final VideoChaptersFragment fragment;

    public VideoChaptersObserver(VideoChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        ChaptersAdapter adapter;
        RecyclerView chapterList;
        if (resource instanceof Resource.Success) {
            ChapterListBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            chapterList = binding.chapterList;
            Object data = resource.getData();
            // Null data on Success throws before the cast to VideoChaptersResponse.
            Intrinsics.checkNotNull(data);
            List<VideoChapter> chapters = ((VideoChaptersResponse) data).getChapters();
            // A new adapter replaces any earlier one on every Success emission.
            adapter = new ChaptersAdapter(chapters, this.fragment);
            chapterList.setAdapter(adapter);
        }
    }
}
