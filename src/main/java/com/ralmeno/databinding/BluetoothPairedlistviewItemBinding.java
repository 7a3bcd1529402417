/*
 * Declares the binding for one row of a paired-device list. It holds the row's image and text
 * views and a bindable BluetoothDevice, and offers static factories that inflate or bind the
 * bluetooth_pairedlistview_item layout. The overloads that take no component pass
 * DataBindingUtil's default component on to the overloads that do. Those call
 * ViewDataBinding.inflateInternal, or the base class bind, with this layout id. A subclass
 * supplies setDevice, which stores the device in mDevice for getDevice to return.
 */
package com.ralmeno.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

public abstract class BluetoothPairedlistviewItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView lvitemImageFirst;

    @NonNull
    public final TextView lvitemTextview;

    /**
     * Holds the device last given to setDevice. It is null until one is set, and getDevice returns
     * it as is.
     */
    @Bindable
    protected BluetoothDevice mDevice;

    /**
     * The views arrive already resolved from the inflated tree, so this class does no lookups of
     * its own.
     */
    protected BluetoothPairedlistviewItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView lvitemImageFirst, TextView lvitemTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvitemImageFirst = lvitemImageFirst;
        this.lvitemTextview = lvitemTextview;
    }

    public abstract void setDevice(@Nullable BluetoothDevice Device);

    @Nullable
    public BluetoothDevice getDevice() {
        return mDevice;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout params and may be null.
     */
    @NonNull
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BluetoothPairedlistviewItemBinding>inflateInternal(inflater, R.layout.bluetooth_pairedlistview_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BluetoothPairedlistviewItemBinding>inflateInternal(inflater, R.layout.bluetooth_pairedlistview_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from bluetooth_pairedlistview_item. The cast depends
     * on the base bind returning this binding type for that layout id.
     */
    public static BluetoothPairedlistviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BluetoothPairedlistviewItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BluetoothPairedlistviewItemBinding)bind(component, view, R.layout.bluetooth_pairedlistview_item);
    }
}
