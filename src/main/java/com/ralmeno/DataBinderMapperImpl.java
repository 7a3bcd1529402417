/*
 * Maps this module's layouts to their generated binding classes for the data-binding runtime.
 * getDataBinder turns a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching Impl. getLayoutId
 * goes the other way, from tag string to resource id, and convertBrIdToString names the bindable
 * property ids. collectDependencies hands over the adapters mapper, which the merged mapper
 * registers alongside this one.
 */
package com.ralmeno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.databinding.BluetoothPairedlistviewItemBindingImpl;
import com.ralmeno.databinding.FragmentBtConnectBindingImpl;
import com.ralmeno.databinding.IemMemberGridListBindingImpl;
import com.ralmeno.databinding.ItemMenuBindingImpl;
import com.ralmeno.databinding.ItemReportListDesignBindingImpl;
import com.ralmeno.databinding.MisbaGroupLoanRepaymentItemBindingImpl;
import com.ralmeno.databinding.ReportItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Module mapper, as the data-binding compiler generates it: layout id -> binding Impl. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * only mean an unknown layout. Each number needs its own case in getDataBinder.
   */
  private static final int LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM = 1;
  private static final int LAYOUT_IEMMEMBERGRIDLIST = 2;
  private static final int LAYOUT_ITEMMENU = 3;
  private static final int LAYOUT_ITEMREPORTLISTDESIGN = 4;
  private static final int LAYOUT_MISBAGROUPLOANREPAYMENTITEM = 5;
  private static final int LAYOUT_REPORTITEM = 6;
  private static final int LAYOUT_FRAGMENTBTCONNECT = 7;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; it is filled once when
   * the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.bluetooth_pairedlistview_item, LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.iem_member_grid_list, LAYOUT_IEMMEMBERGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.item_report_list_design, LAYOUT_ITEMREPORTLISTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.misba_group_loan_repayment_item, LAYOUT_MISBAGROUPLOANREPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmeno.R.layout.fragment_bt_connect, LAYOUT_FRAGMENTBTCONNECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the lookup gives 0, skips the switch and ends in null, meaning this
    // mapper does not know it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error rather than a miss, so it throws
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM: {
          // The root's tag must equal this exact string, which InnerLayoutIdLookup maps back to
          // the same layout; any other tag throws with the tag it received.
          if ("layout/bluetooth_pairedlistview_item_0".equals(tag)) {
            return new BluetoothPairedlistviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_pairedlistview_item is invalid. Received: " + tag);
        }
        case LAYOUT_IEMMEMBERGRIDLIST: {
          if ("layout/iem_member_grid_list_0".equals(tag)) {
            return new IemMemberGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iem_member_grid_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREPORTLISTDESIGN: {
          if ("layout/item_report_list_design_0".equals(tag)) {
            return new ItemReportListDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_list_design is invalid. Received: " + tag);
        }
        case LAYOUT_MISBAGROUPLOANREPAYMENTITEM: {
          if ("layout/misba_group_loan_repayment_item_0".equals(tag)) {
            return new MisbaGroupLoanRepaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for misba_group_loan_repayment_item is invalid. Received: " + tag);
        }
        case LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBTCONNECT: {
          if ("layout/fragment_bt_connect_0".equals(tag)) {
            return new FragmentBtConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bt_connect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only <merge>-rooted layouts bind several roots; none of these layouts is one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, which no real resource id
    // uses.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, and a nested class's static block runs only on
    // first use, so the map is built only if getLayoutId is called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "device"; any other id gives null, as SparseArray.get does
    // for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // as generated: the mapper shipped in databinding-adapters (no layouts of its own)
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance on each call. It is written with its full name because its simple name is the
    // same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the BR id to name table for exactly two entries; it loads lazily, like
     * InnerLayoutIdLookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each string here is the tag
     * getDataBinder checks for that same layout, so both tables must change together when a layout
     * is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bluetooth_pairedlistview_item_0", com.ralmeno.R.layout.bluetooth_pairedlistview_item);
      sKeys.put("layout/iem_member_grid_list_0", com.ralmeno.R.layout.iem_member_grid_list);
      sKeys.put("layout/item_menu_0", com.ralmeno.R.layout.item_menu);
      sKeys.put("layout/item_report_list_design_0", com.ralmeno.R.layout.item_report_list_design);
      sKeys.put("layout/misba_group_loan_repayment_item_0", com.ralmeno.R.layout.misba_group_loan_repayment_item);
      sKeys.put("layout/report_item_0", com.ralmeno.R.layout.report_item);
      sKeys.put("layout/fragment_bt_connect_0", com.ralmeno.R.layout.fragment_bt_connect);
    }
  }
}
