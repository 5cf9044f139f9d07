/*
 * Keeps FloatPoint listeners in an untyped list in arrival order, duplicates included, and wraps
 * packets in a ReferenceCleaner inside a new PacketExecutor.
 */
package welderex.hub;

import java.util.ArrayList;

public class ListenerRegistry2 implements PointRegistry {
    public final MultiFormatReaderChain source;
    public final ArrayList listeners;

    public ListenerRegistry2(MultiFormatReaderChain source) {
        this.listeners = new ArrayList();
        this.source = source;
    }

    @Override
    public final void addListener(FloatPoint floatPoint) {
        this.listeners.add(floatPoint);
    }

    public PacketExecutor wrap(CleanupSource packet) {
        return new PacketExecutor(new ReferenceCleaner(packet));
    }
}
