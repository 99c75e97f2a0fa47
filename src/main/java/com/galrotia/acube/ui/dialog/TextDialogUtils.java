/*
 * Provides a static button-action hook for text dialogs whose body does nothing.
 */
package com.galrotia.acube.ui.dialog;

public final class TextDialogUtils {

  public static void onTextDialogAction(TextDialog.ButtonListener buttonListener) {
    // No-op.
  }

}
