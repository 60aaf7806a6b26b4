/*
 * Handles the enrollment result for the batches fragment. A Success carrying data shows a toast,
 * bundles that data and the fragment's batchSection as parcelables, and navigates to the batches
 * dashboard. A Success without data shows a generic failure toast, and an Error toasts its
 * message. Other resource states do nothing.
 */
package app.batches.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class EnrollmentObserver implements Observer<Resource<?>> {
	public final BatchesFragment fragment;

	public EnrollmentObserver(BatchesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Resource<?> response) {
		BatchesFragment fragment = this.fragment;
		Resource<?> resource = response;
		if (resource instanceof Resource.Success){
			if (resource.getData() != null) {
				Toast.makeText(fragment.requireContext(), "Enrolled Successfully", Toast.LENGTH_SHORT).show();
				Bundle bundle = new Bundle();
				// The returned data is cast to Parcelable, so a payload type that does not
				// implement it fails here with ClassCastException.
				bundle.putParcelable("userEnrolled", (Parcelable) resource.getData());
				bundle.putParcelable("batchData", fragment.batchSection);
				NavController navController = NavHostFragment.findNavController(fragment);
				navController.navigate(R.id.action_batchesFragment_to_batchesDashBoardFragment, bundle, null);
				return;
			}
			Toast.makeText(fragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
			return;
		} else if (resource instanceof Resource.Error){
			// String.valueOf turns a null message into the text "null" rather than throwing.
			Toast.makeText(fragment.requireContext(), String.valueOf(resource.getMessage()), Toast.LENGTH_SHORT).show();
		}
	}
}
