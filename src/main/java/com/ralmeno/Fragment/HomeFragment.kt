/*
 * Shows the home screen: a greeting, a menu built from the server and a pie chart of dashboard
 * figures for the past month. onCreateView wires the fixed shortcuts, binds the adapter to the
 * shared names and icons lists, then starts two API calls. Their replies come back through
 * OnResponse, keyed by request code: 15 for the menu and 43 for the chart. The menu reply refills
 * the lists the adapter already holds, and the chart reply configures and fills the pie chart.
 * onResume reloads the profile picture each time the screen returns, and onClickMenu opens one
 * shared detail screen for whichever menu row was tapped.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.ralmeno.Adapter.HomeMenuAdapter
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.chartData.ChartDataResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.HomeFragmentBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing ApiResponse lets ApiClient.callApi hand replies back to this fragment, together
 * with the request code that was passed when the call was made.
 */
class HomeFragment : Fragment(), ApiResponse {
    private lateinit var binding: HomeFragmentBinding
    /**
     * Set in onAttach, which runs before onCreateView, so the view setup and both API calls can
     * use it.
     */
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private lateinit var hmMemnuAdapter: HomeMenuAdapter

    /**
     * names and icons are parallel lists: entry i of names goes with entry i of icons. These same
     * instances are passed to HomeMenuAdapter and are only cleared and refilled, never reassigned.
     */
    private val names = ArrayList<String>()
    private val icons = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(layoutInflater, container, false)
        // Prefixes the stored user name with a fixed greeting.
        binding.userName.text = "H! , ".plus(AppPreferences.getUserName(cTx))
        cliCkMethod()
        // Must run before getmenu, because the menu reply calls notifyDataSetChanged on
        // hmMemnuAdapter, and an uninitialised lateinit would throw there.
        setAdapter()
        getmenu()
        dashbord()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // The picture URL is IMAGE_URL followed by the stored picture name. The default
            // drawable shows while loading and on failure, and bypassing Glide's memory cache lets
            // a changed picture appear on return. Any exception is swallowed, so the header simply
            // keeps its current image.
            Glide.with(cTx).load(ApiConstants.IMAGE_URL + AppPreferences.getUserPic(cTx))
                .placeholder(R.drawable.user_name).error(R.drawable.user_name).centerCrop()
                .skipMemoryCache(true)
                .into(binding.user)
            Log.e("TTTRTT", AppPreferences.getUserPic(cTx).toString())
        } catch (e: Exception) {

        }
    }

    private fun cliCkMethod() {
        binding.llLoanCal.setOnClickListener {
            val bundle = Bundle()
            // KEY_OPEN_FROM tells the destination which shortcut opened it. The due and paid
            // shortcuts share collectonReportFragment and are told apart only by 2 versus 1.
            bundle.putInt(ApiConstants.links.KEY_OPEN_FROM, 1)
            Navigation.findNavController(it).navigate(R.id.loanCalculatorFragment, bundle)
        }
        binding.LlLoanHistory.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.trackLoanHistoryFragment)
        }
        binding.llDueCollecton.setOnClickListener {
            val bundl = Bundle()
            bundl.putInt(ApiConstants.links.KEY_OPEN_FROM, 2)
            Navigation.findNavController(it).navigate(R.id.collectonReportFragment, bundl)
        }
        binding.trackPaidCollecton.setOnClickListener {
            val bund = Bundle()
            bund.putInt(ApiConstants.links.KEY_OPEN_FROM, 1)
            Navigation.findNavController(it).navigate(R.id.collectonReportFragment, bund)
        }
    }


    private fun setAdapter() {
        hmMemnuAdapter = HomeMenuAdapter(cTx, names, icons, this)
        binding.rvItems.adapter = hmMemnuAdapter
    }

    private fun getmenu() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val body = HashMap<String, String>()
        // Sends the stored user id and a fixed collector user type. Request code 15 routes the
        // reply to the menu branch of OnResponse.
        body["UserID"] = AppPreferences.getUSER_ID(cTx)
        body.put("USerType", "COLLECTOR")
        val call = apiInterface.getmenu(body)
        ApiClient.callApi(call, this, 15)
    }

    /**
     * Builds a date range from one month ago to today. Calendar.add clamps the day, so 31 March
     * minus one month becomes the last day of February.
     */
    private fun dashbord() {

        // Create a Calendar instance to get the current date
        val calendar = Calendar.getInstance()

        // Set the current date
        calendar.time = Date()

        // Subtract 1 month from the current date
        calendar.add(Calendar.MONTH, -1)
        var sdf: SimpleDateFormat = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)

        apiInterface = ApiClient.getApiInterFace(cTx)
        // The start date is formatted with VIEW_DATE_FORMAT, while the end date comes from
        // AppUtilis.getCurrentDate(). "LOANCOUNT" is sent as the last argument.
        val dash = apiInterface.dashbordeDetails(
            AppPreferences.getUSER_ID(cTx),
            sdf.format(calendar.time),
            AppUtilis.getCurrentDate().toString(),
            "LOANCOUNT"
        )
        // Request code 43 routes the reply to the chart branch of OnResponse.
        ApiClient.callApi(dash, this, 43)
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        Log.e("TTTTTT", response.toString())
        // Any request code other than 15 or 43 is ignored.
        when (apiRequest) {
            15 -> {
                // Clearing first means a repeated menu reply replaces the entries instead of
                // appending duplicates.
                names.clear()
                icons.clear()
                try {
                    val obj = JSONObject(response.toString())
                    // An Error_Code of 0 means success. Only then is the shimmer placeholder
                    // stopped and hidden; otherwise it keeps running and a toast is shown.
                    if (obj.getInt("Error_Code") == 0) {
                        binding.sheemar.stopShimmer()
                        binding.sheemar.visibility = View.GONE
                        val array = obj.getJSONArray("Data")
                        for (i in 0..<array.length()) {
                            val menu = array.getJSONObject(i)
                            val menuName = menu.getString("ImgName")
                            // ImgName chooses the local drawable. A name is added only together
                            // with its icon, which keeps both lists the same length. Any ImgName
                            // not listed here is skipped entirely.
                            when (menuName) {
                                "loan_section" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.loan_section)
                                }

                                "investment" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.fd)
                                }

                                "savings_account" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.saving_account)
                                }

                                "Pay_Section" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.investment)
                                }

                                "new_request" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.new_request)
                                }

                                "query_account" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.query_account)
                                }

                                "renewal" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.renewals)
                                }

                                "orc" -> {
                                    names.add(menu.getString("MenuName"))
                                    icons.add(R.drawable.orc)
                                }
                            }
                        }
                        // A single refresh after the loop redraws the whole list at once.
                        hmMemnuAdapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            context,
                            "YOU DO NOT HAVE MENU PERMISSIONS",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: JSONException) {
                    // A malformed menu response or a missing key leaves the menu with the entries
                    // read so far.
                    e.printStackTrace()
                    hmMemnuAdapter.notifyDataSetChanged()
                }
            }

            43 -> {
                try {
                    // Parse the chart payload
                    val cDr: ChartDataResponse? = ApiClient.getPayload(ChartDataResponse::class.java, response)
                    // Check if cDr is not null and status is success
                    if (cDr != null && cDr.errorCode== 0) {


                        // With percent values on, each slice shows its share of the total. For
                        // example, values 30 and 10 display as 75 and 25, with PercentFormatter
                        // adding the percent sign.
                        binding.chart.setUsePercentValues(true)
                        binding.chart.getDescription().setEnabled(false)
                        binding.chart.setCenterText(cTx.resources.getString(R.string.develop))
                        binding.chart.setDrawRoundedSlices(true)
                        binding.chart.setDrawHoleEnabled(true)
                        binding.chart.setHoleColor(Color.WHITE)
                        binding.chart.setTransparentCircleColor(Color.WHITE)
                        binding.chart.setTransparentCircleAlpha(110)
                        // Adjust hole radius
                        binding.chart.holeRadius = 50f
                        // Adjust transparent circle radius
                        binding.chart.transparentCircleRadius = 61f
                        // to set data in middle
                        binding.chart.setDrawCenterText(true)
                        // Set touch rotation
                        binding.chart.isRotationEnabled = true
                        // Finally tap to seperate data
                        binding.chart.isHighlightPerTapEnabled = true
                        // Moves the center text up by 10 so it sits slightly above the middle of
                        // the hole.
                        binding.chart.setCenterTextOffset(0f, -10f)


                        // Set up PieDataSet
                        val values: MutableList<PieEntry> = ArrayList()
                        // Each chart item becomes one slice, with its value converted to Float and
                        // dataField as the slice label. Any exception during this conversion lands
                        // in the catch below, and the chart then gets no data.
                        for (item in cDr.chartData) {
                            val value = item.datavalue
                            val label = item.dataField
                            values.add(PieEntry(value.toFloat(), label))
                        }

                        // The data set's label is the app name string, and this label is what the
                        // legend shows for the set.
                        val dataSet = PieDataSet(values, cTx.resources.getString(R.string.app_name))
                        dataSet.sliceSpace = 3f
                        dataSet.selectionShift = 5f
                        // Value labels are drawn outside the slices, leaving the slice interiors
                        // for the magenta entry labels set further down.
                        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;
                        // The colours from the five templates plus holo blue are concatenated into
                        // one list. MPAndroidChart cycles through this list by slice index, so
                        // colours repeat once the slices outnumber them.
                        val colors = ArrayList<Int>()

                        // Add colors from ColorTemplate
                        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
                        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
                        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
                        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
                        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

                        // Finally add the default holo color
                        colors.add(ColorTemplate.getHoloBlue())

                        // Set colors
                        dataSet.colors = colors

                        // Set up PieData
                        val data = PieData(dataSet)
                        data.setValueFormatter(PercentFormatter(binding.chart))
                        data.setValueTextColor(Color.BLUE)


                        // Set data to PieChart
                        binding.chart.setData(data)

                        // refresh all
                        binding.chart.invalidate();


                        // A 100 ms vertical animation is run after the data has been set, so the
                        // new slices animate in.
                        binding.chart.animateY(100,Easing.EaseInOutQuad)


                        // Centers the legend horizontally below the chart, in one row with entries
                        // spaced 7 apart.
                        val l: Legend = binding.chart.getLegend()
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // Center horizontally
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL); // Horizontal orientation
                        l.setDrawInside(false); // Draw outside the chart area
                        l.setXEntrySpace(7f); // Horizontal space between legend entries
                        l.setYEntrySpace(0f); // Vertical space between legend entries
                        l.setYOffset(10f); // Y offset of the legend

                        binding.chart.setEntryLabelColor(Color.MAGENTA);
                        binding.chart.setEntryLabelTextSize(12f);



                    } else {
                        // Logs the server's errorCode, or "Unknown error" when the payload could
                        // not be read.
                        Log.e("ChartData", "Error fetching chart data: ${cDr?.errorCode ?: "Unknown error"}")
                    }


                } catch (e: Exception) {
                    // Any parsing or chart exception is logged here, and the chart keeps whatever
                    // state it had before.
                    Log.e("ChartData", "Error reading chart data", e)
                }

            }
        }
    }

    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // Shows the raw error text for both requests. A failed menu request leaves the shimmer
        // running.
        Toast.makeText(cTx, errorResponse, Toast.LENGTH_SHORT).show()
    }

    /**
     * Receives a row position p, which must be a valid index into names. The tapped menu name is
     * passed as a string under the same KEY_OPEN_FROM key that the shortcuts fill with an int.
     */
    fun onClickMenu(m: View, p: Int) {
        var bundle = Bundle()
        bundle.putString(ApiConstants.links.KEY_OPEN_FROM, names[p])
        Navigation.findNavController(m).navigate(R.id.theFatherFragment, bundle)
    }

    /**
     * Shows a fixed "temporarily unavailable" dialog. Both button callbacks are empty, so a click
     * triggers nothing further in this fragment.
     */
    private fun popup() {
        CustomDailog.Dailog(
            "N", "FAILD!", "SORRY", "Temporarily unavailable", "", "CANCEL", getActivity(),
            object : DailogInterface {
                override fun onPositaveBtnClick() {

                }

                override fun onNagitaveBtnClick() {

                }
            })
    }
}
