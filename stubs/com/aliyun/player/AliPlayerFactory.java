// Stand-in for Aliyun Player (com.aliyun.player.AliPlayerFactory): makes players backed by Android's
// MediaPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new MediaPlayerAliPlayer(context);
    }
}
