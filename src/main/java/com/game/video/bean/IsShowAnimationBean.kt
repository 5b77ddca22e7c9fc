/*
 * Carries ten string settings, including delay, text, phone, mask detail and audio URL, between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must agree on field
 * order.
 */
package com.game.video.bean

import android.os.Parcel
import android.os.Parcelable

data class IsShowAnimationBean(
	val delayType: String = "1",
	val delay: String = "10",
	val title:String = "test",
	val subTitle: String = "test",
	val servicePhone: String = "test",
	val detail: String = "test",
	val ryInit:String = "",
	var moduleKey:String = "",
	val maskDetail:String = "",
	val mp3Url:String = "",
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the fields in declaration order. The Parcel constructor reads them back by position,
	 * so both lists must change together.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(delayType)
		parcel.writeString(delay)
		parcel.writeString(title)
		parcel.writeString(subTitle)
		parcel.writeString(servicePhone)
		parcel.writeString(detail)
		parcel.writeString(ryInit)
		parcel.writeString(moduleKey)
		parcel.writeString(maskDetail)
		parcel.writeString(mp3Url)
	}

	companion object CREATOR : Parcelable.Creator<IsShowAnimationBean> {
		override fun createFromParcel(parcel: Parcel): IsShowAnimationBean {
			return IsShowAnimationBean(parcel)
		}

		override fun newArray(size: Int): Array<IsShowAnimationBean?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads the ten strings back in write order. Each !! throws if the parcel holds null at that
	 * position.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	) {

	}

}
