/*
 * Serializable CheckBoxBean subclass holding a code with rise and fall values as ints; the Lombok
 * all-args constructor covers only these three fields.
 */
package com.galrotia.acube.bean.set;

import com.selvenor.language.CheckBoxBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RiseFallenBean extends CheckBoxBean implements Serializable {

    // 编号
    private int code;
    // 升幅
    private int rise;
    // 跌幅
    private int fallen;

}
