/*
 * Pairs a CalendarRemindDialog.RemindOption with the check state kept by CheckBoxBean; with
 * callSuper false, equals and hashCode compare only time, not the check state.
 */
package com.galrotia.acube.bean.home.community;

import com.selvenor.language.CheckBoxBean;
import com.galrotia.acube.ui.dialog.community.CalendarRemindDialog;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class RemindTimeBean extends CheckBoxBean {

    private CalendarRemindDialog.RemindOption time;

    /**
     * Leaves the check state to CheckBoxBean's no-argument constructor.
     */
    public RemindTimeBean( CalendarRemindDialog.RemindOption time) {
        super();
        this.time = time;
    }

    public RemindTimeBean() {
    }

    /**
     * Hands isCheck to CheckBoxBean to set the starting state.
     */
    public RemindTimeBean(CalendarRemindDialog.RemindOption time, Boolean isCheck) {
        super(isCheck);
        this.time = time;
    }
}
