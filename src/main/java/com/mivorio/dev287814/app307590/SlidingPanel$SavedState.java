package com.mivorio.dev287814.app307590;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState
{
	int	openState;

	/**
	 * openState is read after the base state, the same order writeToParcel writes it.
	 */
	private SlidingPanel$SavedState(Parcel parcel)
	{
		super(parcel);
		openState = parcel.readInt();
	}

	/**
	 * The byte argument is ignored.
	 */
	SlidingPanel$SavedState(Parcel parcel, byte unused)
	{
		this(parcel);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		super.writeToParcel(parcel, i);
		parcel.writeInt(openState);
	}

	public static final Parcelable.Creator CREATOR = new SavedStateCreator(); 

}
