/*
 * Answers whether the barcode module is present on the device, looking it up through the module
 * loader once and keeping the Boolean in a shared atomic reference that later calls return without
 * looking again. The static initializer fills lookup tables that pair format bit flags and
 * value-type codes with their constants.
 */
package welderex.hub;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeModuleAvailability {
    /**
     * Null until the first availability check, then a Boolean, so null means not yet checked
     * rather than unavailable.
     */
    public static final AtomicReference moduleAvailable;

    public static boolean isModuleAvailable() {
        // A stored false is returned just like a stored true, so a module installed after the
        // first check is not noticed while this class stays loaded.
        if (moduleAvailable.get() != null) {
            return (Boolean) moduleAvailable.get();
        }
        Context context = ContextProvider.getInstance().getContext();
        int versionCode = GmsVersion.VERSION_CODE;
        // Any local version above zero counts as available; zero or a negative result gives false.
        boolean available = ModuleLoader.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") > 0;
        // Two threads that both find the reference empty may each do the lookup and store their
        // own result; the later store wins.
        moduleAvailable.set(available);
        return available;
    }

    static {
        // Format keys are single bits, powers of two from 1 to 4096, with -1 kept for an unknown
        // format.
        SparseArray formats = new SparseArray();
        SparseArray valueTypes = new SparseArray();
        moduleAvailable = new AtomicReference();
        formats.put(-1, zzrn.FORMAT_UNKNOWN);
        formats.put(1, zzrn.FORMAT_CODE_128);
        formats.put(2, zzrn.FORMAT_CODE_39);
        formats.put(4, zzrn.FORMAT_CODE_93);
        formats.put(8, zzrn.FORMAT_CODABAR);
        formats.put(16, zzrn.FORMAT_DATA_MATRIX);
        formats.put(32, zzrn.FORMAT_EAN_13);
        formats.put(64, zzrn.FORMAT_EAN_8);
        formats.put(128, zzrn.FORMAT_ITF);
        formats.put(256, zzrn.FORMAT_QR_CODE);
        formats.put(512, zzrn.FORMAT_UPC_A);
        formats.put(1024, zzrn.FORMAT_UPC_E);
        formats.put(2048, zzrn.FORMAT_PDF417);
        formats.put(4096, zzrn.FORMAT_AZTEC);
        // Value-type codes run without gaps from 0 for unknown up to 12.
        valueTypes.put(0, zzro.TYPE_UNKNOWN);
        valueTypes.put(1, zzro.TYPE_CONTACT_INFO);
        valueTypes.put(2, zzro.TYPE_EMAIL);
        valueTypes.put(3, zzro.TYPE_ISBN);
        valueTypes.put(4, zzro.TYPE_PHONE);
        valueTypes.put(5, zzro.TYPE_PRODUCT);
        valueTypes.put(6, zzro.TYPE_SMS);
        valueTypes.put(7, zzro.TYPE_TEXT);
        valueTypes.put(8, zzro.TYPE_URL);
        valueTypes.put(9, zzro.TYPE_WIFI);
        valueTypes.put(10, zzro.TYPE_GEO);
        valueTypes.put(11, zzro.TYPE_CALENDAR_EVENT);
        valueTypes.put(12, zzro.TYPE_DRIVER_LICENSE);
        // Uses the same thirteen bit keys as the format table, without the -1 entry.
        HashMap formatOptions = new HashMap();
        formatOptions.put(1, zzvw.CODE_128);
        formatOptions.put(2, zzvw.CODE_39);
        formatOptions.put(4, zzvw.CODE_93);
        formatOptions.put(8, zzvw.CODABAR);
        formatOptions.put(16, zzvw.DATA_MATRIX);
        formatOptions.put(32, zzvw.EAN_13);
        formatOptions.put(64, zzvw.EAN_8);
        formatOptions.put(128, zzvw.ITF);
        formatOptions.put(256, zzvw.QR_CODE);
        formatOptions.put(512, zzvw.UPC_A);
        formatOptions.put(1024, zzvw.UPC_E);
        formatOptions.put(2048, zzvw.PDF417);
        formatOptions.put(4096, zzvw.AZTEC);
    }
}
