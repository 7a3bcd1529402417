/*
 * Shows the logged-in user's profile from values stored in AppPreferences, and offers logout and a
 * link to the member list. onCreateView fills the fields first and then attaches the click
 * handlers. Nothing here loads from the network: every field, including the picture path, comes
 * from local preferences. Logout asks for confirmation through CustomDailog, and only its YES
 * button clears the login flag and closes the host activity.
 */
package com.ralmeno.Fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.bumptech.glide.Glide

import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.databinding.ProfileFragmentBinding

class ProfileFragment : Fragment() {
    lateinit var cTx: Context
    private lateinit var binding: ProfileFragmentBinding
    private var progressDialog: ProgressDialog? = null

    private var apiInterface: ApiInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileFragmentBinding.inflate(layoutInflater, container, false)
        setDefaultValues()
        clickMethod()
        return binding.root
    }
    //-------------------create handle click method---------------
    private fun clickMethod() {
        binding . logout . setOnClickListener {
            CustomDailog.Dailog("L", "LOGOUT", "Are You Sure to logout", "", "YES", "Cancel", activity, object : DailogInterface {
                    override fun onPositaveBtnClick(){
                        // The login flag is written before the activity is finished. Cancel does
                        // nothing, so the dialog just closes.
                        AppPreferences.setUserLoginStatus(cTx,false)
                        // The !! throws if the fragment is no longer attached to an activity when
                        // YES is tapped.
                        activity!!.finish() }
                    override fun onNagitaveBtnClick() { } })
        }
        binding.memberList.setOnClickListener {
            // Navigates by destination id within the nav graph that hosts this fragment.
            Navigation.findNavController(it).navigate(R.id.memberListFragment)
        }
    }

    //-----------------by default to set fields-------------------------
    private fun setDefaultValues() {
        binding.userName.setText(AppPreferences.getUserName(cTx))
        binding.phone.setText(AppPreferences.getUserMob(cTx))
        // The email field is filled from the value stored as USER_ID.
        binding.userEmail.setText(AppPreferences.getUSER_ID(cTx))
        binding.address.setText(AppPreferences.getUserAddrss(cTx))
        //--------------------in try catch image set by path----------------------------------
        try {
            // The URL joins the ApiConstants image base with the stored picture path. The
            // user_name drawable shows while the image loads and if it fails. Any exception thrown
            // here is caught and ignored, so the view keeps its default image.
            Glide.with(cTx)
                .load(ApiConstants.getIMAGE_URL() + AppPreferences.getUserPic(cTx))
                .placeholder(R.drawable.user_name)
                .error(R.drawable.user_name)
                .centerCrop().into(binding.userPic)
            Log.e("TTTRTT",AppPreferences.getUserPic(cTx))
        }catch (e:Exception){ }

    }

}
