/*
 * Listens for one of two DatePickerDialog buttons. Mode 0 reports the picked date to the dialog's
 * listener and dismisses the dialog. Any other mode cancels the dialog.
 */
package welderex.hub;

import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;

/**
 * 日期选择器对话框按钮点击监听器，mode=0 处理确定，其他值处理取消。
 */
public final class DatePickerClickListener
        implements View.OnClickListener {
    public final int mode;
    public final DatePickerDialog dialog;

    public DatePickerClickListener(DatePickerDialog datePickerDialog, int n) {
        this.mode = n;
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SimpleDateFormat format = DatePickerDialog.T;
                // Both branches call s() on the dialog first, before any reporting or closing.
                this.dialog.s();
                fx dateSetListener = this.dialog.c;
                // Fields 1, 2 and 5 of the dialog's b are passed in that order. With no listener
                // set, nothing is reported, but the dialog is still dismissed.
                if (dateSetListener != null) {
                    DatePickerDialog datePickerDialog = this.dialog;
                    dateSetListener.a(datePickerDialog.b.get(1), datePickerDialog.b.get(2), datePickerDialog.b.get(5));
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                SimpleDateFormat format = DatePickerDialog.T;
                this.dialog.s();
                // getDialog() on a DialogFragment can return null, so the cancel is guarded.
                if (this.dialog.getDialog() != null) {
                    this.dialog.getDialog().cancel();
                }
                return;
            }
        }
    }
}
