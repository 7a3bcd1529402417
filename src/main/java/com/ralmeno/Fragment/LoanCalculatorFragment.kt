/*
 * Estimates a flat-interest loan from three sliders and shows the result as text and as a
 * two-slice pie chart, with slider limits taken from loan schemes fetched over the network. When
 * the view is created, the fragment requests the scheme list, and OnResponse routes each reply by
 * its request code. Code 27 fills the spinner and a parallel id list; code 25 sets the slider
 * ranges for the chosen scheme and then runs loanCalculate. Choosing a spinner entry sends request
 * 25 for the id at the same index. loanCalculate and the slider label formatters share
 * totalInterest, which setData3 reads, so each recalculation must assign it before the chart is
 * redrawn.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.LoanCalculatorFragmentBinding

import java.text.DecimalFormat

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment passes itself to ApiClient.callApi, so replies reach OnResponse or OnError with the
 * integer code given at that call.
 */
class LoanCalculatorFragment : Fragment() ,ApiResponse{
    private lateinit var binding : LoanCalculatorFragmentBinding
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private var emi = 0.0f
    /**
     * Holds the last computed total interest, which is n times the EMI minus the principal. It is
     * written by loanCalculate and by all three label formatters, and read by setData3 for the
     * chart's second slice.
     */
    var totalInterest =0.0f

    /**
     * Scheme names and scheme ids are filled together in the same loop, so position i of the
     * spinner maps to loanSchemeIdList[i].
     */
    private val loanSchemeList: ArrayList<String> = ArrayList()
    private val loanSchemeIdList: ArrayList<String> = ArrayList()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept from attach because the API client, the connectivity check and the
        // spinner adapter all need it before or outside onCreateView.
        cTx=context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanCalculatorFragmentBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // allLoanScheme only starts the request; the spinner is filled later in OnResponse, so
        // chart setup and listeners are ready before any reply arrives.
        allLoanScheme()
        chartdata()
        clickmethod()


        return binding.root

    }
    private fun clickmethod(){
        val df = DecimalFormat()
        df.maximumFractionDigits = 0;
        (binding.back).setOnClickListener{
            Navigation.findNavController(it).popBackStack()
        }
        // Android's Spinner also reports its initial selection once an adapter is set, so the
        // first scheme's details are usually requested without a tap.
        binding.spnLoanType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?,
                    i: Int, l: Long
                ) {
                    if (AppUtilis.checkConnectivity(cTx)!!) {
                        // The position indexes the id list, which is built in the same order as
                        // the spinner's names.
                        loanSchemeDetails(loanSchemeIdList[i])

                    } else {
                        // Without a connection, only a one-button popup is shown, and the sliders
                        // keep whatever range they last had.
                        PopupClass.showPopUpWithTitleMessageOneButton(
                            requireActivity(),
                            "OK",
                            "",
                            "Sorry!!Internet Connection needed",
                            "",
                            object : PopupCallBackOneButton {
                                override fun onFirstButtonClick() {
                                }
                            })
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Runs after a scheme's slider ranges are applied. It writes the current values into the text
     * fields and computes EMI = (P + P*(r/100)/12*n)/n, a flat monthly rate on the full principal.
     * Example: P=120000, r=12, n=12 gives monthly interest 1200, total interest 14400, EMI
     * 134400/12 = 11200. It then installs label formatters that redo the same sums whenever a
     * slider draws its value label.
     */
    private fun loanCalculate(){
        val df = DecimalFormat()
        // Setting maximumFractionDigits to 0 rounds every shown amount to whole units; the default
        // grouping still inserts separators such as 120,000.
        df.maximumFractionDigits = 0;

        binding.loanAmount.setText(df.format(binding.loanAmountSlider.value))
        binding.rateOfInterest.setText(df.format(binding.rateOfInterestSlider.value))
        binding.loanTanure.setText(df.format(binding.loanTanureSlider.value))
        binding.MonthlyEmi.setText(df.format
            ((binding.loanAmountSlider.value+(binding.loanAmountSlider.value*(binding.rateOfInterestSlider.value/100)/12)*binding.loanTanureSlider.value)/binding.loanTanureSlider.value)+" \u20b9")

        // The expression is n*EMI - P, which reduces to P*(r/100)/12*n. In the example above this
        // is 12*11200 - 120000 = 14400. Tenure must be non-zero, because EMI divides by it.
        totalInterest=((binding.loanTanureSlider.value*((binding.loanAmountSlider.value
                        +(binding.loanAmountSlider.value
                        *(binding.rateOfInterestSlider.value/100)/12)
                        *binding.loanTanureSlider.value)
                        /binding.loanTanureSlider.value))
                        -binding.loanAmountSlider.value)
        binding.totalInterest.setText(df.format(totalInterest)+" \u20b9")
        binding.totalAmount.setText(df.format(binding.loanAmountSlider.value+totalInterest)+" \u20b9")
        Log.e("LOAN AMOUNT IN", (binding.loanAmountSlider.value+totalInterest).toString())

        // The pie's two slices are the loan slider value and totalInterest, so it must be updated
        // before this call.
        setData3(2,100f)
        // Label formatters run while a slider draws its label, so each one updates the texts and
        // the chart as a side effect and returns the label string.
        binding.loanAmountSlider.setLabelFormatter {value->
            val df = DecimalFormat()
            df.maximumFractionDigits = 0;
            binding.MonthlyEmi.setText(df.format
                ((value+(value
                        *(binding.rateOfInterestSlider.value/100)/12)*binding.loanTanureSlider.value)/binding.loanTanureSlider.value)+" \u20b9")

            // The thousands separators are stripped here, so the amount field shows plain digits
            // such as 120000.
            binding.loanAmount.setText(df.format(value).replace(",",""))
            // totalInterest reads the sliders, not the value passed in, so it can lag one
            // label draw behind the EMI shown above.
            totalInterest=((binding.loanTanureSlider.value*((binding.loanAmountSlider.value
                    +(binding.loanAmountSlider.value
                    *(binding.rateOfInterestSlider.value/100)/12)
                    *binding.loanTanureSlider.value)
                    /binding.loanTanureSlider.value))
                    -binding.loanAmountSlider.value)
            binding.totalInterest.setText(df.format(totalInterest)+" \u20b9")
            binding.totalAmount.setText(df.format(totalInterest+value).replace(",","")+" \u20b9")

            setData3(2,100f)


            "Rs ${df.format(value)}"

        }
        // The EMI uses the tenure value passed in, while totalInterest and the totals read the
        // slider's stored tenure.
        binding.loanTanureSlider.setLabelFormatter {value->
            val df = DecimalFormat()
            df.maximumFractionDigits = 0;
            binding.MonthlyEmi.setText(df.format
                ((binding.loanAmountSlider.value+(binding.loanAmountSlider.value
                        *(binding.rateOfInterestSlider.value/100)/12)*value)/value)+" \u20b9")
            binding.loanTanure.setText(df.format(value).replace(",",""))
            totalInterest=((binding.loanTanureSlider.value*((binding.loanAmountSlider.value
                    +(binding.loanAmountSlider.value
                    *(binding.rateOfInterestSlider.value/100)/12)
                    *binding.loanTanureSlider.value)
                    /binding.loanTanureSlider.value))
                    -binding.loanAmountSlider.value)
            binding.totalInterest.setText(df.format(totalInterest)+" \u20b9")
            binding.totalAmount.setText(df.format(binding.loanAmountSlider.value+totalInterest)+" \u20b9")
            Log.e("TOTAL", (totalInterest+binding.loanAmountSlider.value).toString())
            setData3(2,100f)

            "${df.format(value)} "

        }
        // The returned label is the bare rate without a percent sign; the rate field gets the same
        // digits with separators removed.
        binding.rateOfInterestSlider.setLabelFormatter {value->
            val df = DecimalFormat()
            df.maximumFractionDigits = 0;
            // Only the monthly EMI uses the passed rate; totalInterest uses the slider's stored rate.
            binding.MonthlyEmi.setText(df.format
                ((binding.loanAmountSlider.value+(binding.loanAmountSlider.value
                        *(value/100)/12)*binding.loanTanureSlider.value)/binding.loanTanureSlider.value)+" \u20b9")

            binding.rateOfInterest.setText(df.format(value).replace(",",""))
            totalInterest=((binding.loanTanureSlider.value*((binding.loanAmountSlider.value
                    +(binding.loanAmountSlider.value
                    *(binding.rateOfInterestSlider.value/100)/12)
                    *binding.loanTanureSlider.value)
                    /binding.loanTanureSlider.value))
                    -binding.loanAmountSlider.value)
            binding.totalInterest.setText(df.format(totalInterest)+" \u20b9")
            binding.totalAmount.setText(df.format(binding.loanAmountSlider.value+totalInterest)+" \u20b9")
            setData3(2,100f)


            df.format(value)

        }

    }
    /**
     * Sets up the chart once. With percent values turned on, each slice is shown as its share of
     * the sum of both slices rather than as an amount. The legend is placed vertically to the
     * right, outside the pie.
     */
    private fun chartdata() {



        binding.chart.setUsePercentValues(true)
        binding.chart.getDescription().setEnabled(false)
        binding.chart.setCenterText("Developed By\nACME")
        binding.chart.setDrawRoundedSlices(false)
        binding.chart.setDrawHoleEnabled(true)
        binding.chart.setHoleColor(Color.WHITE)
        binding.chart.setTransparentCircleColor(Color.WHITE)
        binding.chart.setTransparentCircleAlpha(110)
        // The hole radius of 50 and the transparent ring of 61 are percentages of the pie radius,
        // leaving a thin translucent band around the center text.
        binding.chart.setHoleRadius(50f)
        binding.chart.setTransparentCircleRadius(61f)
        binding.chart.setDrawCenterText(true)
        binding.chart.setRotationEnabled(true)
        binding.chart.setHighlightPerTapEnabled(true)
        binding.chart.setCenterTextOffset(0f, -10f)

        binding.chart.animateY(100, Easing.EaseInOutQuad)
        val l = binding.chart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 10f
        // entry label styling

        binding.chart.setEntryLabelColor(Color.WHITE)
        binding.chart.setEntryLabelTextSize(12f)

    }
    /**
     * Rebuilds the dataset from scratch on each call, with the loan slider's value and
     * totalInterest as the two entries. count and range do not shape the entries; range is only
     * logged.
     */
    private fun setData3(count: Int, range: Float) {




        Log.e("hhh",binding.loanAmountSlider.value.toString() + "")
        Log.e("hhhndhddhd",totalInterest.toString() + "")
        Log.e("range", range.toString()+ "")
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()


        // With P=120000 and interest 14400, the percent formatter shows about 89.3% for this slice
        // and 10.7% for the interest slice.
        entries.add(PieEntry(binding.loanAmountSlider.value
            , "Loan Amount(%)"))
        entries.add(PieEntry(totalInterest, "Interest(%)"))

        val dataSet = PieDataSet(entries, "Calculated Interest for Loan Amount")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setColors(*ColorTemplate.MATERIAL_COLORS)



        val data = PieData(dataSet)
        // PercentFormatter bound to the chart appends "%" to the percentage values the chart
        // computes.
        data.setValueFormatter(PercentFormatter(binding.chart))
        data.setValueTextColor(Color.BLUE)

        // Setting new data and then calling invalidate redraws the pie right away; without
        // invalidate, the old slices would stay until the next layout pass.
        binding.chart.setData(data)

        binding.chart.invalidate()

    }
    /**
     * Request code 27 tells OnResponse to parse the reply as the scheme list.
     */
    private fun allLoanScheme() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val scDeatils = apiInterface.allLoanScheme()
        ApiClient.callApi(scDeatils, this, 27)
    }

    /**
     * Request code 25 tells OnResponse to parse the reply as the ranges for this one scheme id.
     */
    private fun loanSchemeDetails(schemeId: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val scDeatils = apiInterface.loanSchemeDetails(schemeId)
        ApiClient.callApi(scDeatils, this, 25)
    }


    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            27->{
                try {
                    val jsonObject = JSONObject(response)
                    // Both lists are cleared before parsing, so a repeated reply replaces the
                    // schemes rather than appending duplicates. If the "Data" array is missing,
                    // the JSONException is caught after the clear, and the spinner keeps its old
                    // adapter.
                    loanSchemeList.clear()
                    loanSchemeIdList.clear()
                    val jsonArray = jsonObject.getJSONArray("Data")
                    for (i in 0 until jsonArray.length()) {
                        val `object` = jsonArray.getJSONObject(i)
                        // optString yields an empty string for a missing key, so an entry without
                        // LoanName or LoanTableNo still keeps both lists the same length.
                        loanSchemeList.add(`object`.optString("LoanName"))
                        loanSchemeIdList.add(`object`.optString("LoanTableNo"))
                    }

                    val loanListAdptr = ArrayAdapter(
                        cTx, android.R.layout.simple_spinner_item,
                        loanSchemeList
                    )
                    binding.spnLoanType.adapter = loanListAdptr

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            25 -> {
                Log.e("SCHEMEDETAILS",response.toString())


                val jsonObject = JSONObject(response)
                // Only an Error_Code of "0" applies the scheme; any other code leaves the sliders
                // and labels unchanged and skips the calculation.
                if (jsonObject.optString("Error_Code").equals("0")) {
                    val jsonObject1 = jsonObject.getJSONObject("Data")
                    try{
                        // valueTo is set before the value and valueFrom, so the amount slider
                        // starts at the scheme's minimum amount.
                        binding.loanAmountSlider.valueTo=(jsonObject1.optDouble("MaxAmount").toFloat())
                        binding.loanAmountSlider.value= (jsonObject1.optDouble("MinAmount").toFloat())
                        binding.loanAmountSlider.valueFrom= (jsonObject1.optDouble("MinAmount").toFloat())

                        // When the minimum and maximum terms are equal, the tenure slider is
                        // disabled with the range 0 to MaxTerm and stays fixed at MaxTerm.
                        if (jsonObject1.optInt("MinTerm")==jsonObject1.optInt("MaxTerm")){
                            binding.loanTanureSlider.isEnabled=(false)
                            binding.loanTanureSlider.valueFrom=(0f)
                            binding.loanTanureSlider.value=(jsonObject1.optInt("MaxTerm").toFloat())
                            binding.loanTanureSlider.valueTo=(jsonObject1.optInt("MaxTerm").toFloat())
                        }else{
                            binding.loanTanureSlider.isEnabled=(true)
                            binding.loanTanureSlider.valueFrom= (jsonObject1.optInt("MinTerm").toFloat())
                            binding.loanTanureSlider.value= (jsonObject1.optInt("MinTerm").toFloat())
                            binding.loanTanureSlider.valueTo=(jsonObject1.optInt("MaxTerm").toFloat())
                        }
                        // The rates are compared as doubles with equals. Equal rates disable the
                        // slider at MaxROI; otherwise it starts at MinROI.
                        if (jsonObject1.optDouble("MinROI").equals(jsonObject1.optDouble("MaxROI"))){
                            binding.rateOfInterestSlider.isEnabled=(false)
                            binding.rateOfInterestSlider.valueFrom=(0f)
                            binding.rateOfInterestSlider.value=(jsonObject1.optDouble("MaxROI").toFloat())
                            binding.rateOfInterestSlider.valueTo=(jsonObject1.optDouble("MaxROI").toFloat())
                        }else{
                            binding.rateOfInterestSlider.isEnabled=(true)
                            binding.rateOfInterestSlider.valueFrom= (jsonObject1.optDouble("MinROI").toFloat())
                            binding.rateOfInterestSlider.value= (jsonObject1.optDouble("MinROI").toFloat())
                            binding.rateOfInterestSlider.valueTo=(jsonObject1.optDouble("MaxROI").toFloat())
                        }

                    }catch (e:IllegalStateException){

                    }



                    // The scheme's Mode text labels both the tenure heading and the
                    // periodic-payment caption.
                    binding.tvLoanTenure.text="Loan Tenure(" + jsonObject1.optString("Mode")+")"
                    binding.tvMlDly.text=jsonObject1.optString("Mode")
                    loanCalculate()

                }
            }

        }
    }

    /**
     * Failed requests are ignored; the spinner and sliders keep their previous state.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {

    }
}
