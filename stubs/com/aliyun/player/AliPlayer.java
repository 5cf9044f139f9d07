// Stand-in for Aliyun Player (com.aliyun.player.AliPlayer): the VOD player type.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
