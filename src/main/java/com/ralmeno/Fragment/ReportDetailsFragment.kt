/*
 * Shows one business report for a date range. On view creation it sets both date labels to today's
 * date and requests today's report, using the planeCode and RptType arguments. Two date pickers
 * store their picks in fDate and tDate and rewrite the labels, and the show button sends a new
 * request using the label text. The request goes through ApiClient with request code 28 and this
 * fragment as callback; OnResponse refills reportList, which the adapter shares, and fills the
 * total and range labels. A shimmer view is shown while a request is pending and hidden on
 * response or error.
 */
package com.ralmeno.Fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Adapter.BussinessReportAdapter
import com.ralmeno.Models.businessReport.BusinessReportResponse
import com.ralmeno.Models.businessReport.BusninesDataItem
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.ReportDetailsFragmentBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ReportDetailsFragment : Fragment(), ApiResponse {
    private lateinit var binding: ReportDetailsFragmentBinding
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private lateinit var businessReportAdap: BussinessReportAdapter
    /**
     * Holds the last picked from date, starting at now; the from picker opens on it, so reopening
     * shows the previous pick.
     */
    private val fDate: Calendar = Calendar.getInstance()
    /**
     * Assigned in clickMethod; a picker reads it only when built on click, so it is set by then.
     */
    private  var fromDate: DatePickerDialog.OnDateSetListener? = null
    /**
     * Same role as fDate, for the to date.
     */
    private val tDate: Calendar = Calendar.getInstance()
    private  var toDate: DatePickerDialog.OnDateSetListener? = null

    /**
     * The adapter is built on this same list, so OnResponse changes it in place with clear and
     * addAll and then notifies, rather than assigning a new list.
     */
    private val reportList = ArrayList<BusninesDataItem>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // cTx is set here, before onCreateView, and is used by the pickers, the adapter and
        // ApiClient.
        this.cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ReportDetailsFragmentBinding.inflate(layoutInflater, container, false)
        // default_ below sets the title again from the same argument.
        binding.title.text = arguments?.getString("title").toString()
        binding.fDate.text = AppUtilis.getCurrentDate()
        binding.tDate.text = AppUtilis.getCurrentDate()
        // Loads today's report at once; OnResponse calls notifyDataSetChanged on
        // businessReportAdap, so setAdapter must have run before a response is delivered.
        collectorreport(
            AppUtilis.getCurrentDate().toString(),
            AppUtilis.getCurrentDate().toString(),
            requireArguments().getString("planeCode").toString(),
            requireArguments().getString("RptType").toString()
        )
        default_()
        clickMethod()
        setAdapter()

        return binding.root
    }

    private fun default_() {
        binding.title.text = requireArguments().getString("title")
    }

    private fun clickMethod() {
        binding.ivback.setOnClickListener { m ->
            Navigation.findNavController(m).popBackStack()
        }

        binding.fDate.setOnClickListener { view ->
            val fmdate = DatePickerDialog(
                cTx, fromDate, fDate[Calendar.YEAR], fDate[Calendar.MONTH],
                fDate[Calendar.DAY_OF_MONTH]
            )
            // Blocks any day after today.
            fmdate.datePicker.maxDate = System.currentTimeMillis()
            fmdate.show()
        }

        binding.tDate.setOnClickListener { view ->
            val date = DatePickerDialog(
                cTx, toDate, tDate[Calendar.YEAR], tDate[Calendar.MONTH],
                tDate[Calendar.DAY_OF_MONTH]
            )
            date.datePicker.maxDate = System.currentTimeMillis()
            date.show()
        }

        // Each dialog takes this listener only when it is built on click, so assigning it after
        // the click listeners still works.
        fromDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Store the picked date
            fDate[Calendar.YEAR] = year
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
            fDate[Calendar.MONTH] = monthOfYear
            fDate[Calendar.DAY_OF_MONTH] = dayOfMonth

            // Update the displayed date
            val sdf = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)
            // The show button and calculateTotalAmount read this label rather than the Calendar,
            // so it must stay in VIEW_DATE_FORMAT.
            binding.fDate.setText(sdf.format(fDate.time))
        }

        toDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Store the picked date
            tDate[Calendar.YEAR] = year
            tDate[Calendar.MONTH] = monthOfYear
            tDate[Calendar.DAY_OF_MONTH] = dayOfMonth

            // Update the displayed date
            val sdf = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)
            binding.tDate.setText(sdf.format(tDate.time))
        }
        // Sends the label text, so the server gets the dates as displayed, trimmed.
        binding.show.setOnClickListener {
            collectorreport(
                binding.fDate.text.toString().trim(),
                binding.tDate.text.toString().trim(),
                requireArguments().getString("planeCode").toString(),
                requireArguments().getString("RptType").toString()
            )
        }


    }


    fun setAdapter() {
        businessReportAdap = BussinessReportAdapter(cTx, reportList)
        binding.rvReport.adapter = businessReportAdap
    }

    /**
     * emiType receives the planeCode argument. A fresh ApiInterface is built on each call, and
     * request code 28 tags the result for OnResponse.
     */
    private fun collectorreport(fDate: String, toDate: String, emiType: String, RptType: String) {
        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.VISIBLE

        apiInterface = ApiClient.getApiInterFace(cTx)
        val userId = AppPreferences.getUSER_ID(cTx)
        val reportCall = apiInterface.collectorReport(userId, fDate, toDate, emiType, RptType)
        ApiClient.callApi(reportCall, this, 28)
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        Log.e("RESPONSE", response.toString())
        // Only results tagged 28 by collectorreport are handled.
        if (apiRequest == 28) {
            binding.sheemar.startShimmer()
            binding.sheemar.visibility = View.GONE
            // Clearing before parsing means a nonzero errorCode leaves the list empty, and the
            // notify below then shows no rows beside the error message.
            reportList.clear()
            val bRr = ApiClient.getPayload(BusinessReportResponse::class.java, response)
            if (bRr.errorCode == 0) {
                binding.tvError.visibility = View.GONE
                reportList.addAll(bRr.data)
                // Runs only on success, so after an error the total and range labels keep their
                // earlier text.
                calculateTotalAmount()
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = bRr.msg
            }
            businessReportAdap.notifyDataSetChanged()
        }
    }

    /**
     * Only hides the shimmer; the list, error text and totals stay as they were.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        Log.e("ERROR TESPONSE", errorResponse.toString())
        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.GONE
    }

    private fun calculateTotalAmount() {
        // Each totalAmount is turned into a string and parsed as a Double, so 150 and 250.5 give
        // 400.5; a missing planeCode makes !! throw, and "Emi" shows as EMI.
        binding.total.text =
            "Total ${requireArguments().getString("planeCode")!!.uppercase()} Busness Report :- ${
                reportList.sumOf { it.totalAmount.toString().toDouble() }
            }"

        // Both date labels are read back with VIEW_DATE_FORMAT, the format they are
        // shown in.
        binding.dateToDate.text =
            "${
                AppUtilis.changeDateFormat(
                    AppUtilis.VIEW_DATE_FORMAT,
                    "dd MMM yyyy",
                    binding.fDate.text.toString()
                )
            } TO ${
                AppUtilis.changeDateFormat(
                    AppUtilis.VIEW_DATE_FORMAT,
                    "dd MMM yyyy",
                    binding.tDate.text.toString()
                )
            }"
    }
}
