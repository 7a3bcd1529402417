/*
 * Lets the user pick one of the members listed for the stored user id, shows which of that
 * member's seven document images are on the server, and uploads new images taken with the camera
 * or picked from the gallery. Creating the view requests the member list (request code 30), and
 * selecting a spinner entry copies its member number into memberNumber and fetches that member's
 * documents (56). Each image view opens a bottom sheet whose buttons launch an activity with a
 * per-document request code, and onActivityResult saves the returned bitmap to a temp file,
 * previews it and uploads it (57). All three calls report back through OnResponse or OnError,
 * which dispatch on the numeric code and share mProgressDialog and the view binding.
 */
package com.ralmeno.Fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmeno.Models.MemberListDetails.MemberListDetailsResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.FragmentMemberKycBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ApiResponse so ApiClient.callApi can hand results back with the integer code given at
 * call time: 30 for the member list, 56 for a member's documents and 57 for an upload.
 */
class MemberKycFragment : Fragment(),ApiResponse {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _binding: FragmentMemberKycBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so a response that touches views
     * after the view is gone would crash; the document response checks _binding for this reason.
     */
    private val binding get() = _binding!!
    /**
     * Stored in onAttach and never cleared; used for inflation, toasts and the external pictures
     * directory in createTempFile.
     */
    private var attachedContext: Context? = null
    /**
     * Created in onCreateView before any request is made; every request shows it and every
     * response branch and OnError dismisses it, so a request started before onCreateView would hit
     * an uninitialized lateinit.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Reassigned from ApiClient.getApiInterFace just before each call rather than kept from
     * creation.
     */
    private lateinit var apiInterface: ApiInterface

    /**
     * Built in setAdapter over memberDetailsList, so filling that list and calling
     * notifyDataSetChanged is enough to refresh the spinner.
     */
    private var memberAdapter: ArrayAdapter<String>? = null
    /**
     * Each entry has the form "memberNo - memberName"; the spinner listener splits on " - " to get
     * the number back, so both sides must keep this separator.
     */
    private var memberDetailsList = ArrayList<String>()

    /**
     * Permission request codes handed to requestPermissions; nothing here reads them back, so
     * after granting the user has to tap the button again.
     */
    private var CAMERA_PERMISSION_CODE = 100
    private val STORAGE_PERMISSION_CODE = 101
    private val READ_IMAGE_PERMISSION_CODE = 102

    /**
     * Camera and gallery request codes come in pairs, one pair per document, and must all differ
     * because onActivityResult picks the target view and document name from them alone.
     */
    private val picCam = 1    // profile pic took request camera code
    private val picGal = 2    // profile pic took request gallery code
    private val signCam = 3    // sign pic took request camera code
    private val signGal = 4    // sign pic took request gallery code
    private val voterCam = 5    // voter pic took request camera code
    private val voterGal = 6    // voter pic took request gallery code
    private val adhrFrontCam = 7    // adhr front pic took request camera code
    private val adhrFrontGal = 8    // adhr front pic took request gallery code
    private val adhrBackCam = 9    // adhr back pic took request camera code
    private val adhrBackGal = 10    // adhr back pic took request gallery code
    private val panCam = 11    // pan pic took request camera code
    private val panGal = 12    // pan pic took request gallery code
    private val bankPassCam = 13    // bank pass font page took request camera code
    private val bankPassGal = 14    // bank pass font page took request gallery code

    /**
     * Each field holds the temp file most recently written for its document and is replaced on
     * every new capture; it is only read to pass to uploadMemberDoc.
     */
    private var picImage: File? = null
    private var singImage: File? = null
    private var voterImg: File? = null
    private var adhrFrontImg: File? = null
    private var adhrBackImg: File? = null
    private var panImg: File? = null
    private var bankPassImg: File? = null

    /**
     * Replaced by each call to showImageBottomSheet; onActivityResult dismisses whichever sheet is
     * current.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null  // Image upload bottom Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so view inflation and toasts can use the host context without calling
        // requireContext.
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a LayoutInflater built from attachedContext instead of the inflater passed
        // in.
        _binding = FragmentMemberKycBinding.inflate(LayoutInflater.from(attachedContext), container, false)

        // The dialog has to exist before memberList shows it, so it is created ahead of the calls
        // below; it cannot be cancelled by the user and stays up until a response or error
        // dismisses it.
        mProgressDialog = ProgressDialog(attachedContext)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        clickMethod()

        // Must run before memberList so memberAdapter exists when the list response calls
        // notifyDataSetChanged; otherwise the safe call would skip the refresh and the spinner
        // would stay empty.
        setAdapter()

        // Starts the member list request; its result fills the spinner, whose selection then
        // triggers the document fetch.
        memberList()

        return binding.root
    }

    /**
     * Wires each of the seven image views to its own camera/gallery code pair, which later decides
     * the preview view and the document name used for the upload.
     */
    private fun clickMethod() {

        binding.ivback.setOnClickListener {
            // Leaves the screen by popping the navigation back stack.
            findNavController().popBackStack()
        }

        binding.uploadDp.setOnClickListener {
            showImageBottomSheet(it,picCam,picGal)
        }
        binding.SingDp.setOnClickListener {
            showImageBottomSheet(it,signCam,signGal)
        }
        binding.voterDp.setOnClickListener {
            showImageBottomSheet(it,voterCam,voterGal)
        }
        binding.adhrFrontDp.setOnClickListener {
            showImageBottomSheet(it,adhrFrontCam,adhrFrontGal)
        }
        binding.adhrBackDp.setOnClickListener {
            showImageBottomSheet(it,adhrBackCam,adhrBackGal)
        }
        binding.panDp.setOnClickListener {
            showImageBottomSheet(it,panCam,panGal)
        }
        binding.passBookDp.setOnClickListener {
           showImageBottomSheet(it,bankPassCam,bankPassGal)
        }

    }

    private fun setAdapter() {
        // Uses a dropdown row layout taken from the lottie library's R class; the adapter wraps
        // memberDetailsList directly.
        memberAdapter = ArrayAdapter(requireContext(), com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item, memberDetailsList)
        binding.spnrMember.setAdapter(memberAdapter)
        // The spinner reports its first selection once items arrive, so the first member's
        // documents load right after the member list without a tap.
        binding.spnrMember.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val member = binding.spnrMember.selectedItem
                // For an entry "M001 - Some Name" the split gives ["M001", "Some Name"] and
                // memberNumber becomes "M001"; an entry without " - " is used whole.
                val memberNumber = member.toString().split(" - ")
                binding.memberNumber.setText(memberNumber[0])

                // Reads the number back from the field instead of using memberNumber[0]; uploads
                // read the same field, so every upload goes to the member shown there.
                getMemberDocument(binding.memberNumber.text.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        binding.tvShow.setOnClickListener {

        }
    }


    /**
     * Sends the member code with applicant type "Member"; the reply arrives in OnResponse under
     * code 56.
     */
    private fun getMemberDocument(memberCode:String) {
        // API For Fetch Member KYC
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(requireContext())
        var memberDocDetails = apiInterface.getMemberDoc(memberCode,"Member")
        ApiClient.callApi(memberDocDetails, this, 56)
    }

    private fun memberList() {
        //API For Fetch Member Details
        mProgressDialog.show()
        // Requests the members for the user id held in AppPreferences; the reply comes back as
        // code 30.
        apiInterface = ApiClient.getApiInterFace(requireContext())
        val memberCall = apiInterface.agentMemberDetailsList(AppPreferences.getUSER_ID(requireContext()))
        ApiClient.callApi(memberCall, this, 30)
    }

    /**
     * Builds a multipart upload of five text fields plus the image; the DocName string is the same
     * one OnResponse matches under code 56, so a stored upload maps back to the same preview on
     * the next fetch.
     */
    private fun uploadMemberDoc(memberCode: String ,type: String, file: File) {
       // Api For Kyc Upload
        Log.d("DocFile ==>",file.toString())

        // The dialog is dismissed by the code 57 response or by OnError.
        mProgressDialog.show()
        val params = HashMap<String, String>()
        params["ApplicantType"] = "Member"
        params["ApplicantNo"] = memberCode
        params["DocName"] = type
        params["UserId"] = AppPreferences.getUSER_ID(requireContext())
        // DocPath is always sent as "/" from here.
        params["DocPath"] = "/"
        // Turns each string into a text/plain RequestBody, and the map keys become the part names.
        val requestBodyMap = params.mapValues { entry ->
            entry.value.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // AppUtilis.prepareFilePart wraps the temp file as the part named "DocFile".
        val docFilePart = AppUtilis.prepareFilePart("DocFile",file)
        apiInterface = ApiClient.getApiInterFace(requireContext())
        val uploadCall = apiInterface.memberKycInsert(requestBodyMap, docFilePart)
        // Success only shows a toast, so the local preview stays until the documents are fetched
        // again.
        ApiClient.callApi(uploadCall, this, 57)
    }

    /**
     * A new sheet is built on every call; the two buttons launch the camera or the picker with the
     * request codes passed in, so one layout serves all seven documents.
     */
    private fun showImageBottomSheet(v: View, camReqCode: Int, galReqCode: Int) {
        // bottom sheet for choose photo
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
        // This local v shadows the parameter, so the listeners below work on the inflated sheet,
        // not on the tapped view.
        val v =
            LayoutInflater.from(attachedContext).inflate(R.layout.selectimagebottomsheet, null, false)
        val gal = v.findViewById<LinearLayout>(R.id.gallery)
        val cam = v.findViewById<LinearLayout>(R.id.camera)
        val imgCancel = v.findViewById<ImageView>(R.id.img_cancel)
        // Back press and outside taps do not close the sheet; only the cancel icon or a successful
        // result in onActivityResult does.
        bottomSheetDialog!!.setCancelable(false)

        imgCancel.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }

        cam.setOnClickListener {
            // On the first tap checkPermission only asks for the permission and returns false, so
            // the camera opens only on a tap made after it has been granted.
            if (checkPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE)) {
                // Without EXTRA_OUTPUT the camera app returns a small thumbnail bitmap under the
                // "data" extra, which is what the camera branches of onActivityResult read.
                val cam_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cam_intent, camReqCode)
            } else {
                Toast.makeText(attachedContext, "NEED PERMISSION", Toast.LENGTH_SHORT).show()
            }
        }

        gal.setOnClickListener {
            // From Android 13 (TIRAMISU) image reads need READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the permission asked for depends on the SDK level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        STORAGE_PERMISSION_CODE
                    )
                ) {
                    // ACTION_PICK on the images content Uri returns the chosen image's Uri in
                    // data.data.
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(pickPhoto, galReqCode)
                } else {
                    Toast.makeText(attachedContext, "NEED PERMISSION", Toast.LENGTH_SHORT) .show()
                }
            } else {
                if (checkPermission(Manifest.permission.READ_MEDIA_IMAGES, READ_IMAGE_PERMISSION_CODE)) {
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(pickPhoto, galReqCode)
                } else {
                    Toast.makeText(attachedContext, "NEED PERMISSION", Toast.LENGTH_SHORT).show()
                }
            }
        }

        bottomSheetDialog!!.setContentView(v)
        bottomSheetDialog!!.show()
    }

    /**
     * Returns true only when the permission is already granted; when it is denied it requests it
     * through the fragment and returns false so the caller does not launch the activity yet.
     */
    private fun checkPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED) {
            // Requesting the permission
            requestPermissions(arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    /**
     * Every branch follows the same steps: get a bitmap, write it to a new temp file, preview it,
     * close the sheet and upload it under a fixed document name; a result other than RESULT_OK
     * does nothing and leaves the sheet open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            picCam ->
                if (resultCode == Activity.RESULT_OK) {
                    // The camera branches read the thumbnail bitmap from the "data" extra.
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    picImage = createTempFile()
                    // createTempFile returns a File or throws, so this let block runs whenever
                    // that line succeeds.
                    picImage?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.profileImage.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // Uploads under "Profile Image", the name OnResponse matches for profileImage.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Profile Image",picImage!!)
                }
            picGal ->
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery branches decode the full image behind the returned Uri, so their
                    // bitmaps can be much larger than the camera thumbnails.
                    val selectedImage: Uri? = data!!.data
                    try {
                        // This can throw IOException while the Uri is read. The catch logs it and
                        // returns, so nothing is uploaded and the sheet stays open.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        picImage = createTempFile()
                        picImage?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.profileImage.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Profile Image",picImage!!)
                }
            signCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    singImage = createTempFile()
                    singImage?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.imgSign.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // "Signature" is the name OnResponse matches for imgSign.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Signature",singImage!!)
                }
            signGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        // Same handling as the profile gallery branch: an IOException logs and
                        // returns before the sheet is closed or anything is uploaded.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        singImage = createTempFile()
                        singImage?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.imgSign.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Signature",singImage!!)
                }
            voterCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    voterImg = createTempFile()
                    voterImg?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.voterIdImg.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // Stored under "Voter ID", which brings it back into voterIdImg on the next
                    // fetch.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Voter ID",voterImg!!)
                }
            voterGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        voterImg = createTempFile()
                        voterImg?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.voterIdImg.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Voter ID",voterImg!!)
                }
            adhrFrontCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    adhrFrontImg = createTempFile()
                    adhrFrontImg?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.adhrFrontImg.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // The front image view pairs with the document name "Aadhar Card".
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Aadhar Card",adhrFrontImg!!)
                }
            adhrFrontGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        adhrFrontImg = createTempFile()
                        adhrFrontImg?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.adhrFrontImg.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Aadhar Card",adhrFrontImg!!)
                }
            adhrBackCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    adhrBackImg = createTempFile()
                    adhrBackImg?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.adhrBackImg.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // The back image view pairs with "Aadhar Card Back", a name separate from the
                    // front one, so each side has its own record.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Aadhar Card Back",adhrBackImg!!)
                }
            adhrBackGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        adhrBackImg = createTempFile()
                        adhrBackImg?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.adhrBackImg.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Aadhar Card Back",adhrBackImg!!)
                }
            panCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    panImg = createTempFile()
                    panImg?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.panImg.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // "PAN Card" pairs with panImg in the code 56 response.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"PAN Card",panImg!!)
                }
            panGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        panImg = createTempFile()
                        panImg?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.panImg.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    uploadMemberDoc(binding.memberNumber.text.toString(),"PAN Card",panImg!!)
                }
            bankPassCam ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data!!.extras!!.get("data") as Bitmap?
                    bankPassImg = createTempFile()
                    bankPassImg?.let { AppUtilis.saveBitmapToFile(selectedImage!!, it) }
                    binding.passBookImg.setImageBitmap(selectedImage)
                    bottomSheetDialog!!.dismiss()
                    // The spelling "Bank Passbook Font Page" must match the string OnResponse
                    // compares against, or the upload would not be shown again.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Bank Passbook Font Page",bankPassImg!!)
                }
            bankPassGal ->
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data!!.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        bankPassImg = createTempFile()
                        bankPassImg?.let { AppUtilis.saveBitmapToFile(bitmap, it) }
                        binding.passBookImg.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    bottomSheetDialog!!.dismiss()
                    // The gallery branch uses the same document name as the camera branch, so
                    // either source replaces the same server entry the same way.
                    uploadMemberDoc(binding.memberNumber.text.toString(),"Bank Passbook Font Page",bankPassImg!!)
                }
        }
    }

    /**
     * Builds a unique .jpg in the app's external pictures directory to hold a captured or picked
     * bitmap before upload.
     */
    private fun createTempFile(): File {
        // Gives a prefix like "JPEG_yyyyMMdd_HHmmss_" with the current time; File.createTempFile
        // then appends random digits, so two captures in the same second still get different
        // names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Null when the context is gone or external storage is unavailable, in which case
        // File.createTempFile falls back to the system temp directory.
        val storageDir = attachedContext?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    @Throws(JSONException::class)
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest){
            30 -> {
                Log.d("MemberListRes ==>",response.toString())
                mProgressDialog.dismiss()
                // Cleared before parsing so a repeated list request does not duplicate entries;
                // when the error code is non-zero the list stays empty and only the toast appears.
                memberDetailsList.clear()
                // ApiClient.getPayload maps the raw JSON string onto MemberListDetailsResponse.
                val mLdR = ApiClient.getPayload(MemberListDetailsResponse::class.java,response)
                if (mLdR.errorCode == 0){
                    val dataArrayLength = mLdR.memberListDetailsData.size

                    for (i in 0 until dataArrayLength) {
                        // Produces entries like "M001 - Some Name", the shape the spinner listener
                        // splits on.
                        memberDetailsList.add(mLdR.memberListDetailsData[i].memberNo + " - " + mLdR.memberListDetailsData[i].memberName)
                    }
                    // Refreshes the spinner from the same list; once the list stops being empty
                    // this leads to the first onItemSelected call.
                    memberAdapter?.notifyDataSetChanged()
                }else{
                    Toast.makeText(attachedContext,"NO DATA FOUND",Toast.LENGTH_SHORT).show()
                }
            }
            56 -> {
                Log.d("memberDocRes ==>",response.toString())
                mProgressDialog.dismiss()
                // The view may be gone by the time the documents arrive.
                if (_binding == null) return
                // A null response becomes the text "null", which JSONObject cannot parse and
                // rejects with a JSONException.
                val jsonResponse = JSONObject(response.toString())
                // optString returns an empty string for a missing key, so a missing or non-zero
                // Error_Code skips all of this and the previous member's previews stay.
                if (jsonResponse.optString("Error_Code") == "0"){
                    // getJSONArray throws when "Data" is absent, before any view is cleared.
                    val jsonArray: JSONArray = jsonResponse.getJSONArray("Data")
                    // The previews and badges of the member shown before are cleared first, also a
                    // picture just taken or picked, which is set without Glide.
                    listOf(binding.profileKyc, binding.signKyc, binding.panKyc, binding.adhrFrontKyc,
                        binding.adhrBackKyc, binding.passbookKyc, binding.voterKyc).forEach { it.visibility = View.GONE }
                    // Clearing through Glide cancels loads still running for the member shown
                    // before, so a slow image cannot land on the new member's view.
                    listOf(binding.profileImage, binding.imgSign, binding.panImg, binding.adhrFrontImg,
                        binding.adhrBackImg, binding.passBookImg, binding.voterIdImg).forEach {
                        Glide.with(requireContext()).clear(it)
                        it.setImageDrawable(null)
                    }
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val dataObject = jsonArray.getJSONObject(i)
                        // Only entries marked "Uploaded" get an image; any other view stays empty
                        // after the clearing above, and its badge stays hidden.
                        if (dataObject.optString("IsUpload") == "Uploaded"){
                            if (dataObject.optString("DocName") == "Profile Image") {
                                // The badge shows only when IsVarified is exactly "1"; any other
                                // value, or a missing key, hides it.
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.profileKyc.visibility = View.VISIBLE
                                }else{
                                    binding.profileKyc.visibility = View.GONE
                                }
                                    // The URL is ApiConstants.IMAGE_URL followed by docPath;
                                    // skipping the memory cache lets a re-uploaded file under the
                                    // same path show its new content, and the fallback drawable
                                    // covers both loading and failure.
                                    Glide.with(requireContext())
                                        .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                        .placeholder(R.drawable.selfie_cuate_1)
                                        .error(R.drawable.selfie_cuate_1)
                                        .centerCrop()
                                        .skipMemoryCache(true)
                                        .into(binding.profileImage)
                            }
                            else if (dataObject.optString("DocName") == "Signature"){
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.signKyc.visibility = View.VISIBLE
                                }else{
                                    binding.signKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.signature)
                                    .error(R.drawable.signature)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.imgSign)
                            }
                            else if (dataObject.optString("DocName") == "PAN Card") {
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.panKyc.visibility = View.VISIBLE
                                }else{
                                    binding.panKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.pan)
                                    .error(R.drawable.pan)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.panImg)
                            }
                            else if (dataObject.optString("DocName") == "Aadhar Card") {
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.adhrFrontKyc.visibility = View.VISIBLE
                                }else{
                                    binding.adhrFrontKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.adhr_front)
                                    .error(R.drawable.adhr_front)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.adhrFrontImg)
                            }
                            else if (dataObject.optString("DocName") == "Aadhar Card Back") {
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.adhrBackKyc.visibility = View.VISIBLE
                                }else{
                                    binding.adhrBackKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.adhr_back)
                                    .error(R.drawable.adhr_back)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.adhrBackImg)
                            }
                            else if (dataObject.optString("DocName") == "Bank Passbook Font Page") {
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.passbookKyc.visibility = View.VISIBLE
                                }else{
                                    binding.passbookKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.pass_book)
                                    .error(R.drawable.pass_book)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.passBookImg)
                            }
                            else if (dataObject.optString("DocName") == "Voter ID") {
                                if (dataObject.optString("IsVarified") == "1"){
                                    binding.voterKyc.visibility = View.VISIBLE
                                }else{
                                    binding.voterKyc.visibility = View.GONE
                                }
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL+dataObject.optString("docPath"))
                                    .placeholder(R.drawable.voter_card)
                                    .error(R.drawable.voter_card)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.voterIdImg)
                            }
                        }
                    }
                }
            }
            // Upload results only show the server's Msg when Error_Code is "0"; any other reply is
            // silent apart from the log line.
            57 -> {
                Log.d("DocInsertRes ==>",response.toString())
                mProgressDialog.dismiss()
                // Unlike codes 30 and 56, parse errors here are caught and logged, so a malformed
                // upload reply never leaves OnResponse.
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.optString("Error_Code") == "0"){
                        val msg = jsonObject.optString("Msg")
                        Toast.makeText(attachedContext,msg, Toast.LENGTH_SHORT).show()
                    }
                }catch (e : Exception){
                    // The dialog was already dismissed above, so this second dismiss has no
                    // further effect.
                    mProgressDialog.dismiss()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Errors for all three requests land here; the dialog is closed and the message only logged,
     * so the spinner and previews keep their last state.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        Log.d("ErrorRes ==>",errorResponse.toString())
    }

    /**
     * Dropping the binding releases the view while the fragment itself may stay on the back stack;
     * late responses then see _binding as null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
