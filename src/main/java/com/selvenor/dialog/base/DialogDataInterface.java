package com.selvenor.dialog.base;

/**
 * Takes the result of a dialog once the user has confirmed.
 */
public interface DialogDataInterface {
    void dialogSucess(DialogBean bean);
}
