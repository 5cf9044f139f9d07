package welderex.hub;

/** View ids of the QR payment dialog. */
public final class PayIds {
    public static final int iv_qrcode = R.id.iv_qrcode;
    public static final int tv_activate_all_price = R.id.tv_activate_all_price;
    public static final int tv_qr_code_expired = R.id.tv_qr_code_expired;

    private PayIds() {
    }
}
