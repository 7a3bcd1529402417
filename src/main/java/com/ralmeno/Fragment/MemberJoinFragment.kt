/*
 * Collects a new member's details, checks them and posts them with an optional photo and
 * signature. onCreateView wires the clicks and prefills branch, dates, codes and a random
 * application number. It then starts five list requests, whose replies reach OnResponse by request
 * code and fill the spinners. Camera or gallery results become temp files held in picImage and
 * signImage until the form is sent. checkMemberData gates memberInsert, and the reply to the
 * insert opens a success or failure CustomDailog.
 */
package com.ralmeno.Fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.MemberJoinFragmentBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * New member form. The lookup lists fill its spinners, a six-digit pincode fills district and
 * state through memberJoinPincodeLookup, and the photo and signature come from the camera or
 * gallery. The form is sent as one multipart request (22).
 */
class MemberJoinFragment : Fragment(), ApiResponse {
    /**
     * Set in onCreateView and used by every click handler and reply handler to read and fill the
     * form.
     */
    lateinit var binding: MemberJoinFragmentBinding
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Stored in onAttach, which runs before onCreateView, so the inflation, the progress dialog
     * and the API client there can use it.
     */
    lateinit var cTx: Context
    /**
     * Built with the default base URL; the pincode lookup builds its own client instead of using
     * this one.
     */
    private lateinit var apiInterface: ApiInterface
    /**
     * Keeps the last picked birth date, so reopening the picker starts there; before any pick it
     * holds the moment the fragment was created.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Stays empty until a date is picked. checkMemberData treats empty as missing, and the same
     * text is sent as DOB.
     */
    private var dob: String = ""
    private val sex = arrayOf("Male", "Female", "Other")
    private val pay_type = arrayOf("CASH")

    /**
     * Activity request codes: 1 and 2 are camera and gallery for the photo, 3 and 4 for the
     * signature. onActivityResult tells source and target apart by these alone, so they must stay
     * distinct.
     */
    private val picCam = 1
    private val picGal = 2
    private val signCam = 3
    private val signGal = 4
    /**
     * Null until a picture is chosen, and while null the request carries no part for it.
     */
    private var picImage: File? = null
    private var signImage: File? = null
    /**
     * Kept in a field so onActivityResult can close the sheet once a picture is saved.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MemberJoinFragmentBinding.inflate(LayoutInflater.from(cTx), container, false)
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        // The listeners and defaults are set up before any request starts, and apiInterface is
        // assigned just before its first use.
        clickMethod()
        defaultDataset()
        setAdapter()
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Each reply arrives at OnResponse under the number passed here, and that number alone
        // picks the spinner it fills.
        ApiClient.callApi(apiInterface.occoupation(), this, 16)
        ApiClient.callApi(apiInterface.relation(), this, 17)
        ApiClient.callApi(apiInterface.allConfig("Education"), this, 18)
        ApiClient.callApi(apiInterface.allConfig("AddressProof"), this, 20)
        ApiClient.callApi(apiInterface.investRegAmount(), this, 21)
        return binding.root
    }

    private fun clickMethod() {
        binding.ivback.setOnClickListener { Navigation.findNavController(it).popBackStack() }
        binding.etPinCode.addTextChangedListener(pincodeWatcher("permanent"))
        binding.etPinCodeCurrent.addTextChangedListener(pincodeWatcher("current"))
        binding.tvDobMember.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                cTx, { _, year, monthOfYear, dayOfMonth ->
                    myCalendar.set(year, monthOfYear, dayOfMonth)
                    // Locale.US keeps digits and month names the same whatever the device
                    // language; this text is also sent as DOB.
                    dob = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US).format(myCalendar.time)
                    binding.tvDobMember.text = dob
                    binding.tvAge.text = "Age " + AppUtilis.calculateAge(myCalendar.timeInMillis)
                }, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            // latest selectable date lies about 18 years back
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 568025136900L
            datePickerDialog.show()
        }
        binding.uploadDp.setOnClickListener { showImageBottomSheet(picCam, picGal) }
        binding.SingDp.setOnClickListener { showImageBottomSheet(signCam, signGal) }
        binding.btnMemberJoin.setOnClickListener { checkMemberData() }
    }

    /**
     * Looks the pincode up once six digits are entered; from picks the fields it fills.
     */
    private fun pincodeWatcher(from: String) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Only exactly six characters trigger it: a seventh does nothing, and deleting back to
            // six sends the lookup again. The progress dialog opens on every trigger.
            if (s.toString().length == 6) {
                mProgressDialog.show()
                // Retrofit's suspend call leaves the main thread while it waits, so the lookup
                // resumes here and writes the fields on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // Uses a client bound to PINCODE_URL rather than apiInterface, and passes from
                    // so the result lands in the permanent or the current address fields.
                    memberJoinPincodeLookup(
                        ApiClient.getApiInterFace(cTx, ApiConstants.PINCODE_URL),
                        s.toString(), this@MemberJoinFragment, from
                    )
                }
            }
        }
    }

    private fun defaultDataset() {
        binding.branch.setText(AppPreferences.getUserBranchName(cTx))
        binding.joiningDate.setText(AppUtilis.getCurrentDate())
        // The sponsor code starts as the stored user id and can be edited. The application number
        // is six random characters, made anew each time the view is created.
        binding.tvCode.setText(AppPreferences.getUSER_ID(cTx))
        binding.etSponsorCode.setText(AppPreferences.getUSER_ID(cTx))
        binding.etApplicationNo.setText(AppUtilis.getRandomString(6))
    }

    private fun setAdapter() {
        binding.spinSex.adapter = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, sex)
        binding.spinPayType.adapter = ArrayAdapter(cTx, android.R.layout.simple_list_item_1, pay_type)
    }

    private fun showImageBottomSheet(camReqCode: Int, galReqCode: Int) {
        // A new sheet is built on each call; the two request codes passed in decide whether the
        // chosen picture becomes the photo or the signature.
        bottomSheetDialog = BottomSheetDialog(cTx, R.style.BottomSheetDialogTheme)
        val v = LayoutInflater.from(cTx).inflate(R.layout.selectimagebottomsheet, null, false)
        v.findViewById<ImageView>(R.id.img_cancel).setOnClickListener { bottomSheetDialog!!.dismiss() }
        v.findViewById<LinearLayout>(R.id.camera).setOnClickListener {
            // Permission request codes 100 and 101 are separate from the activity request codes. A
            // denied check asks for the permission and this click ends there, so the user taps
            // again after granting.
            if (checkPermission(Manifest.permission.CAMERA, 100)) {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camReqCode)
            } else {
                Toast.makeText(cTx, "NEED PERMISSION", Toast.LENGTH_SHORT).show()
            }
        }
        v.findViewById<LinearLayout>(R.id.gallery).setOnClickListener {
            // From Android 13 (TIRAMISU) image access needs READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES
            if (checkPermission(permission, 101)) {
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(pickPhoto, galReqCode)
            } else {
                Toast.makeText(cTx, "NEED PERMISSION", Toast.LENGTH_SHORT).show()
            }
        }
        bottomSheetDialog!!.setContentView(v)
        bottomSheetDialog!!.show()
    }

    private fun checkPermission(permission: String, requestCode: Int): Boolean {
        // Returns true only when the permission is already granted. Otherwise it starts the
        // request and returns false without waiting for the answer.
        if (ContextCompat.checkSelfPermission(cTx, permission) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    /**
     * Camera results carry a Bitmap in the "data" extra, gallery results a content Uri. The
     * picture is saved to a temp file, which the join request sends.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no intent, changes nothing and leaves the sheet open.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // A camera result without a "data" extra, or a gallery read that throws IOException, gives
        // null, and the elvis operator then ends the method.
        val bitmap = try {
            if (requestCode == picCam || requestCode == signCam) data.extras?.get("data") as Bitmap?
            else MediaStore.Images.Media.getBitmap(cTx.contentResolver, data.data)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: return
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile adds a random part to the name, so two picks in the same second still get
        // separate files, named like JPEG_<timestamp>_<random>.jpg.
        val file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
            cTx.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        AppUtilis.saveBitmapToFile(bitmap, file)
        // Codes 1 and 2 go to the photo and 3 and 4 to the signature. The preview shows the
        // decoded bitmap, not the saved file.
        if (requestCode == picCam || requestCode == picGal) {
            picImage = file
            binding.profileImage.setImageBitmap(bitmap)
        } else {
            signImage = file
            binding.imgSign.setImageBitmap(bitmap)
        }
        bottomSheetDialog?.dismiss()
    }

    /**
     * Checks run in order and only the first failing one is reported.
     */
    private fun checkMemberData() {
        // The birth date has no text field of its own, so its failure goes to a snackbar; every
        // other check sets the error on a field.
        if (binding.etApplicationNo.text.toString().trim().isEmpty()) {
            binding.etApplicationNo.error = "Enter application no"
        } else if (binding.etMemberName.text.toString().trim().isEmpty()) {
            binding.etMemberName.error = "Enter member name"
        } else if (binding.etFatherName.text.toString().trim().isEmpty()) {
            binding.etFatherName.error = "Enter father name"
        } else if (dob.isEmpty()) {
            AppUtilis.MisbaSnack(view, "SELECT DATE OF BIRTH", "E", cTx)
        } else if (binding.etPhoneNo.text.toString().trim().length != 10) {
            // The phone text must be exactly 10 characters after trimming, digits or not; for
            // example, "98765 43210" is 11 characters and fails.
            binding.etPhoneNo.error = "Enter valid phone no"
        } else if (binding.etAddress.text.toString().trim().isEmpty()) {
            binding.etAddress.error = "Enter address"
        } else if (binding.District.text.toString().trim().isEmpty()) {
            // The pincode lookup fills District, so an empty district is reported on the permanent
            // pincode field. The current-address fields are not checked at all.
            binding.etPinCode.error = "Enter valid pin code"
        } else if (binding.etSponsorCode.text.toString().trim().isEmpty()) {
            binding.etSponsorCode.error = "Enter sponsor code"
        } else {
            memberInsert()
        }
    }

    private fun memberInsert() {
        // The dialog stays up until OnResponse or OnError for request 22 dismisses it.
        mProgressDialog.show()
        // Each key becomes the name of a multipart part, and each value becomes a text/plain body.
        val params = HashMap<String, String>()
        params["ApplicationNo"] = binding.etApplicationNo.text.toString().trim()
        params["JoiningDate"] = binding.joiningDate.text.toString().trim()
        params["BranchCode"] = AppPreferences.getUserBranchCode(cTx)
        params["SponsorCode"] = binding.etSponsorCode.text.toString().trim()
        params["MemberName"] = binding.etMemberName.text.toString().trim()
        params["FatherName"] = binding.etFatherName.text.toString().trim()
        params["Gender"] = selected(binding.spinSex)
        params["DOB"] = dob
        params["Phone"] = binding.etPhoneNo.text.toString().trim()
        params["Email"] = binding.etEmail.text.toString().trim()
        // If a list reply has not arrived yet, selected gives an empty string, so the form is sent
        // with that field blank.
        params["Education"] = selected(binding.spinEducation)
        params["Occupation"] = selected(binding.Occupation)
        params["EmpName"] = binding.EmpName.text.toString().trim()
        params["Address"] = binding.etAddress.text.toString().trim()
        params["PinCode"] = binding.etPinCode.text.toString().trim()
        params["District"] = binding.District.text.toString().trim()
        params["State"] = binding.state.text.toString().trim()
        params["CurrentAddress"] = binding.etAddressCurrent.text.toString().trim()
        params["CurrentPinCode"] = binding.etPinCodeCurrent.text.toString().trim()
        params["CurrentDistrict"] = binding.DistrictCurrent.text.toString().trim()
        params["CurrentState"] = binding.stateCurrent.text.toString().trim()
        params["AadharNo"] = binding.etAadharNo.text.toString().trim()
        params["PanNo"] = binding.etPanNo.text.toString().trim()
        params["IdProofNo"] = binding.etIdProofDoc.text.toString().trim()
        params["AddressProof"] = selected(binding.spinAddProof)
        params["AddressProofNo"] = binding.etAddProof.text.toString().trim()
        params["Nominee"] = binding.etNominee.text.toString().trim()
        params["NomineeAge"] = binding.etNomineeAge.text.toString().trim()
        params["NomineeRelation"] = selected(binding.spinNomineeRel)
        params["BankName"] = binding.etBankName.text.toString().trim()
        params["BankAcNo"] = binding.etBankAcno.text.toString().trim()
        params["IfscCode"] = binding.etIfscCode.text.toString().trim()
        params["RegAmount"] = selected(binding.spinRgsAmount)
        params["PayMode"] = selected(binding.spinPayType)
        params["Remarks"] = binding.remarks.text.toString().trim()
        params["UserID"] = AppPreferences.getUSER_ID(cTx)
        val requestBodyMap = params.mapValues { it.value.toRequestBody("text/plain".toMediaTypeOrNull()) }
        // A picture that was never chosen leaves its part null, and the request goes out without
        // it.
        val pic = picImage?.let { AppUtilis.prepareFilePart("Photo", it) }
        val sign = signImage?.let { AppUtilis.prepareFilePart("Signature", it) }
        apiInterface = ApiClient.getApiInterFace(cTx)
        ApiClient.callApi(apiInterface.memberInsert(requestBodyMap, pic, sign), this, 22)
    }

    /**
     * Returns an empty string when the spinner has no selection; otherwise the item's text,
     * trimmed.
     */
    private fun selected(spinner: Spinner): String = spinner.selectedItem?.toString()?.trim() ?: ""

    /**
     * 16 occupations, 17 relations, 18 education, 20 address proofs, 21 registration amounts (each
     * a list of strings for its spinner), 22 the join result.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        val jsonObj = JSONObject(response)
        when (apiRequest) {
            16, 17, 18, 20, 21 -> {
                // A reply without a Data array leaves the spinner as it was.
                val array = jsonObj.optJSONArray("Data") ?: return
                val list = ArrayList<String>()
                // optString turns each element into text, so numeric entries such as registration
                // amounts also show as strings.
                for (i in 0 until array.length()) {
                    list.add(array.optString(i))
                }
                // Only codes 16, 17, 18, 20 and 21 reach this point, so else means 21.
                val spinner = when (apiRequest) {
                    16 -> binding.Occupation
                    17 -> binding.spinNomineeRel
                    18 -> binding.spinEducation
                    20 -> binding.spinAddProof
                    else -> binding.spinRgsAmount
                }
                spinner.adapter = ArrayAdapter(cTx, android.R.layout.simple_list_item_1, list)
            }
            22 -> {
                mProgressDialog.dismiss()
                // Success is the text "0". A missing Error_Code reads as "" and takes the failure
                // branch.
                if (jsonObj.optString("Error_Code") == "0") {
                    // The positive text is empty, so only the OK button shows, and the dialog
                    // cannot be closed any other way.
                    CustomDailog.Dailog(
                        "Y", "SUCESS",
                        "Member No: " + jsonObj.getJSONObject("Data").optString("MemberNo"),
                        jsonObj.optString("Msg"), "", "OK", activity,
                        MemberJoinFragmentOnResponseListener()
                    )
                } else {
                    CustomDailog.Dailog(
                        "N", "FAILD!", jsonObj.optString("Msg"), "Member join failed",
                        "", "OK", activity, MemberJoinFragmentOnResponseListener()
                    )
                }
            }
        }
    }

    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // Errors are only logged: the progress dialog closes, but the user sees no message, and a
        // spinner whose list failed stays empty.
        mProgressDialog.dismiss()
        Log.e("MemberJoinError", errorResponse.toString())
    }
}
