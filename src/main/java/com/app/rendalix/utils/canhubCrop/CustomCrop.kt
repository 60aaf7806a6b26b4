/*
 * Reuses the cropper's crop screen and changes only the icon of the fourth options-menu item to a
 * check mark.
 */
package com.app.rendalix.utils.canhubCrop

import android.os.Bundle
import android.view.Menu

import com.app.rendalix.R
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.databinding.CropImageActivityBinding

class CustomCrop : CropImageActivity() {
    private lateinit var binding: CropImageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropImageActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // This runs after super builds the menu, and index 3 needs at least four items.
        menu.getItem(3).setIcon(R.drawable.ic_baseline_check_24)
        return true
    }
}
