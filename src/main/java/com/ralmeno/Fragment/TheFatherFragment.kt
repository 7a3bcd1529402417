/*
 * Shows a menu for one section, chosen by the string under KEY_OPEN_FROM in the fragment
 * arguments, and sends each row to its own screen. onCreateView clears two parallel lists of
 * labels and drawable ids, sets the title, and lets openFrom pick an Add method that fills both
 * lists. It then builds FatherAdapter over the filled lists. NextPageWithVal reads the same
 * argument again and turns a zero-based row position into a navigation call with a bundle. Row
 * positions depend on the order in which each Add method appends.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Adapter.FatherAdapter
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Network.ApiConstants
import com.ralmeno.R
import com.ralmeno.databinding.TheFatherFragmentBinding

/**
 * Hosts the section menu and is passed to FatherAdapter as well. The menu content depends only on
 * the arguments and the section's Add method, so the fragment keeps no other state.
 */
class TheFatherFragment : Fragment() {
    /**
     * name and images are parallel lists: name[i] is shown with images[i]. Each Add method appends
     * one label and then one drawable, so both lists always have the same size.
     */
    private val name = ArrayList<String>()
    private val images = ArrayList<Int>()
    private lateinit var faAdapter: FatherAdapter
    private lateinit var binding: TheFatherFragmentBinding
    /**
     * Set in onAttach, which Android runs before onCreateView, so it is ready when setAdapter
     * builds the adapter.
     */
    private lateinit var cTx: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TheFatherFragmentBinding.inflate(layoutInflater, container, false)
        // The fragment instance and these fields survive while its view is destroyed and rebuilt,
        // for example when the user comes back from the back stack. Without clearing, every
        // rebuild would append the section's rows again and show duplicates.
        name.clear()
        images.clear()

        // The raw "openfrom" argument is the title until `openFrom` sets the section's
        // upper-case one.
        default_()
        // If the argument matches no branch, both lists stay empty and the title keeps the raw
        // argument text that default_ set.
        openFrom()
        // This runs after the lists are filled, so the adapter is built over the section's rows.
        setAdapter()
        clickMethod()

        return binding.root
    }

    private fun default_() {
        // requireArguments throws if the fragment was created without arguments. A missing key
        // gives a null string, which leaves the title empty.
        binding.title.text = requireArguments().getString(ApiConstants.links.KEY_OPEN_FROM)
    }

    private fun clickMethod() {
        binding.back.setOnClickListener {
            // Returns to the previous navigation destination, which is normally the screen that
            // opened this menu.
            Navigation.findNavController(it).popBackStack()
        }
    }

    private fun setAdapter() {
        // The fragment is passed along with the context and both lists, so the adapter holds a
        // reference to this fragment.
        faAdapter = FatherAdapter(cTx, name, images, this@TheFatherFragment)
        binding.rvAllDest.adapter = faAdapter
    }

    private fun openFrom() {
        // The match is an exact, case-sensitive string compare, so "renewal" would fall through to
        // the empty menu.
        when (requireArguments().getString(ApiConstants.links.KEY_OPEN_FROM)) {
            "Renewal" -> {
                binding.title.text = "RENEWAL"
                addRenewalList()
            }
            // Add Renewal List on Array List
            "Query Account" -> {
                binding.title.text = "QUERY ACCOUNT"
                AddQueryAccountList()
            }
            //Add Query Account on Array List
            "Savings Account" -> {
                binding.title.text = "SAVINGS ACCOUNT"
                addSbAccountList()
            }
            //Add Sb Account on Array List
            "Investment" -> {
                binding.title.text = "INVESTMENT"
                AddInvetment()
            }
            // Add Invetment on Array List
            "Loan Section" -> {
                binding.title.text = "LOAN SECTION"
                AddLoanSection()
            }
            // Add Loan Section on Array List
            "ORC" -> {
                binding.title.text = "ORC"
                AddOrcList()
            }
            // ADD ORC List on Array List
            "Pay Section" -> {
                binding.title.text = "PAY SECTION"
                AddPaySection()
            }
            // ADD Pay Section on Array List
            "New Request" -> {
                binding.title.text = "NEW REQUEST"
                AddNewRequest()
            }
            // ADD NewRequest List on Array List
        }
    }

    /**
     * Member Join is position 0 and Member Kyc is position 1 under "New Request" in
     * NextPageWithVal.
     */
    private fun AddNewRequest() {
        name.add("Member Join")
        images.add(R.drawable.member_joining)
        name.add("Member Kyc")
        images.add(R.drawable.signature)
    }

    /**
     * Only positions 0 and 1 are appended here, so the position 2 branch in NextPageWithVal never
     * gets a matching row.
     */
    private fun AddLoanSection() {
        name.add("New Loan Requisition")
        images.add(R.drawable.new_loan)
        name.add("Group Loan Requisition")
        images.add(R.drawable.member_joining)
    }

    /**
     * A single row, so only position 0 can reach the ORC destination.
     */
    private fun AddOrcList() {
        name.add("Own Downline ORC")
        images.add(R.drawable.orc)
    }

    /**
     * EMI, non-EMI and group loan payments take positions 0, 1 and 2.
     */
    private fun AddPaySection() {
        name.add("EMI Payment")
        images.add(R.drawable.loan_emi)
        name.add("Non Emi Payment")
        images.add(R.drawable.non_emi)
        name.add("Group Loan Emi Payment")
        images.add(R.drawable.group_icon)
    }

    /**
     * DRD, RD and FD take positions 0, 1 and 2, and each maps to the same investmentFragment with
     * a different "type".
     */
    private fun AddInvetment() {
        name.add("Daily Recurring Deposit")
        images.add(R.drawable.deposit)
        name.add("Recurring Deposit")
        images.add(R.drawable.rd)
        name.add("Fixed Deposit")
        images.add(R.drawable.fd)
    }

    /**
     * Position 0 opens the EMI loan statement and position 1 opens the non-EMI loan statement.
     */
    private fun AddQueryAccountList() {
        name.add("Loan EMI")
        images.add(R.drawable.loan_emi)
        name.add("Loan NONEMI")
        images.add(R.drawable.non_emi)
    }

    /**
     * Flexi Renewal reuses the fd drawable. Its position, 2, selects the "Flexi" type.
     */
    private fun addRenewalList() {
        name.add("Daily Renewal")
        images.add(R.drawable.daily_renewal)
        name.add("Monthly Renewal")
        images.add(R.drawable.monthly_renewal)
        name.add("Flexi Renewal")
        images.add(R.drawable.fd)
    }

    /**
     * Fund Withdrawal and Fund Deposit share one icon and, in NextPageWithVal, one destination.
     */
    private fun addSbAccountList() {
        name.add("Account Opening")
        images.add(R.drawable.account_opening)
        name.add("Fund Withdrawal")
        images.add(R.drawable.fund_transfer)
        name.add("Fund Deposit")
        images.add(R.drawable.fund_transfer)
        name.add("Account Statement")
        images.add(R.drawable.accountstatement)
    }

    /**
     * p is the zero-based row position and m is any view inside the navigation host, which is used
     * to find the NavController. The section is re-read from the arguments rather than stored. A
     * position with no branch does nothing. For example, "Savings Account" with p = 3 opens
     * sbAccountStatementFragment with type "statement".
     */
    fun NextPageWithVal(p: Int, m: View) {
        when (requireArguments().getString(ApiConstants.links.KEY_OPEN_FROM)) {
            "Renewal" -> {
                when (p) {
                    0 -> {
                        val args = Bundle()
                        args.putString("title", "DAILY RENEWAL")
                        args.putString("type", "DRD")
                        // The destination bundle reuses the KEY_OPEN_FROM key, but with an Int
                        // that marks the collection kind, not this fragment's section string.
                        args.putInt(
                            ApiConstants.links.KEY_OPEN_FROM,
                            ApiConstants.links.KEY_OPEN_FROM_DRD_COLLECTION
                        )
                        Navigation.findNavController(m)
                            .navigate(R.id.emiNonEmiCollectonFragment, args)
                    }
                    1 -> {
                        val argu = Bundle()
                        argu.putString("title", "MONTHLY RENEWAL")
                        argu.putString("type", "RD")
                        argu.putInt(
                            ApiConstants.links.KEY_OPEN_FROM,
                            ApiConstants.links.KEY_OPEN_FROM_RD_COLLECTION
                        )
                        Navigation.findNavController(m)
                            .navigate(R.id.emiNonEmiCollectonFragment, argu)
                    }
                    2 -> {
                        val arg = Bundle()
                        arg.putString("title", "FLEXI RENEWAL")
                        arg.putString("type", "Flexi")
                        // Flexi renewal passes the same RD collection code as monthly renewal, so
                        // only "type" tells the two apart on emiNonEmiCollectonFragment.
                        arg.putInt(
                            ApiConstants.links.KEY_OPEN_FROM,
                            ApiConstants.links.KEY_OPEN_FROM_RD_COLLECTION
                        )
                        Navigation.findNavController(m)
                            .navigate(R.id.emiNonEmiCollectonFragment, arg)
                    }
                }
            }
            "Query Account" -> {
                when (p) {
                    0 -> {
                        // The Emi and NonEmi statements share queryFragment, so only "type" and
                        // "title" differ between them.
                        val bindl = Bundle()
                        bindl.putString("type", "Emi")
                        bindl.putString("title", "LOAN STATEMENT")
                        Navigation.findNavController(m)
                            .navigate(R.id.queryFragment, bindl)
                    }
                    1 -> {
                        val bindl = Bundle()
                        bindl.putString("type", "NonEmi")
                        bindl.putString("title", "NON EMI LOAN STATEMENT")
                        Navigation.findNavController(m)
                            .navigate(R.id.queryFragment, bindl)
                    }
                }
            }
            "Savings Account" -> {
                when (p) {
                    0 -> {
                        val myBundle = Bundle()
                        myBundle.putString("title", "SAVINGS ACCOUNT OPENNING")
                        myBundle.putString("type", "savings")
                        Navigation.findNavController(m)
                            .navigate(R.id.sbAccountOpeningFragment, myBundle)
                    }
                    1 -> {
                        val bd = Bundle()
                        bd.putString("title", "SAVINGS FUNDS WITHDRAWAL")
                        // Withdrawal and deposit both open fundTransferFragment, and "type" tells
                        // it which operation to run.
                        bd.putString("type", "WITHDRAWAL")
                        Navigation.findNavController(m)
                            .navigate(R.id.fundTransferFragment, bd)
                    }
                    2 -> {
                        val bd = Bundle()
                        bd.putString("title", "SAVINGS FUNDS TRANSFER")
                        bd.putString("type", "DEPOSIT")
                        Navigation.findNavController(m)
                            .navigate(R.id.fundTransferFragment, bd)
                    }
                    3 -> {
                        val myBundel = Bundle()
                        myBundel.putString("title", "SAVINGS ACCOUNT STATEMENT")
                        myBundel.putString("type", "statement")
                        Navigation.findNavController(m)
                            .navigate(R.id.sbAccountStatementFragment, myBundel)
                    }
                }
            }
            "Investment" -> {
                when (p) {
                    0 -> {
                        val bundle = Bundle()
                        bundle.putString("type", "DRD")
                        bundle.putString("title", "DAILY RECURRING DEPOSIT (DRD)")
                        Navigation.findNavController(m)
                            .navigate(R.id.investmentFragment, bundle)
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putString("type", "RD")
                        bundle.putString("title", "RECURRING DEPOSIT (RD)")
                        Navigation.findNavController(m)
                            .navigate(R.id.investmentFragment, bundle)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("type", "FD")
                        bundle.putString("title", "FIXED DEPOSIT (FD)")
                        Navigation.findNavController(m)
                            .navigate(R.id.investmentFragment, bundle)
                    }
                }
            }
            "Loan Section" -> {
                when (p) {
                    0 -> {
                        // Navigates with no bundle, so the requisition screens get no title or
                        // type from here.
                        Navigation.findNavController(m).navigate(R.id.loanRequisitionFragment)
                    }
                    1 -> {
                        Navigation.findNavController(m).navigate(R.id.groupLoanRequisitionFragment)
                    }
                    2 -> {
                         // Shows the "Temporarily unavailable" dialog instead of navigating.
                         popup()
                    }
                }
            }
            "ORC" -> {
                when (p) {
                    0 -> {
                        val bundle = Bundle()
                        // The ORC screen receives its mode under the literal key "openFrom", not
                        // under ApiConstants.links.KEY_OPEN_FROM.
                        bundle.putString("openFrom", "own")
                        Navigation.findNavController(m).navigate(R.id.orcFragment, bundle)
                    }
                }
            }
            "Pay Section" -> {
                when (p) {
                    0 -> {
                        val bindl = Bundle()
                        bindl.putString("type", "Emi")
                        bindl.putString("title", "RUNNING PERSONAL LOAN'S")
                        // EMI and non-EMI payments share emiNonEmiCollectonFragment and are told
                        // apart by both "type" and the Int collection code.
                        bindl.putInt(
                            ApiConstants.links.KEY_OPEN_FROM,
                            ApiConstants.links.KEY_OPEN_FROM_EMI_COLLECTION
                        )
                        Navigation.findNavController(m)
                            .navigate(R.id.emiNonEmiCollectonFragment, bindl)
                    }
                    1 -> {
                        val bindl = Bundle()
                        bindl.putString("type", "NonEmi")
                        bindl.putString("title", "RUNNING NON EMI LOAN'S")
                        bindl.putInt(
                            ApiConstants.links.KEY_OPEN_FROM,
                            ApiConstants.links.KEY_OPEN_FROM_NONEMI_COLLECTION
                        )
                        Navigation.findNavController(m)
                            .navigate(R.id.emiNonEmiCollectonFragment, bindl)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("type", "GROUP")
                        bundle.putString("title", "RUNNING GROUP LOAN'S")
                        // Group payments go to a separate screen and carry no KEY_OPEN_FROM code.
                        Navigation.findNavController(m)
                            .navigate(R.id.misbaGroupLoanPaymentFragment, bundle)
                    }
                }
            }
            "New Request" -> {
                when (p) {
                    0 -> {
                        Navigation.findNavController(m).navigate(R.id.memberJoinFragment)
                    }
                    1 -> {
                        Navigation.findNavController(m).navigate(R.id.memberKycFragment)
                    }
                }
            }
        }
    }

    private fun popup() {
        // activity is nullable and is passed through as it is. The only caller is the position 2
        // "Loan Section" branch, which runs while the menu is shown.
        CustomDailog.Dailog(
            "N",
            "FAILD!",
            "SORRY",
            "Temporarily unavailable",
            "",
            "CANCEL",
            activity,
            object : DailogInterface {
                // Both callbacks are empty, so neither button triggers any action from this
                // fragment.
                override fun onPositaveBtnClick() {

                }

                override fun onNagitaveBtnClick() {

                }

            })

    }
}
