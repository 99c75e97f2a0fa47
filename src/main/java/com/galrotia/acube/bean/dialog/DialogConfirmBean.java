package com.galrotia.acube.bean.dialog;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Text of a confirm dialog: title, content, the two button labels and the dialog type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogConfirmBean implements java.io.Serializable {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private int type;

}
