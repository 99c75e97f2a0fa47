/*
 * Serializable holder of a dialog's settings as int fields plus an optional parameter string; the
 * shorter constructors fill in defaults.
 */
package com.galrotia.acube.bean.set;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * describe : Dialog 获取统一类
 **/

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DialogInfoBean implements Serializable {

    private int content;
    private int confirm;
    private int finish;
    private int type;
    private String paramStr;
    private int title;

    /**
     * Delegates to the Lombok all-args constructor, whose order is content, confirm, finish, type,
     * paramStr, title, so paramStr becomes "" and title 0.
     */
    public DialogInfoBean(int content, int confirm, int finish, int type) {

        this(content, confirm, finish, type, "", 0);

    }

    /**
     * Same as above but keeps the given paramStr; title still defaults to 0.
     */
    public DialogInfoBean(int content, int confirm, int finish, int type, String paramStr) {

        this(content, confirm, finish, type, paramStr, 0);

    }

}
