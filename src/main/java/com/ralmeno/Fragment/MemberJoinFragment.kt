package com.ralmeno.Fragment

import android.app.ProgressDialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralmeno.databinding.MemberJoinFragmentBinding

class MemberJoinFragment : Fragment() {
    lateinit var binding: MemberJoinFragmentBinding
    lateinit var mProgressDialog: ProgressDialog
    lateinit var cTx: Context
}
