/*
 * Binds a RowItem record to a withdrawal history row. setRecord stores the record with a dirty
 * bit. executeBindings derives a status label, its color, an amount line and a formatted date. The
 * label comes from a four-way choice over status 0, 1, 2 and any other value. Status 0 is colored
 * with the secondary text color, 1 with the primary color and anything else red. The view fields
 * and the mRecord slot come from HistoryItemBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.util.AppUtils;
import app.list.row.RowItem;

public class WithdrawStatusBinding extends HistoryItemBaseBinding  {

    // 0x1: record changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public WithdrawStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views and no id map. Slot 0, the root layout, is not passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private WithdrawStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public void setRecord(RowItem Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setRecord made during this
            // pass from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String recordStatusText = null;
        java.lang.String formatDateRecordCreated = null;
        boolean recordStatus0 = false;
        java.lang.String titleKeteranganPenarikanSaldoSebesar = null;
        RowItem record = this.mRecord;
        int titleTextColor = 0;
        java.lang.String recordCreatedAt = null;
        java.lang.String AppUtilsFormatRupiahRecordId = null;
        int recordStatus = 0;
        int recordId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves status and id at 0 and the date null, so the row shows the
                // status 0 label in the secondary color and the amount formatted from 0.
                if (record != null) {
                    // read Record.status
                    recordStatus = record.status;
                    // read Record.created_at
                    recordCreatedAt = record.createdAt;
                    // read Record.id
                    recordId = record.id;
                }


                // read Record.status == 0
                recordStatus0 = (recordStatus) == (0);

                // Nested ternary: 0 gives Menunggu, 1 Selesai, 2 Dibatalkan, and any other value
                // Tidak diketahui. For example, status 5 fails all three tests.
                recordStatusText = recordStatus != 0 ? recordStatus != 1 ? recordStatus != 2 ? "Tidak diketahui" : "Dibatalkan" : "Selesai" : "Menunggu";

                // read AppUtils.formatDate(Record.created_at)
                formatDateRecordCreated = AppUtils.formatDate(recordCreatedAt);

                // read AppUtils.formatRupiah(Record.id)
                AppUtilsFormatRupiahRecordId = AppUtils.formatRupiah(recordId);

            // Bit 0x10 is added to the local copy only for a nonzero status, and it gates the
            // color choice below. 0x20 marks status 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(recordStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The amount line appends AppUtils.formatRupiah of the record's id to a fixed
                // prefix.
                titleKeteranganPenarikanSaldoSebesar = "Penarikan Saldo Sebesar " + AppUtilsFormatRupiahRecordId;
        }

        // Example: status 1 picks colorPrimary and status 2 picks colorRed. Status 0 never enters
        // here because 0x10 was not set.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Record.status == 1
                boolean recordStatus1 = (recordStatus) == (1);

            if((dirtyFlags & 0x10L) != 0) {
                if(recordStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                titleTextColor = getColorFromResource(titleText, recordStatus1 ? R.color.colorPrimary : R.color.colorRed);
        }

        // Status 0 overwrites the color with colorTextSecondary. The else branch runs only when
        // nothing is dirty, and then no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recordStatus0) {
                    titleTextColor = getColorFromResource(titleText, R.color.colorTextSecondary);
                }
        }
        else {
                titleTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, recordStatusText);
            // The color is set on every pass, so a row rebound to another record takes that
            // record's status color.
            this.titleText.setTextColor(titleTextColor);
            BindingAdapters.setText(this.valueText, titleKeteranganPenarikanSaldoSebesar);
            BindingAdapters.setText(this.dateText, formatDateRecordCreated);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The rows call the typed setters; no variable is set by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
