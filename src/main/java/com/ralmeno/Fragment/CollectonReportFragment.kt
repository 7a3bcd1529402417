/*
 * Shows a date-bounded EMI collection list, paid or due depending on the KEY_OPEN_FROM argument,
 * loaded from the server into a DueReportAdapter. onCreateView picks the mode in openFrom, which
 * sends an initial request for today and wires the search button, and then clickMethod builds the
 * two date-set listeners. Each request goes through emiDueCollection with request code 19. The
 * reply lands in OnResponse or OnError, which stop the shimmer and refill or keep dataDue, the
 * list the adapter displays. The fDate and tDate calendars carry the picker selections between
 * dialog openings.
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

import com.ralmeno.Adapter.DueReportAdapter
import com.ralmeno.Models.dueReport.DueDataItem
import com.ralmeno.Models.dueReport.DueDataResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.CollectonReportFragmentBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CollectonReportFragment : Fragment(), ApiResponse {
    private lateinit var cTx: Context
    private lateinit var dueRepoAdapter: DueReportAdapter
    private lateinit var binding: CollectonReportFragmentBinding
    private lateinit var apiInterface: ApiInterface
    private lateinit var fromDate: DatePickerDialog.OnDateSetListener
    private lateinit var toDate: DatePickerDialog.OnDateSetListener
    /**
     * Both calendars start at the current moment and keep the last picked day, so a reopened
     * picker starts on the previous choice.
     */
    private val fDate = Calendar.getInstance()
    private val tDate = Calendar.getInstance()
    /**
     * OnResponse refills this list in place and then notifies the adapter.
     */
    private val dataDue=ArrayList<DueDataItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Context is kept here for the pickers, the adapter and the API client, and onAttach
        // runs before onCreateView.
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CollectonReportFragmentBinding.inflate(layoutInflater, container, false)
        binding.sheemar.startShimmer()
        binding.sheemar.visibility=View.VISIBLE
        // openFrom runs before clickMethod. Its to-date click handler only reads toDate when
        // tapped, and by then clickMethod below has assigned it.
        openFrom()
        // Both labels start with today's date, so a search before any picking still sends a range.
        binding.fDate.setText(AppUtilis.getCurrentDate().toString())
        binding.tDate.setText(AppUtilis.getCurrentDate().toString())
        clickMethod()
        return binding.root
    }

    fun clickMethod(){
        // Picker months are zero-based like Calendar.MONTH, so they are stored unchanged. The
        // label is then re-rendered in VIEW_DATE_FORMAT with Locale.US, so the text does not vary
        // with the device locale.
        fromDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            fDate[Calendar.YEAR] = year
            fDate[Calendar.MONTH] = monthOfYear
            fDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            val sdf = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)
            binding.fDate.setText(sdf.format(fDate.time))
        }
        toDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            tDate[Calendar.YEAR] = year
            tDate[Calendar.MONTH] = monthOfYear
            tDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            val sdf = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)
            binding.tDate.setText(sdf.format(tDate.time))
        }
        // In both modes the from-date picker opens on the last chosen day and cannot go past
        // today. The to-date picker is set up in openFrom because its limit depends on the mode.
        binding.fDate.setOnClickListener {
            val fmdate = DatePickerDialog(
                cTx, fromDate, fDate[Calendar.YEAR],
                fDate[Calendar.MONTH],
                fDate[Calendar.DAY_OF_MONTH]
            )
            fmdate.datePicker.maxDate = System.currentTimeMillis()
            fmdate.show()
        }
        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }
    }

    private fun openFrom() {
        // Mode 1 is the paid list: the to-date is limited to today or earlier, and the plan is
        // sent as "LOAN PAID". For any value other than 1 or 2, no adapter is set and no request
        // is made.
        if (arguments?.get(ApiConstants.links.KEY_OPEN_FROM) == 1) {
            // total emi paid collection
            binding.tvTitle.text = "TOTAL PAID EMI COLLECTON"
            binding.tDate.setOnClickListener {
                val fmdate = DatePickerDialog(
                    cTx, toDate, tDate[Calendar.YEAR],
                    tDate[Calendar.MONTH],
                    tDate[Calendar.DAY_OF_MONTH]
                )
                fmdate.datePicker.maxDate = System.currentTimeMillis()
                fmdate.show()
            }
            dueRepoAdapter= DueReportAdapter(cTx,dataDue)
            binding.listPolicy.adapter=dueRepoAdapter
            // The initial load covers only today, and the !! throws if getCurrentDate returns
            // null.
            emiDueCollection("LOAN PAID", AppUtilis.getCurrentDate()!!, AppUtilis.getCurrentDate()!!)
            binding.search.setOnClickListener {
                binding.sheemar.startShimmer()
                binding.sheemar.visibility=View.VISIBLE
                // Search sends whatever text the two labels show, not the calendars, so the server
                // gets the same strings the user sees.
                emiDueCollection("LOAN PAID", binding.fDate.text.toString(), binding.tDate.text.toString())
            }
        } else if (arguments?.get(ApiConstants.links.KEY_OPEN_FROM) == 2) {
            // total emi due collection
            binding.tvTitle.text = "TOTAL DUE EMI COLLECTON"
            binding.tDate.setOnClickListener {
                val fmdate = DatePickerDialog(
                    cTx, toDate, tDate[Calendar.YEAR],
                    tDate[Calendar.MONTH],
                    tDate[Calendar.DAY_OF_MONTH]
                )
                fmdate.datePicker.minDate = System.currentTimeMillis()
                fmdate.show()
            }
            dueRepoAdapter= DueReportAdapter(cTx,dataDue)
            binding.listPolicy.adapter=dueRepoAdapter
            emiDueCollection("LOAN", AppUtilis.getCurrentDate()!!, AppUtilis.getCurrentDate()!!)
            binding.search.setOnClickListener {
                binding.sheemar.startShimmer()
                binding.sheemar.visibility=View.VISIBLE
                emiDueCollection("LOAN", binding.fDate.text.toString(), binding.tDate.text.toString())
            }
        }
    }

    /**
     * Builds a fresh API interface on each call and sends the stored user id, the date range and
     * the plan. The call is tagged 19 so OnResponse can recognise its reply.
     */
    private fun emiDueCollection(plan: String, fDate: String, tDate: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val deurport = apiInterface.deuEmiList(AppPreferences.getUSER_ID(cTx), fDate, tDate,plan)
        ApiClient.callApi(deurport, this, 19)
    }

    /**
     * Replies with codes other than 19 are ignored. For code 19 the shimmer stops before parsing,
     * so it ends even if parsing throws.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        if (apiRequest == 19) {
            Log.e("rrrrrr", response.toString())
            binding.sheemar.stopShimmer()
            binding.sheemar.visibility=View.GONE
            try {
                // Cleared, and the adapter told, before parsing, so a failed or error reply leaves
                // an empty list.
                dataDue.clear()
                dueRepoAdapter.notifyDataSetChanged()
                val dr = ApiClient.getPayload<DueDataResponse>(DueDataResponse::class.java, response)
                // A zero errorCode means success; any other shows tvError over the emptied list.
                if (dr.errorCode == 0) {
                    binding.tvError.visibility=View.GONE
                    dataDue.addAll(dr.dueData)
                    dueRepoAdapter.notifyDataSetChanged()
                    binding.listPolicy.visibility=View.VISIBLE
                }else{
                    binding.tvError.visibility=View.VISIBLE
                }
            } catch (e: Exception) {
                // A parse failure shows tvError with whatever text it already holds.
                binding.tvError.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Every request code is handled the same way here: the error text replaces tvError's content
     * and dataDue is left as it was, so entries from a previous result stay listed.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility=View.GONE
        binding.tvError.text=errorResponse.toString()
        binding.tvError.visibility=View.VISIBLE
    }
}
