/*
 * A SelectableAction that carries one SoundChannel and a selected flag. Its label comes from
 * SoundChannelLabels, and equality and hashing use both fields. It is parceled as the channel's
 * name followed by the flag as 1 or 0, and SoundChannelActionCreator reads them back in that same
 * order.
 */
package app.preferences;

import app.actionsheet.SelectableAction;
import app.audio.SoundChannelLabels;
import app.sound.SoundChannel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SoundChannelAction implements SelectableAction {
    public final SoundChannel soundChannel;
    public final boolean selected;
    public static final Parcelable.Creator<SoundChannelAction> CREATOR = new SoundChannelActionCreator();

    public SoundChannelAction(
            SoundChannel soundChannel, boolean selected) {
        Intrinsics.checkNotNullParameter(soundChannel, "soundChannel");
        this.soundChannel = soundChannel;
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SoundChannelLabels.getLabel(this.soundChannel, context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoundChannelAction)) {
            return false;
        }
        SoundChannelAction action = (SoundChannelAction) other;
        // The channels are compared by reference with !=.
        if (this.soundChannel != action.soundChannel) {
            return false;
        }
        return this.selected == action.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's results for true and false; an unselected action
        // whose channel hashes to 2 gives 2 * 31 + 1237 = 1299.
        return this.soundChannel.hashCode() * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionSoundChannelPreference(soundChannel=" + this.soundChannel + ", isSelected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // createFromParcel reads the name first and then the int, so this order must not change.
        dest.writeString(this.soundChannel.name());
        dest.writeInt(this.selected ? 1 : 0);
    }

    public static final class SoundChannelActionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf rejects an unknown name with IllegalArgumentException and a null one with
            // NullPointerException; the flag is true for any nonzero int.
            return new SoundChannelAction(SoundChannel.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new SoundChannelAction[size];
        }
    }
}
