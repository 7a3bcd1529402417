/*
 * Holds the views of one member card from iem_member_grid_list: the card and eight text views with
 * ids name, MemberId, phone, email, dob, aadhar, pan and address. Each view is located once by id
 * when the binding is built. Slot 0 of the array is the root, which is kept here, and the other
 * slots go to the base class. Nothing is bound by expression, so a rebind only clears the dirty
 * flag.
 */
package com.ralmeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralmeno.R;

/**
 * The iem_member_grid_list layout declares no variables; the binding only holds its views.
 */
public class IemMemberGridListBindingImpl extends IemMemberGridListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so every view is found by its id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot that view lands in; for example, R.id.dob goes to slot 6.
        sViewsWithIds.put(R.id.mcvMemberItem, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.MemberId, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.dob, 6);
        sViewsWithIds.put(R.id.aadhar, 7);
        sViewsWithIds.put(R.id.pan, 8);
        sViewsWithIds.put(R.id.address, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IemMemberGridListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IemMemberGridListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3
        // (MemberId) comes first and slot 9 (address) third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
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
        // This stays true from construction until executeBindings has run once, since
        // invalidateAll leaves flag 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is answered true and nothing is stored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
