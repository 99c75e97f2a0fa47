package app.notes;

import androidx.annotation.NonNull;

/** Intent constants for note actions. */
public class NoteIntents {
  /**
   * Only constants live here, so no instances are made. Each value must equal the action or extra
   * name that receivers expect, because intent actions and extras are matched by exact string.
   */
  private NoteIntents() {}

  /** Intent extra - name of a note. */
  @NonNull
  public static final String EXTRA_NAME = "com.google.android.gms.actions.extra.NAME";

  /**
   * Append note intent request type.
   */
  @NonNull
  public static final String ACTION_APPEND_NOTE =
      "com.google.android.gms.actions.APPEND_NOTE";

  /**
   * Delete note intent request type.
   */
  @NonNull
  public static final String ACTION_DELETE_NOTE =
      "com.google.android.gms.actions.DELETE_NOTE";

  /**
   * Intent extra - the text of a note.
   */
  @NonNull
  public static final String EXTRA_TEXT = "com.google.android.gms.actions.extra.TEXT";

  /**
   * Create note intent request type.
   */
  @NonNull
  public static final String ACTION_CREATE_NOTE =
      "com.google.android.gms.actions.CREATE_NOTE";

  /**
   * Intent extra - note query.
   */
  @NonNull
  public static final String EXTRA_NOTE_QUERY =
      "com.google.android.gms.actions.extra.NOTE_QUERY";
}
