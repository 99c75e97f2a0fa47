package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.common.zzag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Helps dealing with {@code Parcelable} and {@code SafeParcelable} instances.
 *
 */
@KeepForSdk
public final class ParcelUtils {

  /**
   * Deserializes a byte array into an instance of a parcelable type.
   *
   * @param b the bytes to deserialize
   * @param creator the creator associated with the type being deserialized
   * @return a new instance of the Parcelable
   */
  @NonNull
  @KeepForSdk
  public static <T extends SafeParcelable> T fromBytes(
      @NonNull byte[] b,
      @NonNull Parcelable.Creator<T> creator) {

    // The creator must belong to the same type whose writeToParcel produced these bytes, or the
    // fields are read in the wrong order.
    Preconditions.checkNotNull(creator);
    Parcel parcel = Parcel.obtain();
    // unmarshall leaves the data position at the end of the copied bytes. Without the rewind
    // below, the creator would start reading past all the data.
    parcel.unmarshall(b, 0, b.length);
    parcel.setDataPosition(0);
    T value = creator.createFromParcel(parcel);
    // The Parcel goes back to the pool here, so it must not be touched afterwards. The value has
    // already been fully read by this point.
    parcel.recycle();
    return value;
  }

  /**
   * Deserializes an intent extra into an instance of a parcelable type.
   *
   * <p>Will return null if the extra is not found.
   *
   */
  @Nullable
  @KeepForSdk
  public static <T extends SafeParcelable> T fromIntentExtra(
      @NonNull Intent intent,
      @NonNull String name,
      @NonNull Parcelable.Creator<T> creator) {

    // A missing extra gives null, and this returns null without calling the creator.
    byte[] b = intent.getByteArrayExtra(name);
    if (b == null) {
      return null;
    }
    return fromBytes(b, creator);
  }

  /**
   * Retrieves a list of parcelables stored as a serializable list of byte arrays in a Bundle.
   *
   * @return the re-created list, or null if nothing was found
   */
  @Nullable
  @Deprecated
  public static <T extends SafeParcelable> ArrayList<T> getSerializableListFromBundle(
      @NonNull Bundle bundle,
      @NonNull String key,
      @NonNull Parcelable.Creator<T> creator) {

    // The stored value must be the ArrayList of byte arrays that putSerializableListInBundle
    // writes. Any other container type throws ClassCastException here. Wrong element types fail
    // only when each element is read.
    @SuppressWarnings("deprecation")
    ArrayList<byte[]> serializableList = (ArrayList<byte[]>) bundle.getSerializable(key);
    if (serializableList == null) {
      return null;
    }

    // Each element is decoded with fromBytes, one result per entry and in the same order. A stored
    // empty list yields an empty list, not null.
    ArrayList<T> list = new ArrayList<>(serializableList.size());
    for (int index = 0, size = serializableList.size(); index < size; index++) {
      list.add(fromBytes(serializableList.get(index), creator));
    }
    return list;
  }

  /**
   * Retrieves a parcelable list serialized as a byte array from a Bundle.
   *
   * @return the re-created list, or null if no bytes were found
   */
  @Nullable
  @KeepForSdk
  public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(
      @NonNull Bundle bundle,
      @NonNull String key,
      @NonNull Parcelable.Creator<T> creator) {

    // A missing key gives null bytes, which listFromBytes turns into a null result.
    byte[] byteArray = bundle.getByteArray(key);
    return listFromBytes(byteArray, creator);
  }

  /** Creates a list of parcels from a serialized list of bytes. */
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> listFromBytes(
      @Nullable byte[] bytes,
      @NonNull Parcelable.Creator<T> creator) {

    if (bytes == null) {
      return null;
    }

    // The bytes must come from listToBytes, because readTypedList expects the element count
    // followed by the elements, as writeTypedList lays them out.
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    // The finally block recycles the Parcel even if the creator throws partway through the list.
    try {
      ArrayList<T> outList = new ArrayList<>();
      parcel.readTypedList(outList, creator);
      return outList;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Retrieves a list of parcelables stored as a serializable list of byte arrays in an Intent.
   *
   * @return the re-created list, or null if nothing was found
   */
  @Nullable
  @Deprecated
  @KeepForSdk
  public static <T extends SafeParcelable> ArrayList<T> getSerializableListFromIntent(
      @NonNull Intent intent,
      @NonNull String key,
      @NonNull Parcelable.Creator<T> creator) {

    @SuppressWarnings("deprecation")
    ArrayList<byte[]> serializableList = (ArrayList<byte[]>) intent.getSerializableExtra(key);
    if (serializableList == null) {
      return null;
    }
    ArrayList<T> list = new ArrayList<>(serializableList.size());
    for (int index = 0, size = serializableList.size(); index < size; index++) {
      list.add(fromBytes(serializableList.get(index), creator));
    }
    return list;
  }

  /**
   * Retrieves a parcelable type list serialized as a byte array from an Intent.
   *
   * @return the re-created list, or null if no bytes were found
   */
  @Nullable
  @KeepForSdk
  public static <T extends SafeParcelable> ArrayList<T> getListFromIntent(
      @NonNull Intent intent,
      @NonNull String key,
      @NonNull Parcelable.Creator<T> creator) {
    byte[] b = intent.getByteArrayExtra(key);
    return listFromBytes(b, creator);
  }

  /**
   * Stores a parcelable type list as a serializable list of byte arrays.
   */
  @Deprecated
  public static <T extends SafeParcelable> void putSerializableListInBundle(
      @NonNull Iterable<T> parcels,
      @NonNull Bundle bundle,
      @NonNull String key) {

    // Each item is marshalled separately, so the bundle holds one byte array per item. Only
    // getSerializableListFromBundle reads this layout back.
    List<byte[]> list = new ArrayList<>();
    for (T parcelable : parcels) {
      list.add(toBytes(parcelable));
    }
    //noinspection deprecation
    bundle.putSerializable(key, (Serializable) list);
  }

  /** Save a parcelable type list as a serialized byte array. */
  public static <T extends SafeParcelable> void putListInBundle(
      @NonNull Iterable<T> parcels,
      @NonNull Bundle bundle,
      @NonNull String key) {

    // The whole list becomes one byte array. Read it back with getListFromBundle, not the
    // serializable-list readers.
    byte[] byteArray = listToBytes((parcels));
    bundle.putByteArray(key, byteArray);
  }

  /**
   * Stores a parcelable type list as a serializable list of byte arrays in an Intent.
   */
  @Deprecated
  @KeepForSdk
  public static <T extends SafeParcelable> void putSerializableListInIntent(
      @NonNull Iterable<T> parcels,
      @NonNull Intent intent,
      @NonNull String key) {

    List<byte[]> list = new ArrayList<>();
    for (T parcelable : parcels) {
      list.add(toBytes(parcelable));
    }
    //noinspection deprecation
    intent.putExtra(key, (Serializable) list);
  }

  /** Save a parcelable type list as a serialized byte array extra in an Intent. */
  @KeepForSdk
  public static <T extends SafeParcelable> void putListInIntent(
      @NonNull Iterable<T> parcels, @NonNull Intent intent, @NonNull String key) {
    // Pairs with getListFromIntent under the same key.
    intent.putExtra(key, listToBytes(parcels));
  }

  /**
   * Serializes a parcelable as a byte array.
   *
   * @param input the parcelable to serialize
   */
  @NonNull
  @KeepForSdk
  public static <T extends SafeParcelable> byte[] toBytes(@NonNull T input) {
    Parcel parcel = Parcel.obtain();
    // A flags value of 0 writes the object as a plain value, not as a return value.
    input.writeToParcel(parcel, 0);

    // marshall returns its own byte array, so the result stays valid after the Parcel is recycled.
    byte[] b = parcel.marshall();
    parcel.recycle();
    return b;
  }

  /** Serializes a parcelable list as a byte array. */
  private static byte[] listToBytes(Iterable parcels) {
    Parcel parcel = Parcel.obtain();
    try {
      // writeTypedList writes the count and then each element, the layout that listFromBytes
      // expects.
      parcel.writeTypedList(zzag.zzj(parcels));
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Only static helpers live here, so the class cannot be instantiated.
   */
  private ParcelUtils() {}

  /** Deserializes a String produced by {@link #toBase64} into an instance of a parcelable type. */
  @NonNull
  @KeepForSdk
  public static <T extends SafeParcelable> T fromBase64(
      @NonNull String b64,
      @NonNull Parcelable.Creator<T> creator) {

    // Accepts only strings made by toBase64. The decoded bytes then follow the same rules as
    // fromBytes.
    return fromBytes(com.google.android.gms.common.util.Base64Utils.decodeUrlSafe(b64), creator);
  }

  /**
   * Stores a parcelable object in an Intent as a serialized byte array.
   *
   * @param parcelable the parcelable to store
   * @param intent the Intent extra in which to store the parcelable
   * @param name the name to associate with the parcelable within the Intent
   */
  @KeepForSdk
  public static <T extends SafeParcelable> void putInIntent(
      @NonNull T parcelable,
      @NonNull Intent intent,
      @NonNull String name) {
    // Read this back with fromIntentExtra, using the same name and this type's creator.
    intent.putExtra(name, toBytes(parcelable));
  }

  /**
   * Serializes a parcelable as an encoded String.
   *
   * @param input the parcelable to serialize
   */
  @NonNull
  @KeepForSdk
  public static <T extends SafeParcelable> String toBase64(@NonNull T input) {
    return com.google.android.gms.common.util.Base64Utils.encodeUrlSafe(toBytes(input));
  }
}
