package welderex.hub;

/** Layout of the QR payment dialog. */
public final class PayLayouts {
    public static final int module_pay_layout_dialog_qr_pay = R.layout.module_pay_layout_dialog_qr_pay;

    private PayLayouts() {
    }
}
