/*
 * Lists the report types a user can open and forwards a tap to the details screen. onCreateView
 * fills the parallel names and images lists, then hands them and this fragment to
 * ReportListAdapter, which calls clickToNextPage with the tapped view and position.
 * clickToNextPage turns the position into a Bundle of title, who, planeCode and RptType and
 * navigates to reportDetailsFragment. There, title becomes the header, while planeCode and RptType
 * become the report request's parameters.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Adapter.ReportListAdapter
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.R
import com.ralmeno.databinding.ReportsFragmentBinding
import java.util.ArrayList

class ReportsFragment : Fragment() {

    private lateinit var binding: ReportsFragmentBinding
    /**
     * Set in onAttach, before onCreateView builds the adapter with it.
     */
    private lateinit var cTx: Context
    private lateinit var reportListAdapter: ReportListAdapter
    private var animation: LayoutAnimationController? = null
    /**
     * names and images are parallel: entry i of each describes the same row, so they must be added
     * in pairs.
     */
    private val names = ArrayList<String>()
    private val images = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ReportsFragmentBinding.inflate(layoutInflater, container, false)
        addList()
        setAdapter()
        return binding.root
    }

    private fun setAdapter() {
        // The adapter gets this fragment so it can call clickToNextPage, and it receives the lists
        // that addList has already filled.
        reportListAdapter = ReportListAdapter(cTx, names, images, this)
        binding.rvServices.layoutAnimation = animation
        binding.rvServices.adapter = reportListAdapter
    }

    private fun addList() {
        // The fragment instance, and so these lists, can outlive its view; without clearing, a
        // second onCreateView would add the rows again.
        names.clear()
        images.clear()
        names.add("Self EMI Business Report")
        images.add(R.drawable.emi_business_report)
        names.add("Self Non Emi Business Report")
        images.add(R.drawable.emi_business_report)
    }

    /**
     * p is the tapped row position and m the tapped view, which must be non-null for
     * findNavController. A position with no case does nothing.
     */
    fun clickToNextPage(m: View?, p: Int) {
        when (p) {
            0 -> {
                // planeCode Emi is uppercased in the details total label, giving EMI; RptType is
                // empty here and in case 1.
                val frqBundle = Bundle().apply {
                    putString("title", "SELF EMI BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "Emi")
                    putString("RptType", "")
                }
                // Every case sets who to SELF and navigates with the controller that owns the
                // tapped view.
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            1 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF NON EMI BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "NonEmi")
                    putString("RptType", "")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            // Same planeCode as case 4; only RptType differs, RENEW here and NEW there, and it is
            // passed unchanged to the report request.
            2 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF DRD REPAYMENT BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "DRD")
                    putString("RptType", "RENEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            // Pairs with case 5 the same way, RENEW versus NEW for RD.
            3 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF RD REPAYMENT BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "RD")
                    putString("RptType", "RENEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            4 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF DRD OPENING BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "DRD")
                    putString("RptType", "NEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            5 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF RD OPENING BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "RD")
                    putString("RptType", "NEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            // FD and MIS appear only with RptType NEW.
            6 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF FD OPENING BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "FD")
                    putString("RptType", "NEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            7 -> {
                val frqBundle = Bundle().apply {
                    putString("title", "SELF MIS OPENING BUSINESS REPORT")
                    putString("who", "SELF")
                    putString("planeCode", "MIS")
                    putString("RptType", "NEW")
                }
                Navigation.findNavController(m!!)
                    .navigate(R.id.reportDetailsFragment, frqBundle)
            }

            else -> {}
        }
    }


    private fun popup() {
        CustomDailog.Dailog("N",
            "FAILD!",
            "SORRY",
            "Temporarily unavailable",
            "",
            "CANCEL",
            activity,
            object : DailogInterface {
                override fun onPositaveBtnClick() {
                }

                override fun onNagitaveBtnClick() {
                }
            })
    }
}
