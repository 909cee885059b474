package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes nullable parcelables the way binder interfaces read them back: a presence flag, then the value. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
