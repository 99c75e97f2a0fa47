package com.landavo.base.app.event;

/**
 * Posted by BaseDialogFragment when a dialog with an event tag closes; the tag tells which one.
 */
public class DismissEvent {
    private final String dialogId;

    public DismissEvent(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getDialogId() {
        return dialogId;
    }
}
