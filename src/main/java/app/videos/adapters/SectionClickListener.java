/*
 * Click handler for a section row of VideoSectionsAdapter. When the section has videos it routes
 * the click by the row's position, and otherwise it shows a short toast.
 */
package app.videos.adapters;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.videos.models.VideoSection;

import app.ui.binding.StudyMaterialItemBinding;

public final class SectionClickListener implements View.OnClickListener {
    public final VideoSection section;

    public final int position;

    public final VideoSectionsAdapter owner;

    public final StudyMaterialItemBinding binding;

    public SectionClickListener(VideoSection section, int position, VideoSectionsAdapter owner, StudyMaterialItemBinding binding) {
        this.section = section;
        this.position = position;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // Sections without videos only show a notice
        if (this.section.getVideos() > 0) {
            // Position 0 calls onFirstSectionClick, 1 calls onSecondSectionClick and any other
            // position calls onOtherSectionClick. A section at position 3 with 5 videos goes to
            // onOtherSectionClick, while one at position 0 with 0 videos only shows the toast.
            if (this.position != 0) {
                if (this.position != 1) {
                    this.owner.listener.onOtherSectionClick();
                } else {
                    this.owner.listener.onSecondSectionClick();
                }
            } else {
                this.owner.listener.onFirstSectionClick();
            }
        } else {
            Toast.makeText(this.binding.rootView.getContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
        }
    }
}
