/*
 * Applies a stored boolean to one of five kinds of target when run, with the mode fixed at
 * construction choosing the target class and the action. Modes 0, 1 and the default pass the flag
 * straight to a listener, mode 2 reschedules a delayed task, and mode 3 records an enabled flag
 * and notifies only on change.
 */
package welderex.hub;

import android.os.Handler;

public final class StateRunnable implements Runnable {
	public final int mode;
	public final boolean flag;
	public final Object target;

	public StateRunnable(int mode, boolean flag, Object target) {
		this.mode = mode;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void run() {
		switch(mode) {
			case 0: {
				ChangeOwner p = (ChangeOwner)target;
				p.listener.setState(flag);
				break;
			}
			case 1: {
				ScrollState p = (ScrollState)target;
				p.listener.setState(flag);
				break;
			}
			case 2: {
				StateWrapper p2 = (StateWrapper)target;
				DelayedState t = (DelayedState)p2.value;
				t.active = flag;
				if(t.started) {
					Handler t2 = (Handler)t.handler;
					// All pending callbacks on the handler are dropped first, so at most one task
					// stays queued; while active it runs 300000 ms, that is five minutes, after
					// this call.
					t2.removeCallbacksAndMessages(null);
					if(t.active) {
						DelayedTask t1 = (DelayedTask)t.task;
						t2.postDelayed(t1, 300000L);
					}
				}
				break;
			}
			case 3: {
				ListenerHolder p = (ListenerHolder)target;
				CollectionUtils.checkState();
				LegacyOcrEngine txsem = p.state;
				boolean prev = txsem.enabled;
				boolean cur = flag;
				txsem.enabled = cur;
				// Running twice with the same flag triggers onToggle only the first time, since an
				// unchanged value skips the listener.
				if(prev != cur) {
					ToggleListener l = (ToggleListener)txsem.listener;
					l.onToggle(cur);
				}
				break;
			}
			default: {
				ConnectivityMonitor m0 = (ConnectivityMonitor)target;
				m0.listener.onToggle(flag);
				break;
			}
		}
	}
}
