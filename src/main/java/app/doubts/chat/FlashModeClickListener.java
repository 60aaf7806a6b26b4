/*
 * Each click cycles fragment.flashMode from auto to off to on and back to auto. The new mode is
 * pushed into the ImageCapture when one exists, and the button icon is swapped to match.
 * CameraBindingTask reads the same field when it builds a capture, so a mode chosen before binding
 * still takes effect.
 */
package app.doubts.chat;

import androidx.camera.core.ImageCapture;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.CameraFragment;

// Cycles the flash mode and updates the flash button icon
public final class FlashModeClickListener implements View.OnClickListener {
    public final CameraFragment fragment;
    public final ImageButton flashButton;

    public FlashModeClickListener(CameraFragment fragment, ImageButton flashButton) {
        this.fragment = fragment;
        this.flashButton = flashButton;
    }

    @Override
    public final void onClick(View it) {
        CameraFragment fragment = this.fragment;
        ImageButton flashButton = this.flashButton;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(flashButton, "$this_apply");
        // The default of 2 means any stored mode other than 0, 1 or 2 moves to off. For example, a
        // stored 1 becomes 0 and the icon shows auto.
        int newFlashMode = 2;
        switch (fragment.flashMode) {
            case 0: newFlashMode = 2; break;// Auto -> Off
            case 2: newFlashMode = 1; break; // Off -> On
            case 1: newFlashMode = 0; break; // On -> Auto
        }
        fragment.flashMode = newFlashMode;
        ImageCapture imageCapture = fragment.cameraProvider;
        // Before binding there is no capture, so only the stored mode changes.
        if (imageCapture != null) {
            if (newFlashMode != 0 && newFlashMode != 1 && newFlashMode != 2) {
                throw new IllegalArgumentException(UiHelpers.concatWithInt("Invalid flash mode: ", newFlashMode));
            }
            // The capture applies the new mode itself.
            imageCapture.setFlashMode(newFlashMode);
        }
        // Set image resource based on new flash mode
        switch (fragment.flashMode) {
            case 0: flashButton.setImageResource(R.drawable.ic_flash_auto); break;
            case 1: flashButton.setImageResource(R.drawable.ic_flash_on); break;
            // Every mode other than 0 and 1 shows the off icon.
            default: flashButton.setImageResource(R.drawable.ic_flash_off); break;
        }
    }
}
