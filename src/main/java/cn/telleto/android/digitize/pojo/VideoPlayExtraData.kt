/*
 * Carries the options for starting video playback, mostly as string flags, and can be passed
 * through an Android Parcel. writeToParcel writes videoId first, and the Parcel constructor reads
 * it first through the primary constructor. The constructor then reads the remaining fields in the
 * order they were written. The companion serves as the Parcelable CREATOR and also holds flag
 * values.
 */
package cn.telleto.android.digitize.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频播放的额外数据
 */
class VideoPlayExtraData(videoId: String?) : Parcelable {

  companion object CREATOR : Parcelable.Creator<VideoPlayExtraData> {
    override fun createFromParcel(parcel: Parcel): VideoPlayExtraData {
      return VideoPlayExtraData(parcel)
    }

    override fun newArray(size: Int): Array<VideoPlayExtraData?> {
      return arrayOfNulls(size)
    }

    /**
     * 正序播放
     */
    const val PLAY_POSITIVE_SEQUENCE = "0"

    /**
     * 逆序播放
     */
    const val PLAY_REVERSE_SEQUENCE = "1"

    /**
     * Values for isShowInfo; the other one, PLAY_ONLY_SHOW_VIDEO, is "1", the same string as
     * PLAY_REVERSE_SEQUENCE, so which field is compared decides its meaning.
     */
    const val PLAY_SHOW_CONTENT_INFO = "2"  //显示内容信息

    /**只显示视频 不显示内容信息、
     * 与 1 对应
     */
    const val PLAY_ONLY_SHOW_VIDEO = "1"

  }
  /**
   * videoId is fixed at construction and cannot be changed afterwards.
   */
  val videoId: String? = videoId

  var dtype: String? = null
  var grant: String? = null
  var moduleId: String? = null

  var isContinuousPlay: String? = null//"1"= 连续播放  "0"= 不连续播放


  /**这个视频在视频列表里面是否可以反向点击上一个 ，下一个
   *  "0" 正序播放列表 "1" 逆序播放列表
   */
  var isReverse: String? = null

  /**
   * 播放的是否是课程 （微课）
   * "0" = 不是，"1" = 是
   */
  var isLesson: String? = null

  var lessonId: String? = null


  /**
   * 播放的时候是否不需要修改保存的播放记录
   * "0" = 需要修改 "1" = 不需要修改
   */
  var isSubscription: String? = null

  /**
   * 是否显示视频的文字内容
   * "1" = 不显示，"2" = 显示
   */
  var isShowInfo: String? = null


  /**
   * 当前视频的上级微课id
   */
  var uwid: String? = null

  /**
   * 列表videoId
   */
  var videoIdList: ArrayList<String>? = null

  /**
   * 最终内容列表Key为videoId
   */
  var itemIdHash: HashMap<String, CourseContentDataInfo>? = null

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.videoId)
    parcel.writeString(this.dtype)
    parcel.writeString(this.grant)
    parcel.writeString(this.moduleId)
    parcel.writeString(this.isContinuousPlay)
    parcel.writeString(this.isReverse)
    parcel.writeString(this.isLesson)
    parcel.writeString(this.lessonId)
    parcel.writeString(this.isSubscription)
    parcel.writeString(this.isShowInfo)
    parcel.writeString(this.uwid)

    // writeStringList writes a marker for a null list, so createStringArrayList in the constructor
    // gives back null rather than an empty list.
    parcel.writeStringList(this.videoIdList)

    // writeMap writes each key and value with writeValue, so the map values must be of a kind
    // Parcel can write.
    parcel.writeMap(this.itemIdHash)

  }

  /**
   * this(parcel.readString()) consumes the first string, videoId, before the body reads the rest.
   */
  constructor(parcel: Parcel) : this(parcel.readString()) {
    this.dtype = parcel.readString()
    this.grant = parcel.readString()
    this.moduleId = parcel.readString()
    this.isContinuousPlay= parcel.readString()
    this.isReverse = parcel.readString()
    this.isLesson= parcel.readString()
    this.lessonId= parcel.readString()
    this.isSubscription= parcel.readString()
    this.isShowInfo= parcel.readString()
    this.uwid = parcel.readString()
    this.videoIdList = parcel.createStringArrayList()

    // The class loader of CourseContentDataInfo is passed so the map values can be rebuilt; the
    // unchecked cast relies on the String keys that were written, and a null map leaves itemIdHash
    // null.
    parcel.readHashMap(CourseContentDataInfo::class.java.classLoader)?.let {
      this.itemIdHash = it as HashMap<String, CourseContentDataInfo>
    }
  }


}
