/*
 * Shows a payment receipt built from the navigation arguments and the stored branch and collector
 * details, and prints it on a Bluetooth printer through the printer SDK. onCreateView sets up the
 * SDK, wraps its default BLE handle in a JXPrinter, fills the receipt, wires the buttons and shows
 * the printer state, in that order. Every call that waits on the printer goes to one single-thread
 * worker, so scans, connects, status queries and print jobs run in the order they were queued.
 * Each job posts its outcome back through the main-thread handler. Printing reads the text back
 * from the receipt views, so the paper matches the screen.
 */
package com.ralmeno.Fragment

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.brirorex.printer.jxapi.JXBleAPI
import com.brirorex.printer.jxsdk.JXPrinter
import com.brirorex.printer.model.JXMotorControl
import com.brirorex.printer.model.JXPrinterStatus
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.BluetoothPairedlistviewItemBinding
import com.ralmeno.databinding.FragmentBtConnectBinding
import com.ralmeno.databinding.PrintFragmentBinding

import java.util.concurrent.Executors

/**
 * The receipt of a payment (the pay screens' Bundle) and its printing on a Bluetooth printer.
 * The connection is the SDK's shared one, so a printer connected once serves the next receipts.
 */
class PrintFragment : Fragment() {

    private lateinit var binding: PrintFragmentBinding
    /**
     * Set in onAttach, which runs before onCreateView, so every later use has a context.
     */
    private lateinit var cTx: Context
    /**
     * Both are assigned in onCreateView; the click handlers and worker tasks read them only after
     * that.
     */
    private lateinit var ble: JXBleAPI
    private lateinit var printer: JXPrinter

    // Scanning, connecting, status queries and printing block until the printer answers, so they
    // run here one at a time; their results are posted to the screen.
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Worker tasks post through this because views may only be touched on the main thread.
     */
    private val ui = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrintFragmentBinding.inflate(inflater, container, false)
        // Runs each time the view is created, ahead of getDefault and the JXPrinter that wraps its
        // handle.
        JXPrinter.init(cTx, false)
        ble = JXBleAPI.getDefault(cTx)
        printer = JXPrinter(ble)
        showReceipt()
        clickMethod()
        // Shows "No printer connected" at once, or queues a status query when the shared
        // connection is already open, e.g. from an earlier receipt.
        refreshStatus()
        return binding.root
    }

    override fun onDestroy() {
        // The worker accepts no new tasks after this; tasks already queued still run.
        worker.shutdown()
        super.onDestroy()
    }

    private fun showReceipt() {
        // This throws if the fragment was opened without a Bundle. A missing key shows as empty
        // text where it is set straight into a view, but as "null" inside the labelled templates.
        val bn = requireArguments()
        binding.companyName.text = getString(R.string.app_name)
        binding.date.text = AppUtilis.getCurrentDate()
        binding.tvPaymentType.text = bn.getString("payType")
        binding.policyOrLoan.text = bn.getString("loanOrPolicy")
        binding.policyLoanId.text = bn.getString("loanIdPolicyId")
        binding.memberCode.text = "Member Code : ${bn.getString("memberCode")}"
        binding.memberName.text = "Member Name : ${bn.getString("memberName")}"
        binding.emiOrInstallmentNo.text = bn.getString("emiOrInstallment")
        binding.emiNo.text = bn.getString("emiOrInstallmentNo")
        binding.amount.text = "Amount : ${bn.getString("payAmount")}"
        binding.payMode.text = "Pay Mode : ${bn.getString("payMode")}"
        // Branch and collector come from stored preferences, not from the arguments.
        binding.brCode.text = "Branch Code : ${AppPreferences.getUserBranchCode(cTx)}"
        binding.brName.text = "Branch Name : ${AppPreferences.getUserBranchName(cTx)}"
        binding.collCode.text = "Collector Code : ${AppPreferences.getUSER_ID(cTx)}"
        binding.collName.text = "Collector Name : ${AppPreferences.getUserName(cTx)}"
        binding.remarks.text = "Remarks : ${bn.getString("remarks")}"
    }

    private fun clickMethod() {
        binding.ivBack.setOnClickListener { v ->
            Navigation.findNavController(v).popBackStack()
        }
        binding.ibStatusRefresh.setOnClickListener { refreshStatus() }
        binding.btnConnectPrinter.setOnClickListener { showConnect() }
        binding.btnPrint.setOnClickListener { print() }
    }

    private fun refreshStatus() {
        // isConnected is read on the main thread, and with no connection nothing is queued.
        if (!ble.isConnected) {
            binding.tvStatus.text = "No printer connected"
            return
        }
        worker.execute {
            // This blocks on the worker until the printer answers. A null result is reported as
            // "Printer did not answer".
            val status = printer.gj_info_printer_status()
            ui.post { binding.tvStatus.text = statusText(status) }
        }
    }

    /**
     * The order decides which state is shown when several hold. With no paper and the cover open,
     * it shows "Printer has no paper". Low battery is mentioned only when the printer is otherwise
     * ready.
     */
    private fun statusText(status: JXPrinterStatus?): String = when {
        status == null -> "Printer did not answer"
        status.isNoPaper -> "Printer has no paper"
        status.isCoverOpened -> "Printer cover is open"
        status.isOverHeat -> "Printer is overheated"
        !status.isReady -> "Printer is busy"
        status.isBatteryLow -> "Printer ready, battery low"
        else -> "Printer ready"
    }

    /** Paired printers, and the ones a scan finds; tapping one connects to it. */
    private fun showConnect() {
        val dialog = Dialog(cTx)
        val bt = FragmentBtConnectBinding.inflate(layoutInflater)
        dialog.setContentView(bt.root)
        ble.openBluetooth()
        if (ble.isConnected) bt.tvConnectedDevice.text = "Printer connected"
        // The dialog is dismissed first, so its dismiss listener queues stopLeScan before connect
        // queues openConnection; the worker runs them in that order.
        val pick = { device: BluetoothDevice ->
            dialog.dismiss()
            connect(device)
        }
        // orEmpty turns a null set into an empty list. The copy is a snapshot taken when the
        // dialog opens.
        val paired = cTx.getSystemService(BluetoothManager::class.java).adapter.bondedDevices.orEmpty()
        bt.lvPaired.adapter = DeviceAdapter(ArrayList(paired), pick)
        // Scan results are added to this list only inside ui.post, so it is changed on the main
        // thread alone. The adapter holds the same list.
        val found = ArrayList<BluetoothDevice>()
        val foundAdapter = DeviceAdapter(found, pick)
        bt.lvNew.adapter = foundAdapter
        bt.ibDiscover.setOnClickListener {
            bt.progressDiscover.visibility = View.VISIBLE
            // Each tap on discover queues another startLeScan on the worker.
            worker.execute {
                ble.startLeScan { device, _, _ ->
                    ui.post {
                        // A scan reports the same device many times, so each device is added once.
                        // The new row's index is therefore always found.size - 1.
                        if (!found.contains(device)) {
                            found.add(device)
                            foundAdapter.notifyItemInserted(found.size - 1)
                        }
                    }
                }
            }
        }
        // Dismissing the dialog, whether by picking a device or closing it, queues the scan stop
        // behind any tasks still pending.
        dialog.setOnDismissListener { worker.execute { ble.stopLeScan() } }
        dialog.show()
    }

    private fun connect(device: BluetoothDevice) {
        // This text shows until the queued connect finishes.
        binding.tvStatus.text = "Connecting to ${device.name}…"
        worker.execute {
            // The status is queried only when openConnection reports success, so a failed connect
            // never asks the printer.
            val connected = ble.openConnection(device.address)
            val status = if (connected) printer.gj_info_printer_status() else null
            ui.post {
                binding.tvStatus.text = if (connected) "Connected to ${device.name}. ${statusText(status)}"
                else "Could not connect to ${device.name}"
            }
        }
    }

    private fun print() {
        // Nothing is queued and the button stays enabled when there is no connection.
        if (!ble.isConnected) {
            binding.tvStatus.text = "No printer connected. Connect a printer to print the receipt."
            return
        }
        // These are read on the main thread before the job is queued, because the worker must not
        // touch views.
        val header = listOf(binding.companyName.text, binding.date.text, binding.tvPaymentType.text)
        val lines = listOf(
            "${binding.policyOrLoan.text} : ${binding.policyLoanId.text}",
            binding.memberCode.text, binding.memberName.text,
            "${binding.emiOrInstallmentNo.text} : ${binding.emiNo.text}",
            binding.amount.text, binding.payMode.text, binding.brCode.text, binding.brName.text,
            binding.collCode.text, binding.collName.text, binding.remarks.text
        )
        // Blank or non-numeric input gives 1, "0" or "-3" is raised to 1, and "3" gives 3.
        val copies = (binding.etPrintCount.text.toString().toIntOrNull() ?: 1).coerceAtLeast(1)
        // This is the sleep in milliseconds between copies, with none before the first. Blank
        // input means no pause.
        val interval = binding.etPrintInterval.text.toString().toLongOrNull() ?: 0L
        // This is the checked radio id of each group, or -1 when none is checked. toPosition
        // treats -1 as no positioning.
        val before = binding.rgPositionBefore.checkedRadioButtonId
        val after = binding.rgPositionAfter.checkedRadioButtonId
        // Blank input, or any value of 0 or below, means no feed.
        val feed = binding.etFeed.text.toString().toIntOrNull() ?: 0
        val feedAfter = binding.etFeedAfter.text.toString().toIntOrNull() ?: 0
        val backward = binding.rbBackward.isChecked
        val backwardAfter = binding.rbBackwardAfter.isChecked
        // Disabled so a second tap cannot queue another job. It is enabled again in the posted
        // result.
        binding.btnPrint.isEnabled = false
        binding.tvStatus.text = "Printing…"
        worker.execute {
            // The status is read once for all copies. A copy that fails midway is caught by its
            // command results, not by another status check.
            val status = printer.gj_info_printer_status()
            var printed = 0
            // A printer that is not ready (no paper, cover open, overheated, busy) gets nothing.
            while (status != null && status.isReady && printed < copies) {
                if (printed > 0) Thread.sleep(interval)
                // The && chain short-circuits: once any step returns false, no further command is
                // sent for this copy. For example, a failed move to position sends no text.
                var ok = toPosition(before) && feed(feed, backward) && printer.esc_align(1)
                // Header lines use alignment value 1 and body lines value 0. Each line is followed
                // by esc_print_formfeed().
                for (line in header) ok = ok && printer.esc_print_text(line.toString()) && printer.esc_print_formfeed()
                ok = ok && printer.esc_align(0)
                for (line in lines) ok = ok && printer.esc_print_text(line.toString()) && printer.esc_print_formfeed()
                // A break leaves printed at the number of finished copies. For example, if 3
                // copies are asked and the second fails, the result reads "Printing failed after 1
                // of 3".
                if (!(ok && toPosition(after) && feed(feedAfter, backwardAfter))) break
                printed++
            }
            ui.post {
                binding.btnPrint.isEnabled = true
                // A printer that was not ready shows its state. Otherwise the message shows either
                // the full count or how far printing got.
                binding.tvStatus.text = if (status == null || !status.isReady) statusText(status)
                else if (printed == copies) "Receipt printed ($printed)"
                else "Printing failed after $printed of $copies"
            }
        }
    }

    /**
     * Each radio group has its own ids, one set for before and one for after. Any other id,
     * including -1, returns true without sending a command.
     */
    private fun toPosition(checked: Int): Boolean = when (checked) {
        R.id.rb_position_label, R.id.rb_position_label_after -> printer.esc_print_to_label()
        R.id.rb_position_black_label, R.id.rb_position_black_label_after -> printer.esc_left_black_label()
        else -> true
    }

    /**
     * A backward feed goes through motor control with 0 and the dot count. A forward feed goes
     * through esc_print_formfeed with the count.
     */
    private fun feed(dots: Int, backward: Boolean): Boolean = when {
        dots <= 0 -> true
        backward -> printer.gj_motor_control(JXMotorControl.ID_FORWARD_BACKWARD, 0, dots)
        else -> printer.esc_print_formfeed(dots)
    }

    /**
     * Holds the caller's list itself, not a copy, so rows added to found appear after
     * notifyItemInserted.
     */
    private class DeviceAdapter(
        private val devices: List<BluetoothDevice>,
        private val pick: (BluetoothDevice) -> Unit
    ) : RecyclerView.Adapter<DeviceAdapter.Row>() {

        class Row(val binding: BluetoothPairedlistviewItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(BluetoothPairedlistviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = devices.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            // executePendingBindings applies the device now, so a recycled row never shows its
            // previous device.
            holder.binding.device = devices[position]
            holder.binding.executePendingBindings()
            // Lists here only grow at the end, so the bound position still names this row's
            // device.
            holder.binding.root.setOnClickListener { pick(devices[position]) }
        }
    }
}
