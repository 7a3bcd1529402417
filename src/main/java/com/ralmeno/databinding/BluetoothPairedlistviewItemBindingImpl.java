/*
 * Implements the device row binding in two phases. setDevice records a dirty flag and asks for a
 * rebind, and executeBindings later takes the flags, clears them and writes the device into the
 * row's TextView as name(address). The bits in mDirtyFlags are the shared state, guarded by
 * synchronizing on the binding. Bit 0x1 marks a new device and bit 0x2 marks a full invalidation,
 * and either bit triggers the text update. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass always writes the text.
 */
package com.ralmeno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.BR;
import com.ralmeno.R;

public class BluetoothPairedlistviewItemBindingImpl extends BluetoothPairedlistviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvitem_image_first, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BluetoothPairedlistviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, matching the indices 0 to 2 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BluetoothPairedlistviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. That is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lvitemTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and replaces any pending bits. executeBindings still
                // updates the text because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the device variable is recognised. Any other id returns false and changes nothing.
        if (BR.device == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so that read-and-clear cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setDevice that arrives during the rest
        // of this method leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceNameCharDeviceAddressChar = null;
        java.lang.String deviceNameCharDeviceAddress = null;
        android.bluetooth.BluetoothDevice device = mDevice;
        java.lang.String deviceAddress = null;
        java.lang.String deviceNameChar = null;
        java.lang.String deviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device, the name and the address both stay null.
                if (device != null) {
                    // read device.getName()
                    deviceName = device.getName();
                    // read device.getAddress()
                    deviceAddress = device.getAddress();
                }


                // shown as "name(address)"
                deviceNameChar = (deviceName) + ("(");
                // For a name N and an address A, the three steps build N(, then N(A, then N(A).
                // Java string concatenation writes any null part as the text null.
                deviceNameCharDeviceAddress = (deviceNameChar) + (deviceAddress);
                deviceNameCharDeviceAddressChar = (deviceNameCharDeviceAddress) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, including the first pass after invalidateAll, so the text is
            // set even if setDevice was never called.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lvitemTextview, deviceNameCharDeviceAddressChar);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
