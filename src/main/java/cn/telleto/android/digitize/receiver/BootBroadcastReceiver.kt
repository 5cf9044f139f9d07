package cn.telleto.android.digitize.receiver

import android.content.BroadcastReceiver

/**
 * Base of the app's in-code broadcast receivers (the book reader's battery receiver extends it);
 * each subclass handles its own broadcast in onReceive.
 */
abstract class BootBroadcastReceiver : BroadcastReceiver()
