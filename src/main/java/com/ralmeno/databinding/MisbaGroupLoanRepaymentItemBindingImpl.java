/*
 * Fills the abstract repayment-item binding's view fields from one pass over the inflated tree and
 * tracks whether a rebind is pending. A static table maps each view id to an array slot,
 * mapBindings puts each found view into its slot, and the private constructor hands the slots to
 * the superclass in field order. Rebind state is one dirty-flag word: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this binding.
 */
package com.ralmeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralmeno.R;

public class MisbaGroupLoanRepaymentItemBindingImpl extends MisbaGroupLoanRepaymentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root card, so the sixteen ids take slots 1 to 16 and the array
        // asked for below has 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grpCode, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.loanId, 3);
        sViewsWithIds.put(R.id.LoanAmount, 4);
        sViewsWithIds.put(R.id.EMI, 5);
        sViewsWithIds.put(R.id.LastEMINo, 6);
        sViewsWithIds.put(R.id.PrevAdvAmount, 7);
        sViewsWithIds.put(R.id.PayDate, 8);
        sViewsWithIds.put(R.id.PayMode, 9);
        sViewsWithIds.put(R.id.PayAmount, 10);
        sViewsWithIds.put(R.id.CurrAdvAmount, 11);
        sViewsWithIds.put(R.id.EmiPaidFrom, 12);
        sViewsWithIds.put(R.id.EmiTo, 13);
        sViewsWithIds.put(R.id.Remarks, 14);
        sViewsWithIds.put(R.id.btnGroupEmiPay, 15);
        sViewsWithIds.put(R.id.rlCircle, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public MisbaGroupLoanRepaymentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array whose slot i holds the view registered for slot i, for
        // example the view with R.id.CurrAdvAmount in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MisbaGroupLoanRepaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: slot 11 comes first because
        // CurrAdvAmount is the first view parameter, and the 0 tells the superclass that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the pending bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock so an invalidation that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
