/*
 * Lombok data bean with one nullable Boolean selection flag whose getter reports null as false.
 */
package com.selvenor.language;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckBoxBean {

    private Boolean select;

    public Boolean getSelect() {
        return this.select == null ? false : this.select;
    }
}
