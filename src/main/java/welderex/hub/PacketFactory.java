/*
 * Builds a packet tagged "NP" with the current time, the device key's header and a sequence id
 * read under a class-wide lock, falling back to an "EX" packet with zero time and id, or null if
 * that also fails.
 */
package welderex.hub;

import android.content.Context;

public abstract class PacketFactory {

    public static WordSearchCallbackHandler createPacket() {
        try {
            long time = System.currentTimeMillis();
            DeviceHeader request =new DeviceHeader(AppEnvironment.getInstance().getDeviceKey());
            Context context = AppEnvironment.getInstance().context;
            short id;
            synchronized (SequenceLock.class) {
                // The cast keeps the low 16 bits, so a stored 70000 becomes 4464.
                id = (short) SequenceStore.read(context, "alipay_cashier_ap_seq_v");
            }
            return WordSearchCallbackHandler.buildPacket("NP", time, request, id, new AppDbHelper());

        } catch (Exception e) {
            try {
                return WordSearchCallbackHandler.buildPacket("EX", 0L, new DeviceHeader(""), (short)0, new AppDbHelper());
            } catch (Exception ignored) {
                return null;
            }
        }
    }
}
