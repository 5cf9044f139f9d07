/*
 * On dispose, passes the stored observer to one of two companion functions chosen by kind.
 */
package welderex.hub;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

/** Observer handle that removes its observer on dispose. */
public final class SnapshotObserverHandle implements ObserverHandle {
	public final int kind;
	public final ObserverCallback observer;

	public SnapshotObserverHandle(ObserverCallback observer, int kind) {
		this.kind = kind;
		this.observer = observer;
	}

	@Override
	public void dispose() {
		switch (this.kind) {
			case 0:
				// The observer is cast by kind, so kind 0 needs a BinaryFunction and any other
				// kind a UnaryFunction, or dispose throws ClassCastException.
				Snapshot.Companion.b((BinaryFunction) this.observer);
				break;
			default:
				Snapshot.Companion.a((UnaryFunction) this.observer);
				break;
		}
	}
}
