/*
 * CheckBoxBean subclass that adds an int code and a type name.
 */
package com.galrotia.acube.bean.set;

import com.selvenor.language.CheckBoxBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotesStyleBean extends CheckBoxBean {

    private int code;
    private String typeName;

    /**
     * Boxes check and hands it to the CheckBoxBean constructor; the Lombok all-args constructor
     * takes only code and typeName and passes no check state.
     */
    public QuotesStyleBean(int code, String typeName, boolean check) {
        super(Boolean.valueOf(check));
        this.code = code;
        this.typeName = typeName;
    }
}
