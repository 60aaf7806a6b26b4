/*
 * Lets the user edit profile details: class and board are chosen by tapping cards whose titles are
 * set in onViewCreated, date of birth comes from a date picker capped at today, and a profile
 * image is picked from the gallery and then cropped. onViewCreated must run first, because it
 * binds the views and builds the date picker that other methods use. It then attaches observers on
 * the activity-scoped MainViewModel, and their callbacks receive this fragment. submitProfile
 * gathers the chosen values into a map and hands it to updateProfileInfo in the view model's
 * coroutine scope. Image picking needs read-storage permission only below Android 13, and the
 * permission is requested through EasyPermissions.
 */
package com.app.rendalix.ui.dashboard.fragments.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui.main.updateProfileInfo
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.profile.listeners.AutoCompleteAdapterObserver
import app.profile.listeners.EditProfileBackListener
import app.profile.listeners.EditProfileBindObserver
import app.profile.listeners.EditProfileFragmentArgs
import app.profile.listeners.EditProfileResourceObserver
import app.profile.listeners.ProfileImageCropListener
import app.profile.listeners.ProfileImageObserver
import app.profile.listeners.ProfileImagePickListener
import app.ui.binding.EditProfileBinding
import app.ui.main.MainViewModel
import com.app.rendalix.utils.canhubCrop.CustomImageContract
import app.utils.ordinalToIndex
import com.google.android.material.card.MaterialCardView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import java.util.Calendar

class EditProfileFragment : Fragment(R.layout.fragment_edit_profile),EasyPermissions.PermissionCallbacks{
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its LiveData
     * and state outlive this fragment's view.
     */
    val viewModel by sharedViewModel<MainViewModel>()
    @JvmField
    var selectedBoard = -1
    @JvmField
    var selectedClass = ""
   /**
    * Navigation arguments for this screen; a deeplink value of 1 makes onViewCreated fetch the
    * profile.
    */
   val profileViewModel by navArgs<EditProfileFragmentArgs>()
   /**
    * Built in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
    */
   lateinit var datePickerDialog:DatePickerDialog

    @JvmField
    var gender = ""
    /**
     * Filled through the date picker's listener; submitProfile omits "dob" while this is empty.
     */
    var dateOfBirth = ""

    companion object{
        const val NO_FLAGS = 0

        // Click handler that opens the image picker
        @JvmStatic
        fun onSelectImageClick(fragment: EditProfileFragment, view: View){
            fragment.selectImageFromGallery()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewPool so the fragment keeps no reference to views from the destroyed
        // hierarchy.
        viewPool.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and rerun any method annotated with @AfterPermissionGranted for this
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
/**
 * Assigned in onViewCreated; every highlight and submit method reads its views through it.
 */
lateinit var binding:EditProfileBinding

    private val viewPool:MutableMap<Int, View> = mutableMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EditProfileBinding.bind(view)
        binding.btnBack.setOnClickListener(EditProfileBackListener(this))
        // Only a deeplink value of 1 triggers a fresh fetch; otherwise the observers below receive
        // whatever the shared view model's LiveData already holds.
        if(profileViewModel.deeplink == 1){
            viewModel.getProfile()
        }
    // These titles must match the keys highlightClass compares against; for example, "8th" selects
    // class8's card.
    binding.class4.tvTitle.text = "4th"
    binding.class5.tvTitle.text = "5th"
    binding.class6.tvTitle.text = "6th"
    binding.class7.tvTitle.text = "7th"
    binding.class8.tvTitle.text = "8th"
    binding.class9.tvTitle.text = "9th"
    binding.class10.tvTitle.text = "10th"
    binding.class11.tvTitle.text = "11th"
    binding.class12.tvTitle.text = "12th"
    // Board cards get text titles here, but highlightBoard picks cards by number: 1 for boardCbse,
    // 3 for boardIcse.
    binding.boardCbse.tvTitle.text = "CBSE Board"
    binding.boardIcse.tvTitle.text = "ICSE Board"
    binding.boardOther.tvTitle.text = "Other Board"

        // Today's date serves both as the picker's initial selection and as its upper limit.
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        // Initialize the DatePickerDialog
        datePickerDialog = DatePickerDialog(requireContext(),DateOfBirthSetListener(this),year,month,day)

        // Set the maximum date to today (cannot select a date after today)
        datePickerDialog.datePicker.maxDate = currentDate.timeInMillis

        // All observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked twice when the view is recreated.
        viewModel.profileUpdateResult.observe(viewLifecycleOwner, ProfileImageObserver(this))

        viewModel.profileResult.observe(viewLifecycleOwner, EditProfileResourceObserver(this,viewModel))
    viewModel.profile.observe(viewLifecycleOwner, EditProfileBindObserver(this))
        viewModel.notificationsResult.observe(viewLifecycleOwner, AutoCompleteAdapterObserver(this))
    }

    /**
     * Builds the request map: klass and gender are always included, phone fields only for a
     * non-null number, and every other field only when it is non-empty. For example, with
     * selectedBoard at -1 and an empty school field, neither "board" nor "school" is sent. Passing
     * a number also sends phoneNoVerified as false.
     */
    fun submitProfile(mobileNumber:String?){
        with(binding){
            val params:HashMap<String,Any> = hashMapOf()
            params["klass"] = selectedClass.ordinalToIndex()
            params["gender"] = gender
            if(mobileNumber!=null){
                params["phoneNo"] = mobileNumber
                params["phoneNoVerified"] = false
            }


            if(etSchool.text.toString().isNotEmpty()){
                params["school"] = binding.etSchool.text.toString()
            }

            if(autoCompleteTextView.text.toString().isNotEmpty()){

                params["location"] = binding.autoCompleteTextView.text.toString()
            }

            if(dateOfBirth.isNotEmpty()){
                params["dob"] = dateOfBirth
            }

            if(selectedBoard != -1){
                params["board"] = selectedBoard
            }

            if(!etFirstName.text.isNullOrEmpty()){

                params["firstName"] = etFirstName.text.toString()
            }

            if(!etLastName.text.isNullOrEmpty()){
                params["lastName"] = etLastName.text.toString()
            }

// Launched in viewModelScope rather than the fragment's scope, so the update keeps running if the
// user leaves this screen before it finishes.
viewModel.viewModelScope.launch { viewModel.updateProfileInfo(params) }
        }

    }

    /**
     * A key that matches no branch leaves the current highlight unchanged.
     */
    fun highlightClass(key:String){
            with(binding){
                when(key){
                    "4th" ->{
                        highlightClassCard(this.class4.cardView)
                    }
                    "5th" ->{
                        highlightClassCard(this.class5.cardView)
                    }
                    "6th" ->{
                        highlightClassCard(this.class6.cardView)
                    }
                    "7th" ->{
                        highlightClassCard(this.class7.cardView)
                    }
                    "8th" ->{
                        highlightClassCard(class8.cardView)
                    }
                    "9th" ->{
                        highlightClassCard(class9.cardView)
                    }
                    "10th" ->{
                        highlightClassCard(class10.cardView)
                    }
                    "11th" ->{
                        highlightClassCard(class11.cardView)
                    }
                    "12th" ->{
                        highlightClassCard(class12.cardView)
                    }
                }
            }
    }

/**
 * Clears the stroke on all nine class cards first, so only the passed card ends up outlined in
 * colorPrimary.
 */
fun highlightClassCard(it:MaterialCardView){
    with(binding){
        class4.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class5.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class6.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class7.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class8.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class9.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class10.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class11.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        class12.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
    }
    it.strokeColor = ContextCompat.getColor(requireContext(),R.color.colorPrimary)
}

/**
 * Clears the boardCbse and boardIcse strokes, then outlines the passed card in colorPrimary.
 */
fun highlightBoardCard(it:MaterialCardView){
    with(binding){
        boardCbse.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        boardIcse.cardView.strokeColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)

    }
    it.strokeColor = ContextCompat.getColor(requireContext(),R.color.colorPrimary)
}

    /**
     * Key values other than 1 and 3 leave the board highlight unchanged.
     */
    fun highlightBoard(key:Int){
        with(binding){
            when(key){
                1 ->{
                    highlightBoardCard(this.boardCbse.cardView)
                }
                3 ->{
                    highlightBoardCard(this.boardIcse.cardView)
                }
            }
        }
    }

    @AfterPermissionGranted(100)
    private fun selectImageFromGallery(){
        // From Android 13 (TIRAMISU) onward, the storage check is skipped and the picker opens
        // directly; older versions need READ_EXTERNAL_STORAGE to be granted first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE)){
            val pickImageintent = Intent().setType("image/*")
            pickImageintent.setAction(Intent.ACTION_GET_CONTENT)
            // The picker is launched only when some activity can handle ACTION_GET_CONTENT for
            // images; otherwise the tap does nothing.
            if(pickImageintent.resolveActivity(requireActivity().packageManager)!=null){
                pickImageLauncher.launch(pickImageintent)
            }
        }else {
            // Uses request code 100, the same code as the annotation, so a grant runs this method
            // again.
            EasyPermissions.requestPermissions(
                this,
                "Rendalix Needs to access your storage so you can select images",
                100,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
/**
 * Both launchers are created as property initializers, before the fragment starts, which
 * registerForActivityResult requires; this one is public and can be read outside the class.
 */
val cropImageLauncher = registerForActivityResult(CustomImageContract(),ProfileImageCropListener(this))
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProfileImagePickListener(this))
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }



    // selectImageFromGallery reruns through @AfterPermissionGranted(100) once access is granted.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }


}
