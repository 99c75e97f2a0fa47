package com.galrotia.acube.bean.dialog;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a text dialog shows and hands back: its type (echoed in the result event), params, title,
 * content, button labels, whether confirming waits, the confirm colour, the content gravity and
 * whether a touch outside closes it. Builder fills the texts one by one.
 */
@Data
@NoArgsConstructor
public class DialogRequestBean implements Serializable {
    private String type;
    private String params;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private boolean showWait;
    private int confirmColor;
    private int gravity;
    /** Whether a touch outside closes the dialog */
    private boolean cancelAble = true;

    public DialogRequestBean(String type, String content, String confirm, String cancel) {
        this.type = type;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    public DialogRequestBean(String type, String params, String content, String confirm, String cancel, boolean showWait) {
        this(type, content, confirm, cancel);
        this.params = params;
        this.showWait = showWait;
    }

    public DialogRequestBean(String type, String params, String title, String content, String confirm, String cancel,
                             boolean showWait, int confirmColor, int gravity) {
        this(type, params, content, confirm, cancel, showWait);
        this.title = title;
        this.confirmColor = confirmColor;
        this.gravity = gravity;
    }

    public static class Builder {
        private final DialogRequestBean bean = new DialogRequestBean();

        public Builder setTitle(String title) {
            bean.title = title;
            return this;
        }

        public Builder setContent(String content) {
            bean.content = content;
            return this;
        }

        public Builder setConfirm(String confirm) {
            bean.confirm = confirm;
            return this;
        }

        public Builder setCancel(String cancel) {
            bean.cancel = cancel;
            return this;
        }

        public Builder setParams(String params) {
            bean.params = params;
            return this;
        }

        public DialogRequestBean build() {
            return bean;
        }
    }
}
